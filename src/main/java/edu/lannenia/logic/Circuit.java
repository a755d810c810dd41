/*
 * Holds a combinational circuit: gate factory methods build gates and place them in a shared
 * netlist, SetInputs and SetOutputs record the ports, and evaluation walks the gates from the
 * outputs. createTruthTable runs every input combination once and switches evaluate to table
 * lookups from then on. Inputs and outputs must be set before evaluating, tabulating or printing,
 * and the truth table must exist before showTruthTable. The netlist is pruned of gates not
 * reachable from the outputs when counting gates or printing Verilog.
 */
package edu.lannenia.logic;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import edu.lannenia.BDD.Core.BDDRoot;
import edu.lannenia.Utils.Utils;
import edu.lannenia.graphics.QuickTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Circuit implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Once true, evaluate reads results from TruthTable instead of walking the gates.
	 */
	boolean TruthTableCreated=false;
	int NoOfInputs=0;
	int NoOfOutputs=0;
	int NoOfSubCircuit=0;
	Logic[] CircuitInputs;
	Logic[] CircuitOutputs;
	Logic vdd=new vdd("vdd");
	Logic gnd=new gnd("gnd");
	/**
	 * Keyed by the input bits as a binary string, in input order.
	 */
	HashMap<String, boolean[]> TruthTable=Maps.newHashMap();
	public Object[][] rowData;
	public String[] columnNames;
	public String CircuitName;
	/**
	 * Keyed by each port's output node name; a repeated name replaces the earlier port.
	 */
	HashMap<String, Logic> PortTable=Maps.newHashMap();
	/**
	 * Keys are 0, 1, 2, ... in the order circuits are added.
	 */
	HashMap<Integer, Circuit> SubCircuitsTable = Maps.newHashMap();

	ArrayList<Logic> NetList= Lists.newArrayList() ;
	
	
	public Circuit(String Name){
		this.CircuitName = Name;
	}
	public void SetSupply(String VDD, String GND){
		this.vdd=new vdd(VDD);
		this.gnd=new gnd(GND);
	}
	public void SetInputs(ArrayList<Logic> vLogic){
		NoOfInputs=vLogic.size();
		Logic[] ins=new Logic[NoOfInputs];
		for (int i = 0; i < NoOfInputs; i++) {
			ins[i]=vLogic.get(i);
			PortTable.put(ins[i].getOutputNodeName(), ins[i]);
		}
		CircuitInputs=ins;
	}
	public void SetInputs(Logic... InPorts){
		CircuitInputs=InPorts.clone();
		NoOfInputs=InPorts.length;
		for (int i = 0; i < InPorts.length; i++) PortTable.put(InPorts[i].getOutputNodeName(), InPorts[i]);
	}
	public void SetOutputs(ArrayList<BDDRoot> roots){
		NoOfOutputs=roots.size();
		Logic[] outs=new Logic[NoOfOutputs];
		for (int i = 0; i < NoOfOutputs; i++) {
			outs[i]=roots.get(i).getOutputPort();
			PortTable.put(outs[i].getOutputNodeName(), outs[i]);
		}
		CircuitOutputs=outs;
	}
	public void SetOutputs(Logic... OutPorts){
		CircuitOutputs=OutPorts.clone();
		NoOfOutputs=OutPorts.length;
		for (int i = 0; i < OutPorts.length; i++) PortTable.put(OutPorts[i].getOutputNodeName(), OutPorts[i]);

	}
	
	public Logic getPort(String port){
		return PortTable.get(port);
	}
	
	
	public void addSubCircuit(Circuit NewCircuit) {
		SubCircuitsTable.put(NoOfSubCircuit, NewCircuit);
		NoOfSubCircuit++;
	}
	
	/**
	 * Before the truth table exists each output is evaluated through its gates; afterwards the
	 * current input values form the key, and a key not in the table yields null.
	 */
	public boolean[] evaluate(){
		boolean[] out=new boolean[CircuitOutputs.length];
		if (!TruthTableCreated){
			for (int i = 0; i < CircuitOutputs.length; i++) {
				out[i]=CircuitOutputs[i].evaluate();
			}
			return out;
		}
		boolean[] ins=new boolean[CircuitInputs.length];
		for (int j = 0; j < CircuitInputs.length; j++) {
			ins[j]=CircuitInputs[j].evaluate();
		}
		out = TruthTable.get(Utils.boolToBinaryString(ins));
		return out;
	}
	
	/**
	 * Character i drives input i; every input must be an InputPort, and a stimulus longer than the
	 * inputs throws.
	 */
	public boolean[] evaluateThis(String stimulus){
		for (int i = 0; i < stimulus.length(); i++) {
			((InputPort)CircuitInputs[i]).Assign(Utils.bitAt(stimulus,i));
		}
		return evaluate();
	}
	public boolean[] evaluateThis(boolean[] stimulus){
		for (int i = 0; i < stimulus.length; i++) {
			((InputPort)CircuitInputs[i]).Assign(stimulus[i]);
		}
		return evaluate();
	}
	public void createTruthTable(){
		if (!TruthTableCreated){
			// One row per input combination, e.g. 3 inputs give 8 rows of 3 + NoOfOutputs cells.
			int lineNumber=(int) Math.pow(2,NoOfInputs);
			Object rows [][]=new Object[lineNumber][NoOfInputs+NoOfOutputs];
			for (int i = 0; i < lineNumber; i++) {
				boolean []ins=Utils.ToFixedWidthBooleanArray(NoOfInputs,i);
				String stimulus = Utils.boolToBinaryString(ins);
				// TruthTableCreated is still false here, so this evaluates through the gates;
				// setting the flag earlier would look up an empty table.
				boolean[] outs = evaluateThis(ins);
				TruthTable.put(stimulus, outs);
				Object[] inss=Utils.bool2integer(ins);
				Object[] outss=Utils.bool2integer(outs);
				Object[] rowd=Utils.concatObjectArray(inss, outss);
				rows[i]=rowd;
			}
			rowData=rows;
			columnNames=getColumns();
			TruthTableCreated=true;
			System.out.println("New Truth Table created");
		}else{
			System.out.println("Truth Table already exists");
		}
	}
	/**
	 * Inputs come first, then outputs, matching the row layout built in createTruthTable.
	 */
	private String[] getColumns() {
		String [] Columns=new String [NoOfInputs+NoOfOutputs];
		for (int i = 0; i < NoOfInputs; i++) {
			Columns[i]=CircuitInputs[i].getOutputNodeName();
		}
		for (int j = 0; j < NoOfOutputs; j++) {
			Columns[j+NoOfInputs]=CircuitOutputs[j].getOutputNodeName();
		}
		return Columns;
	}
	
	public void showTruthTable(){
		new QuickTable("Truth Table : "+CircuitName,rowData,columnNames);
	}
	
	public int no_of_gates(){
		return refineList(NetList).size();
	}
	
	/**
	 * Marks every gate reachable from the outputs, then removes unmarked ones from the given list
	 * in place, so the caller's list itself shrinks. j is stepped back after a removal because the
	 * next element shifts into slot j.
	 */
	private ArrayList<Logic> refineList(ArrayList<Logic> alist) {
		for (int i = 0; i < CircuitOutputs.length; i++) {
			CircuitOutputs[i].setUsed();
		}
		for (int j = 0; j < alist.size(); j++) {
			Logic temp=alist.get(j);
			if (!(temp.isUsed())){
				alist.remove(j);
				j--;
			}
		}
		return alist;
	}
	public ArrayList<Logic> getNetList() {
		NetList = refineList(NetList);
		return refineList(NetList);
	}
	public String printNetlist(){
		VerilogNetList vrnl=new VerilogNetList(this);
		return  vrnl.print();
	}
	/**
	 * contains uses the gates' order-free equals, so a gate equal to one already listed is not
	 * added; it still receives the netlist, and since node numbers come from indexOf it takes the
	 * listed gate's node name.
	 */
	private Logic placeGate(Logic r) {
		 if (!(NetList.contains(r)))NetList.add(r);
		 r.setNetList(NetList);
		 return r;
	}
	/**
	 * 	basic gates
	 */

	public Logic and(Logic... inputs){
		Logic r = new and(inputs);
		return placeGate(r);
	}
	public Logic nand(Logic...inputs){
		Logic r =  new nand(inputs);
		return placeGate(r);
	}
	public Logic or(Logic... inputs){
		Logic r = new or(inputs);
		return placeGate(r);
	}
	public Logic nor(Logic... inputs){
		Logic r = new nor(inputs);
		return placeGate(r);
	}
	public Logic xor(Logic... inputs){
		Logic r = new xor(inputs);
		return placeGate(r);
	}
	public Logic xnor(Logic...inputs){
		Logic r = new xnor(inputs);
		return placeGate(r);
	}
	public Logic inv(Logic input){
		Logic r = new inv(input);
		return placeGate(r);
	}

	/**
	 * The port is not placed in the netlist.
	 */
	public Logic input(String PinName,Logic input){
		return new InputPort(PinName,input);
	}
	/**
	 * The port is not placed in the netlist; it wraps the given gate as a named pin.
	 */
	public Logic output(String PinName,Logic input){
		return new OutputPort(PinName,input);
	}
	
	public static void main(String[] args) {

	}
}
