/*
 * Models an n-input NOR gate: evaluate checks the fan-ins directly, getNode builds the function as
 * a BDD, and g and p give the sizing figures from n().
 */
package edu.lannenia.logic;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

public class nor extends Logic_1164 implements Logic
{
	private static final long serialVersionUID = -3575673780773035294L;

	public nor(Logic... inputs)
	{
		super(inputs);
	}
	
	/**
	 * At least one input is true(1)
	 * Since it is not gate, returns opposite
	 */
	public boolean evaluate() 
	{
		// Returns false at the first true input; with no fan-ins the result is true.
		for(int i = 0; i < FanIns.length; i++)
		{
			if(FanIns[i].evaluate() == true)
			{
				return false;
			}
		}
		return true;
	}
	
	@Override
	public node getNode() {
		BDD bdd = readyMadeBDD(n());
		node[] variables = bdd.getVariablen();
		// The loop ORs every variable into ZERO, and the result is then negated.
		node ret = BDD.ZERO;
		for(int i=0; i<n(); i++)
			ret = bdd.OR(ret,variables[i]);

		ret = bdd.NOT(ret);
		
		return ret;
	}

	public double g()
	{
		// Same effort as the OR gate; for n = 2 this gives 5/3.
		return (2*n()+1)/3.0;
	}

	public double p()
	{
		return  n();
	}
}
