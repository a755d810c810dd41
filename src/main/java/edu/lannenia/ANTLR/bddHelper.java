/*
 * Turns the callbacks of a Verilog tree walk into BDD nodes, kept by signal name in nodeMap. Input
 * declarations create variables. Each gate call folds the nodes named in ports 1..n-1 and stores
 * the result under port 0. endmodule returns the output names and nodeMap as an outputNodes. Port
 * lists are maps keyed 0..size-1. Gates use whatever bdd the latest input_register created.
 */
package edu.lannenia.ANTLR;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

import java.util.HashMap;

//Builds BDD nodes for the ports and gates of a parsed module.

public class bddHelper {
	/**
	 * Null until the first input_register call.
	 */
	private BDD bdd;
	private HashMap<String, node> nodeMap = new HashMap<String, node>();
	private HashMap<Integer, String> outputs = new HashMap<Integer, String>(); 
	String outputRegisters;
	/**
	 * Count of input variables declared so far, which is also the next variable index.
	 */
	int variablecount;

	public bddHelper () {
	}
	

	
	/**
	 * An unknown name starts as BDD.ZERO; a name that already has a node keeps it.
	 */
	public void new_ident (String ID){
		if (!nodeMap.containsKey(ID)){
			nodeMap.put(ID, BDD.ZERO);
		}
	}

	/**
	 * Keys must run 0..size-1. Variables are numbered in declaration order over all input
	 * declarations, so the first port is variable 0; each declaration takes the earlier ones
	 * into a larger BDD.
	 */
	public void input_register (HashMap<Integer, String> portList) {
		BDD declared = bdd;
		bdd = new BDD("verilog", variablecount + portList.size());
		// Rebuilds earlier variables by name at their old indices. After two inputs, a declaration
		// of three makes a five-variable BDD with 0 and 1 recreated and the new ports at 2, 3 and
		// 4. nodeMap entries for earlier ports are not replaced.
		for (int i = 0; i < variablecount; i++)
			bdd.variable(i, declared.getVariablen()[i].variableName);
		for (int i = 0; i < portList.size(); i++){
			nodeMap.put(portList.get(i), bdd.variable(variablecount + i, portList.get(i)));
		}
		variablecount += portList.size();
	}
	
	public void output_register (HashMap<Integer, String> portList) {
		// Appending at outputs.size() keeps one running index across all output declarations.
		for (int i = 0; i < portList.size(); i++)
			outputs.put(outputs.size(), portList.get(i));
	}

	public outputNodes endmodule (){
		outputNodes outpn = new outputNodes();
		outpn.setOutputs(outputs);
		outpn.setNodeMap(nodeMap);

		return outpn;
	}


	public void NOTGate (HashMap<Integer, String> portList){
		nodeMap.put(portList.get(0), bdd.NOT (nodeMap.get(portList.get(1))));
	}
	
	public void ANDGate (HashMap<Integer, String> portList){
		String outputPort = portList.get(0);
		// Starting from ONE makes the fold the plain AND of the inputs. An unknown input is
		// skipped with a message, so and(y, a, q) with q unknown gives y = a.
		node output = BDD.ONE;

		for (int i = 1; i < portList.size(); i++){
			if (nodeMap.containsKey(portList.get(i))){
				output = bdd.AND(output, nodeMap.get(portList.get(i)));
			}
			else{
				System.out.println ("Could not find Node : " + portList.get(i));
			}
		}
		
		nodeMap.put(outputPort, output);
	}

	public void NANDGate (HashMap<Integer, String> portList){
		String outputPort = portList.get(0);
		node output = BDD.ONE;

		for (int i = 1; i < portList.size(); i++){
			if (nodeMap.containsKey(portList.get(i))){
				output = bdd.AND(output, nodeMap.get(portList.get(i)));
			}
			else{
				System.out.println ("Could not find Node : " + portList.get(i));
			}
		}
		
		// Negates only after the whole AND fold is done.
		nodeMap.put(outputPort, bdd.NOT (output));
	}
	
	public void ORGate (HashMap<Integer, String> portList){
		String outputPort = portList.get(0);
		// ZERO is the identity for OR.
		node output = BDD.ZERO;

		for (int i = 1; i < portList.size(); i++){
			if (nodeMap.containsKey(portList.get(i))){
				output = bdd.OR(output, nodeMap.get(portList.get(i)));
			}
			else{
				System.out.println ("Could not find Node : " + portList.get(i));
			}
		}
		
		nodeMap.put(outputPort, output);
	}

	public void NORGate (HashMap<Integer, String> portList){
		String outputPort = portList.get(0);
		node output = BDD.ZERO;

		for (int i = 1; i < portList.size(); i++){
			if (nodeMap.containsKey(portList.get(i))){
				output = bdd.OR(output, nodeMap.get(portList.get(i)));
			}
			else{
				System.out.println ("Could not find Node : " + portList.get(i));
			}
		}
		
		nodeMap.put(outputPort, bdd.NOT (output));
	}

	public void XORGate (HashMap<Integer, String> portList){
		String outputPort = portList.get(0);
		// Folding XOR from ZERO yields 1 when an odd number of inputs are 1.
		node output = BDD.ZERO;
	
		for (int i = 1; i < portList.size(); i++){
			if (nodeMap.containsKey(portList.get(i))){
				output = bdd.XOR(output, nodeMap.get(portList.get(i)));
			}
			else{
				System.out.println ("Could not find Node : " + portList.get(i));
			}
		}
		
		nodeMap.put(outputPort, output);
	}

	public void XNORGate (HashMap<Integer, String> portList){
		String outputPort = portList.get(0);
		node output = BDD.ZERO;
	
		for (int i = 1; i < portList.size(); i++){
			if (nodeMap.containsKey(portList.get(i))){
				output = bdd.XOR(output, nodeMap.get(portList.get(i)));
			}
			else{
				System.out.println ("Could not find Node : " + portList.get(i));
			}
		}
		
		nodeMap.put(outputPort, bdd.NOT(output));
	}
	
	public static void main(String[] args) {

	}

}
