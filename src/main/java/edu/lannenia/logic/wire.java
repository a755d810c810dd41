package edu.lannenia.logic;

/***
 * It is a pass through logic, used to link up 2 logics.
 *
 */
public class wire  extends Logic_1164 implements Logic {

	private static final long serialVersionUID = 7745941694204028083L;

	Logic inputlogic;
	
	/**
	 * Here inputlogic stays null, so the delegating methods below cannot be called on this object.
	 */
	public wire()
	{
		super();
	}
	
	public wire(Logic input)
	{
		super();
		inputlogic = input;
	}
	
	@Override
	public boolean evaluate() {
		return inputlogic.evaluate();
	}
	
	public String toString()
	{
		return inputlogic.toString();
	}
	
	@Override
	public String getOutputNodeName()
	{
		// A wire reports its source's name, so it adds no net name of its own.
		return inputlogic.getOutputNodeName();
	}
}
