/*
 * Computes n-input XOR as input parity, both by simulation and as a BDD.
 */
package edu.lannenia.logic;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

public class xor extends Logic_1164 implements Logic 
{
	private static final long serialVersionUID = 8563976278287642543L;
	
	public xor(Logic... inputs)
	{
		super(inputs);
	}
	
	@Override
	public boolean evaluate() 
	{
		// Each true input flips the result, so one true input out of three gives true.
		boolean ret = false;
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
		// ZERO is the XOR identity, so the chain is plain parity.
		node ret = BDD.ZERO;
		for(int i=0; i<n(); i++)
			ret = bdd.XOR(ret,variables[i]);

		return ret;
	}
}
