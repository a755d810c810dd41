/*
 * Contract for gates and ports: evaluation, Verilog text, netlist naming, fan-out counting, use
 * marking for pruning, and a BDD node.
 */
package edu.lannenia.logic;

import edu.lannenia.BDD.Core.node;

import java.util.ArrayList;

public interface  Logic {
	public boolean evaluate();
	
	public String toVerilog();

	public void setNetList(ArrayList<Logic> NetList);
	
	public void setOutputNodeName(String name);
	
	public String getOutputNodeName();
	
	public Logic[] getInputs();

	public void increament_FanOut();
	
	public void decreament_FanOut();
	
	public int getFanOut();
	
	public void setUsed();
	
	public boolean isUsed();
	
	public void setInput();
	
	public boolean isInput();
	
	public void dismiss();
	
	public node getNode();
	/**
	 * Returns the number of inputs.
	 */
	public int n();
}
