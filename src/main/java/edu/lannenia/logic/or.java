/*
 * Models an n-input OR gate: evaluate scans the fan-ins, getNode ORs fresh BDD variables, and g
 * and p give sizing figures from n().
 */
package edu.lannenia.logic;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

/**
 * The "or" gate.
 * 
 *
 */
public class or extends Logic_1164 implements Logic
{
	private static final long serialVersionUID = 6055409148730814650L;

	public or(Logic... inputs)
	{
		super(inputs);
	}
	
	/**
	 * At least one input is true(1)
	 */
	public boolean evaluate() 
	{
		// Stops at the first true input; with no fan-ins the result is false.
		for(int i = 0; i < FanIns.length; i++)
		{
			if(FanIns[i].evaluate() == true)
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	public node getNode() {
		BDD bdd = readyMadeBDD(n());
		node[] variables = bdd.getVariablen();
		node ret = BDD.ZERO;
		for(int i=0; i<n(); i++)
			ret = bdd.OR(ret,variables[i]);

		return ret;
	}

	public double g()
	{
		// For n = 3 this gives 7/3.
		return (2*n()+1)/3.0;
	}

	public double p()
	{
		return  n();
	}
}
