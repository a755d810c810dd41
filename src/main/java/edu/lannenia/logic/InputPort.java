/*
 * Primary input whose value is set from outside with Assign and returned unchanged by evaluate. It
 * takes its port name as its node name and marks itself an input; it has no fan-ins.
 */
package edu.lannenia.logic;

public class InputPort extends Logic_1164 implements Logic {

	private static final long serialVersionUID = -8890352989429815751L;
	boolean value =false;
	String PortName;
	
	public InputPort(String port) {
		super();
		PortName=port;
		this.setOutputNodeName(PortName);
		this.setInput();
	}
	public InputPort(String port,Logic input){
		super();
		PortName=port;
		this.setOutputNodeName(PortName);
		this.setInput();
	}
	/**
	 * Only 1 sets true; any other value sets false.
	 */
	public void Assign(int input) {
		if (input==1)this.value=true;
		else this.value=false;
	}
	
	public void Assign(boolean input) {
		this.value=input;
	}


	@Override
	public boolean evaluate() {
		return value;
	}
	/**
	 * Marks only this port, as it has no fan-ins to walk.
	 */
	public void setUsed(){
		used=true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((PortName == null) ? 0 : PortName.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		InputPort other = (InputPort) obj;
		if (PortName == null) {
			if (other.PortName != null)
				return false;
		} else if (!PortName.equals(other.PortName))
			return false;
		return true;
	}
}
