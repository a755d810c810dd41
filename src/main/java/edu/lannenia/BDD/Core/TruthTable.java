/*
 * Builds a BDD from a truth table whose rows map an input bit string to an output bit string. For
 * a given variable order, getBDD makes a fresh BDD and its variables, turns each row into a
 * product of literals, ORs the products for every output bit that is 1, and registers one root per
 * output. VariableOrdering repeats this for each order a pattern generator yields and keeps the
 * BDD with the fewest nodes. The bdd, inputNodes and productNodes fields are rebuilt on every
 * build, so rows must be added before one starts.
 */
package edu.lannenia.BDD.Core;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import edu.lannenia.BDD.VariableOrdering.PatternGenerator;
import edu.lannenia.BDD.VariableOrdering.PermutationGenerator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.UIManager;

public class TruthTable {
	
	String 	Name;
	BDD bdd;
	/**
	 * Output index to product nodes whose row sets that output to 1; as a set multimap it holds
	 * each product once per output.
	 */
	Multimap<Integer, node> productNodes=HashMultimap.create();
	TreeMap<String, String> truthtable = Maps.newTreeMap();
	node[] inputNodes;
	node[] outputNodes;
	public int NoOfInputs;
	public int NoOfOutputs;
	String[] inputs;
	String[] outputs;
	HashMap<String, node> subnodes = Maps.newHashMap();
	
	public TruthTable(String CircuitName, String[] inputs, String[] outputs){
		this.Name = CircuitName;
		this.NoOfInputs = inputs.length;
		this.NoOfOutputs = outputs.length;
		this.inputs = inputs;
		this.outputs = outputs;
	}
	
	/**
	 * A new BDD per call gives each order its own unique table; variables are created before the
	 * order is set, and an order whose length differs from NoOfInputs is rejected, leaving the
	 * identity order.
	 */
	private void initBDD(int[] order){
		bdd = new BDD(Name,NoOfInputs);	
		inputNodes=new node[NoOfInputs];
		outputNodes=new node[NoOfOutputs];	
		for(int i=0;i<NoOfInputs;i++)
			inputNodes[i]=bdd.variable(i, inputs[i]);
		bdd.setVarOrder(order);
		
		for(int j=0;j<NoOfOutputs;j++)
			outputNodes[j]=bdd.ZERO;
		
		productNodes.clear();
	}
	
	/**
	 * 	Adds carrier_string to TreeMap; 
	 * 
	 * @param keyValue	 Key and Values for the TreeMap
	 */
	public void add(String keyValue){ 
		// Splits a row after NoOfInputs characters: with 3 inputs, "01110" gives key "011" and
		// value "10"; a repeated key overwrites the earlier row, and a shorter string throws.
		String key = keyValue.substring(0, NoOfInputs);
		String value = keyValue.substring(NoOfInputs);
		truthtable.put(key, value);
	}
	
	
	public void putALL(TreeMap<String,String> TMap){
		truthtable = TMap;
	}

	/**
	 * Calcs an ON-Set for every output  
	 * Sets this ON-Set in the ProductNodes array on the position of the
	 * output
	 */
	private  void getProduct(){		
		// For a row "011" mapped to "10", the product for inputs 011 is filed under output 0 only.
		Iterator<String> it = truthtable.descendingKeySet().iterator();
		while (it.hasNext()){
			String key=it.next();
			String value=truthtable.get(key);
			node subNode = SubNode(key);
			
			 for(int i=0; i<value.length(); i++) {
				 String bit = String.valueOf(value.charAt(i));
				 if(bit.equals("1")) productNodes.put(i, subNode);
			 }
		}
	}
	
	private node getSOP(int index){
		// Starting from ZERO, an output with no 1 in any row stays the constant ZERO.
		node SOP=bdd.ZERO;
		Iterator<node> it = productNodes.get(index).iterator();
		while(it.hasNext())
		{
			SOP=bdd.OR(SOP, it.next());
		}
		return SOP;		
	}	
	
	private BDD getBDD(int[] vOrder){		
		initBDD(vOrder);
		getProduct();
		for(int i=0;i<NoOfOutputs;i++)
			bdd.setRoot(outputs[i], getSOP(i));
		return bdd;		
	}	
	
	/**
	 * Adds Individual Value to truth tables
	 * @param key Input String
	 * @param value Value String
	 */
	public void putValue(String key,String value)
	{
		truthtable.put(key, value);
	}
	
	private node SubNode(String ins)
	{
		if(subnodes.containsKey(ins))
			return subnodes.get(ins);
		node SubNode = bdd.ONE;
		// Each '1' ANDs in the input, each '0' its negation, and any other character leaves that
		// input out; with inputs A and B, "10" gives A AND NOT B.
		for(int i=0; i<ins.length(); i++) {			 
			String bit = String.valueOf(ins.charAt(i));
			if(bit.equals("1")){
				SubNode = bdd.AND(SubNode, inputNodes[i]);
			}
			else if(bit.equals("0")){
				SubNode = bdd.AND(SubNode, bdd.NOT(inputNodes[i]));
			}
		}
		return SubNode;
	}		
	
	/**
	 * Receives a list with all possible variable orderings
	 * Calculates the node count and better variable ordering for that node count
	 *
	 * @param pg 	List of all possible variable Orderings
	 * @return	BDD ordered
	 */
	public BDD VariableOrdering(PatternGenerator pg){
		int currentCount=0;
		int minCount = Integer.MAX_VALUE;
		BDD tempBDD;
		int[] vOrder=new int[NoOfInputs];
		for(int i=0; i<NoOfInputs; i++)
			vOrder[i] = i;
		// The identity-order BDD is kept only when the generator yields nothing, since minCount
		// starts at MAX_VALUE and the first generated order always replaces it; on ties the
		// earlier order stays.
		BDD finalBDD=getBDD(vOrder);		
		while(pg.hasMore()){			
			vOrder=pg.getNext();
			tempBDD=getBDD(vOrder);
			currentCount=tempBDD.countNodes();
			if(currentCount<minCount){
				minCount=currentCount;
				finalBDD=tempBDD;
			}
		}
		
		finalBDD.mark_nodes();
		return finalBDD;
	}
	
	// Main test function
	public static void main(String[] args) {
		try {
			String cn = "com.jtattoo.plaf.bernstein.BernsteinLookAndFeel";
			UIManager.setLookAndFeel(cn);			
		} catch (Exception e) {
			System.out.println("Exception: " + e);
		}
		String[] inputs={"A","B","Cin"};
		String[] outputs={"Cout","Sum"};
		TruthTable truthTable=new TruthTable("Full Adder Circuit",inputs,outputs);		
		truthTable.add("00000");
		truthTable.add("00101");
		truthTable.add("01001");
		truthTable.add("01110");
		truthTable.add("10001");
		truthTable.add("10110");
		truthTable.add("11010");
		truthTable.add("11111");
		
		PatternGenerator pg=new PermutationGenerator(truthTable.NoOfInputs);
		BDD bdd1=truthTable.VariableOrdering(pg);
		DemoBDD.ShowNodeGraph(bdd1);
		
		// Edits go to the BDD returned by makeDeepCopy; each depth-2 node it reports gets G set to
		// ONE and H to ZERO.
		BDD bdd=bdd1.makeDeepCopy();
		Object[] nodearray=bdd.FilterNodeByDepth(2);
		for(int i=0;i<nodearray.length;i++){
			node nc = (node)nodearray[i];
			nc.G = bdd.ONE;
			nc.H = bdd.ZERO;
			
		}
		System.out.println(nodearray.length);
		
		DemoBDD.ShowNodeGraph(bdd);
		
	}
	
}
