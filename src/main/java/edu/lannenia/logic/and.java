/*
 * AND gate: true only when every input is true.
 */
package edu.lannenia.logic;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

public class and extends Logic_1164 implements Logic {

	private static final long serialVersionUID = 5098044099475036531L;

	public and(Logic... inputs) {
		super(inputs);
	}

	@Override
	public boolean evaluate() {
		// Stops at the first false input; with no inputs the result is true.
		for (int i = 0; i < FanIns.length; i++) {
			if(!(FanIns[i].evaluate()))return false;
		}
		return true;
	}
	
	public node getNode() {
		BDD bdd = readyMadeBDD(n());
		node[] variables = bdd.getVariablen();
		// create AND
		node ret = BDD.ONE;
		// Folds from ONE, ANDing the variables in order.
		for(int i=0;i<n();i++) ret = bdd.AND(ret,variables[i]);
		return ret;
	}

	/**
	 * (n+2)/3, e.g. 4 inputs give 2.0.
	 */
	public double g() {
		return (n()+2)/3.0;
	}
	
	public double p() {
		return n();
	}
}
