/*
 * Base for gates: the constructor stores the inputs and registers this gate as a fan-out of each,
 * and evaluation and Verilog output walk the fan-ins. A gate's name comes from its position in the
 * shared netlist unless a pin name was set. setUsed marks everything reachable from a gate for
 * pruning, and dismiss removes a gate and, recursively, fan-ins left without fan-out. Equality and
 * hashing ignore input order, so gates with the same inputs in any order count as duplicates.
 */
package edu.lannenia.logic;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Lists;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;
import edu.lannenia.Utils.ClassUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/** 
 * Base gate implementation keeping track of fan-ins, fan-outs and netlist position.
 */
public class Logic_1164 implements Logic, Serializable {
	
	private static final long serialVersionUID = 5646959344156190978L;
	final int VERILOG = 0;
	final int VHDL = 1;
	int language=VERILOG;
	boolean selected=false;
	boolean isPin=false;
	boolean isInput=false;
	boolean used=false;
	private String pinName;
	private int NoOfFanOut=0;
	public Logic[] FanIns;
	/**
	 * FanOuts and inputIndex are parallel: entry k holds a driven gate and which of its inputs
	 * this gate feeds.
	 */
	ArrayList<Logic> FanOuts=Lists.newArrayList();
	ArrayList<Integer> inputIndex=Lists.newArrayList();
	ArrayList<Logic> NetList =null;
	
	/**
	 * Each input must be a Logic_1164, or the cast throws.
	 */
	public Logic_1164(Logic... inputs) {
		FanIns=inputs.clone();
		for (int i = 0; i < FanIns.length; i++) {
			((Logic_1164)FanIns[i]).addFanOut(this,i);
		}
	}
	
	@Override
	public int n() {
		return FanIns.length;
	}
	
	@Override
	public void setNetList(ArrayList<Logic> aList){
		NetList=aList;
	}
	
	public void addFanOut(Logic Fout, int index ){
		increament_FanOut();
		FanOuts.add(Fout);
		inputIndex.add(index);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Order-free, like equals: and(A,B) and and(B,A) hash alike.
		result = prime * result + HashMultiset.create(Arrays.asList(FanIns)).hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Logic_1164 other = (Logic_1164) obj;
		// An order-sensitive match is tried first; on failure the contents are compared as
		// multisets, so {A,B} equals {B,A}.
		if (!Arrays.equals(FanIns, other.FanIns))return compareArrayContent(FanIns,other.FanIns);
		return true;
	}
	
	private boolean compareArrayContent(Object[] ObjArray,Object[] anotherObjArray){
		if (ObjArray.length!=anotherObjArray.length)return false;
		// Each match is removed from the copy, so repeats must match in number: {A,A,B} does not
		// equal {A,B,B}.
		ArrayList<Object> al=Lists.newArrayList(anotherObjArray);
		for (int i = 0; i < ObjArray.length; i++) {
			Object ob=ObjArray[i];
			if(!al.contains(ob))return false;
			else al.remove(ob);
		}
		return true;
	}

	public void increament_FanOut(){
		NoOfFanOut++;
	}
	
	public void decreament_FanOut(){
		NoOfFanOut--;
	}
	
	public int getFanOut(){
		return NoOfFanOut;
	}
	
	/**
	 * Recursion stops at gates already marked, so shared fan-ins are walked once.
	 */
	public void setUsed(){
		used=true;
		for (int i = 0; i < FanIns.length; i++) {
			if (!FanIns[i].isUsed())FanIns[i].setUsed();
		}
		
	}
	
	public boolean isUsed(){
		return used;
	}
	
	public void setInput(){
		isInput=true;
	}
	
	public boolean isInput(){
		return isInput;
	}
	
	public boolean evaluate() {
		return false;
	}

	public Logic[] getInputs() {
		return FanIns;
	}
	/**
	 * Acts only when fan-out is below 1; each fan-in then loses one fan-out and is tried in turn,
	 * removing a chain that fed only this gate. The netlist must have been set.
	 */
	public void dismiss(){
		if (!(getFanOut()<1)){
			return;
		}else{
			NetList.remove(this);
			for (int i = 0; i < FanIns.length; i++) {
				FanIns[i].decreament_FanOut();
				FanIns[i].dismiss();
			}
		}
	}


	/**
	 * Builds e.g. "and(n[2],A,B);": class name, output node first, then each fan-in's node.
	 */
	@Override
	public String toVerilog() {
		String cName=ClassUtils.getClassName(this.getClass());
		String rtr="";
		for (int i = 0; i < FanIns.length; i++) {
			rtr+=','+FanIns[i].getOutputNodeName();
		}
		rtr=cName+"("+this.getOutputNodeName()+rtr+");";
		return rtr;
	}

	@Override
	public String toString() {
		switch (language){
				case VERILOG: return toVerilog();
			default:
				return toVerilog();
		}
		
	}

	
	public void setOutputNodeName(String NewName){
		isPin=true;
		pinName=NewName;
	}
	

	/**
	 * A gate missing from its netlist gets index -1, giving "n[-1]".
	 */
	@Override
	public String getOutputNodeName() {
		if (isPin)return pinName;
		else return "n["+getNodeNo()+"]";
	}

	public int getNodeNo() {
		return NetList.indexOf(this);
	}

	@Override
	public node getNode() {
		return null;
	}
	
	/**
	 * Creates a BDD with numVars variables named input[0], input[1], ....
	 */
	public BDD readyMadeBDD(int numVars){
		BDD bdd = new  BDD("stdlib",numVars);
		for( int i = 0 ; i < numVars ; i ++ )
			bdd.variable(i,"input["+i+"]");
		return bdd;
	}
	
}
