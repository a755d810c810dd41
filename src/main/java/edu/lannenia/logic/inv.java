package edu.lannenia.logic;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;
import edu.lannenia.Utils.ClassUtils;

public class inv extends Logic_1164 implements Logic {
	private static final long serialVersionUID = 1213679862095939539L;
	Logic inputGate;
	
	/**
	 * For inverter the number of input order can be anything
	 * @param input One input for the Inverter
	 */
	public inv(Logic input)
	{
		super(input);
		this.inputGate = input;
	}
	
	/**
	 * Basic inverter logic
	 */
	@Override
	public boolean evaluate() 
	{
		// Evaluates the single input again on every call; nothing is cached.
		return !inputGate.evaluate();
	}
	
	/**
	 * Verilog format of the Inverter.
	 * e.g. 	inv(Output_1, Input_3); 
	 */
	@Override
	public String toVerilog()
    {
    	// With output w7 and input a this gives "inv(w7,a);".
    	return  ClassUtils.getClassName(this.getClass()) + "("+this.getOutputNodeName()+","+
    	inputGate.getOutputNodeName()+");";
    }
	
	/***
	 * To update the wire which is used by inverter to be used now.
	 */
	@Override
	public void setUsed()
	{
		// Marks upstream gates only while they are still unmarked, so the walk stops at any gate
		// already reached through another fanout.
		this.used = true;
		// Update the wires feeding the inverter
		if (!this.inputGate.isUsed())
			this.inputGate.setUsed();
	}
	
	@Override
	public node getNode() {
		// Each call builds a fresh one-variable BDD, so the returned node belongs to that BDD and
		// not to any shared one.
		BDD bdd = new BDD("stblib",1);
		node nv = bdd.variable(0, "In");
		node ret = bdd.NOT(nv);
		return ret;	
	}
	@Override
	public int n()
	{
		return 1;
	}

	public double g()
	{
		return 1;
	}

	public double p()
	{
		return 1;
	}
}
