package edu.lannenia.logic;

/**
 * The vdd for the fault free circuit
 * 
 *
 */
public class vdd extends Logic_1164 implements Logic {

	private static final long serialVersionUID = 4207099292776380693L;

	public vdd(String port)
	{
		super();
		
		setOutputNodeName(port);
	}
	
	@Override
	public boolean evaluate() 
	{
		// Constant 1 source with no fan-in.
		return true;
	}
}
