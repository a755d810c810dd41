/*
 * Carries a finished module's two maps: output position to signal name, and signal name to BDD
 * node. The setters keep the given map objects, so later changes to those maps show here.
 */
package edu.lannenia.ANTLR;

import edu.lannenia.BDD.Core.node;

import java.util.HashMap;

class outputNodes {
	
	private HashMap<String, node> nodeMap = new HashMap<String, node>();
	private HashMap<Integer, String> outputs = new HashMap<Integer, String>(); 
	
	public void setOutputs (HashMap<Integer, String> outputs){
		this.outputs = outputs;
	}
	
	public HashMap<Integer, String> getOutputs(){
		return this.outputs;
	}
	
	public void setNodeMap (HashMap<String, node> nodeMap){
		this.nodeMap = nodeMap;
	}
	
	public HashMap<String, node> getNodeMap(){
		return this.nodeMap;
	}

	
}
