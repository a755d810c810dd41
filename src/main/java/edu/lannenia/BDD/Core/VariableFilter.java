/*
 * Accepts a node only when its v equals the given variable and its counted flag is set; terminals,
 * numbered negatively, fail any nonnegative filter.
 */
package edu.lannenia.BDD.Core;

import com.google.common.base.Predicate;

public class VariableFilter implements Predicate<node>{
	private int filter_variable;

	public VariableFilter(int variable) {
		filter_variable = variable;
	}

	/* (non-Javadoc)
	 * @see com.google.common.base.Predicate#apply(java.lang.Object)
	 */
	@Override
	public boolean apply(node bddNode) {
		if(bddNode.v==filter_variable && bddNode.counted)
			return true;
		else
			return false;
	}
}
