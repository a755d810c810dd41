package edu.lannenia.logic;

/**
 * Ground (GND) source. 
 * It is a Source with no fan in
 * 
 *
 */
public class gnd extends Logic_1164 implements Logic {

	/**
	 * Constant 0 source; it has no fan-in and only carries the port name given here.
	 */
	private static final long serialVersionUID = -269239058827514060L;
	
	public gnd(String port)
	{
		super();
		setOutputNodeName(port);
	}
	@Override
	public boolean evaluate() 
	{
		return false;
	}
}
