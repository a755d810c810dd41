/*
 * Guava predicate keeping nodes whose match against a search node returns 0 or 1, skipping nodes
 * where level01() holds; result 1 also sets inverted.
 */
package edu.lannenia.BDD.Core;

import com.google.common.base.Predicate;

public class NodeFilter implements Predicate<node>{

	private node searchNode;

	public NodeFilter(node searchNode) {
		this.searchNode = searchNode;
	}

	@Override
	public boolean apply(node targetNode) {
		if(targetNode.level01())
			return false;
		
		int ret = targetNode.match(searchNode);
		if(ret==1){
			targetNode.inverted=true;
			return true;
		}
		else if(ret==0)
			return true;
		else
			return false;
	}
}
