/*
 * Computes n-input XNOR as the complement of input parity, both by simulation and as a BDD.
 */
package edu.lannenia.logic;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

public class xnor extends Logic_1164 implements Logic
{
	private static final long serialVersionUID = -3304530984093736030L;

	public xnor(Logic... inputs)
	{
		super(inputs);
	}

	@Override
	public boolean evaluate() 
	{
		// Starting at true and flipping once per true input gives true for an even count, for
		// example true, true, false.
		boolean ret = true;
		for(int i = 0; i < FanIns.length; i++)
		{
			if(FanIns[i].evaluate())
				ret = !ret;
		}
		return ret;
	}
	@Override
	public node getNode() {
		BDD bdd = readyMadeBDD(n());
		node[] variables = bdd.getVariablen();
		// Starting from ONE inverts the parity chain.
		node ret = BDD.ONE;
		for(int i=0; i<n(); i++)
			ret = bdd.XOR(ret,variables[i]);

		return ret;
	}
}
