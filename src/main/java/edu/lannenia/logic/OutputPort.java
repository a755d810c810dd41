/*
 * Named output pin driven by one gate; evaluation, Verilog text and use marking all pass through
 * to that gate.
 */
package edu.lannenia.logic;

public class OutputPort extends Logic_1164 implements Logic {
	private static final long serialVersionUID = -2475262265345041343L;
	Logic inputlogic;
	public OutputPort(String port,Logic node) {
		super();
		setOutputNodeName(port);
		// The driver's fan-out count rises, but the pin is not listed among its FanOuts.
		node.increament_FanOut();
		inputlogic=node;
	}
	public boolean evaluate(){
		return inputlogic.evaluate();
	}
	
	@Override
	public String toVerilog() {
		return inputlogic.toVerilog();
	}
	
	public void setUsed(){
		used=true;
		if (!(inputlogic.isUsed()))inputlogic.setUsed();
	}
}
