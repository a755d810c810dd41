/*
 * Models an n-input NAND gate for simulation, symbolic building and sizing: evaluate computes the
 * output from the fan-in gates, getNode builds the function as a BDD over its own variables, and g
 * and p return the effort and parasitic figures derived from n().
 */
package edu.lannenia.logic;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

public class nand extends Logic_1164 implements Logic 
{
	private static final long serialVersionUID = 2818309510149489405L;
	
	public nand(Logic... inputs)
	{
		super(inputs);
	}
	
	/**
	 * At least one input is false(0)
	 * Since it is not gate, returns opposite
	 */
	public boolean evaluate() 
	{
		// Stops at the first false input and returns true; with no fan-ins the loop never runs and
		// the result is false.
		for(int i = 0; i < FanIns.length; i++)
		{
			if(FanIns[i].evaluate() == false)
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
		// Starting from ONE lets the loop AND in every variable before the single negation below.
		node ret = BDD.ONE;
		for(int i=0; i < n(); i++)
			ret = bdd.AND(ret,variables[i]);

		ret = bdd.NOT(ret);
		return ret;
	}

	public double g()
	{
		// For n = 2 this gives 4/3.
		return (n()+2)/3.0;
	}

	public double p()
	{
		return  n();
	}
}
