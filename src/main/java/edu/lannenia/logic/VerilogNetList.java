/*
 * Turns a circuit into Verilog text: module header, port and wire declarations, one instance per
 * pruned gate, then assigns from output pins to their drivers. The text is built once on the first
 * print and reused.
 */
package edu.lannenia.logic;

import com.google.common.collect.Lists;

import edu.lannenia.Utils.StringUtl;

import java.util.ArrayList;

public class VerilogNetList {
	Circuit ckt=null;
	ArrayList<Logic> gates=Lists.newArrayList() ;
	boolean NetListIsCreated=false;
	String VerilogCode;
	public VerilogNetList(Circuit ckt){
		this.ckt=ckt;
		// This prunes the circuit's own netlist, which the gates share.
		gates=ckt.getNetList();
			VerilogCode ="";
	}
	
	int NoOfInputs(){
		return ckt.NoOfInputs;
	}
	
	int NoOfOutputs(){
		return ckt.NoOfOutputs;
	}

	private String portlist(Logic[] ports){
		String strs[]=new String[ports.length];
		for (int i = 0; i < ports.length; i++) {
			strs[i]=ports[i].getOutputNodeName();
		}
		return StringUtl.join(strs,",");
	}
	private String inportlist(){
		return portlist(ckt.CircuitInputs);
	}
	private String outportlist(){
		return portlist(ckt.CircuitOutputs);
	}

	/**
	 * One wire bus bit per gate, e.g. 5 gates give "[4:0]".
	 */
	private String wirelist() {
		String gs=Integer.toString(gates.size()-1);
		String rtr="["+gs+":0]";
		return rtr;
	}

	/**
	 * Outputs are listed before inputs.
	 */
	String printModule(){
			return "module "+ckt.CircuitName+" "+"("
							+outportlist()+","
							+inportlist()
				  +");\n\n";
		}

	String printPorts(){
		String str= "";
		str += "input\t\t"+inportlist() + ";\n";
		str += "output\t\t"+outportlist() + ";\n";
		str += "wire"+wirelist() + "\t n" + ";\n\n";
		return str;
	}
	
	/**
	 * Gate i's unnamed output is n[i] because node numbers are indexes into this same list.
	 */
	String printGates(){
		String gList="";
			for (int i = 0; i < gates.size(); i++) {
				gList +="U"+i+"\t"+gates.get(i).toVerilog()+"\n";
			}
		return gList+"\n";
	}
	
	String printAssign(){
		Logic[] outlogic=ckt.CircuitOutputs;
		String rtr="";
		for (int i = 0; i < outlogic.length; i++) {
			// Every circuit output must be an OutputPort, or the cast throws.
			OutputPort out=((OutputPort)outlogic[i]);
			rtr +="assign  "+out.getOutputNodeName()+" = "+out.inputlogic.getOutputNodeName()+";\n";
		}
		return rtr;
	}
	
	String printEndModule(){
		return "\nendmodule";
	}
	
	String print(){
		if (!NetListIsCreated) {
			VerilogCode  = printModule()
					+ printPorts()
					+ printGates()
					+ printAssign()
					+ printEndModule();
			NetListIsCreated=true;
		}
		return VerilogCode;
	}

	public static void main(String[] args) {
	}

}
