package edu.lannenia.BDD.Core;

import com.google.common.base.Predicate;

/**
 * Class for filtering based on the node depth in the BDD
 *
 */
public class DepthFilter implements Predicate<node>{

	private int filter_depth;

	/**
	 * 
	 * @param depth		Filtered nodes at depth level
	 */
	public DepthFilter(int depth) {
		filter_depth = depth;
	}

	/* (non-Javadoc)
	 * @see com.google.common.base.Predicate#apply(java.lang.Object)
	 */
	@Override
	public boolean apply(node bddNode) {
		// Nodes with is_used clear are excluded, whatever their depth.
		if(bddNode.node_depth()==filter_depth && bddNode.is_used )
			return true;
		else
			return false;
	}
}
