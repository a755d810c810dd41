/*
 * Builds a small gate library on a shared Circuit, filing each gate in a multimap keyed by its n()
 * value. It also turns a BDD into a Circuit whose inputs are the variable logics its roots use and
 * whose outputs are its roots. The constructor fills the library with three two-input gates and
 * one three-input gate.
 */
package edu.lannenia.TechnologyMapping;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.BDDRoot;
import edu.lannenia.BDD.Core.node;
import edu.lannenia.logic.Circuit;
import edu.lannenia.logic.InputPort;
import edu.lannenia.logic.Logic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class stdLibrary {

	// Global Variables
	private BDD bdd = null;
	Circuit stdlib = new Circuit("Standard Library");
	Multimap<Integer,Logic> Library = HashMultimap.create();
	
	public stdLibrary(){
		include_gates();
	}
	
	// Utilities
	public void include(Logic gate){
		// HashMultimap keeps one copy of an equal key and gate pair, and one key can hold many
		// gates.
		Library.put(gate.n(),gate);
	}
	
	private Logic[] inputs(int NoOfInput){
		// Each call makes fresh ports named input0, input1 and so on, so no two gates share an
		// input object.
		InputPort[] ins = new InputPort[NoOfInput];
		for(int i=0;i<NoOfInput;i++) 
			ins[i] = new InputPort("input"+i);
		return ins;
	}
	
	// Include basic gates
	private void include_gates(){
	
		// 2 input gates
		include(stdlib.nand(inputs(2)));
		include(stdlib.nor(inputs(2)));
		include(stdlib.xor(inputs(2)));
		
		// 3 input gates
		include(stdlib.nand(inputs(3)));
		
	}
		
	// Accessors

	public void mapBDD(BDD bdd){
		setBdd(bdd);
	}
	
	
	public void setBdd(BDD bdd) {
		this.bdd = bdd;
	}

	public BDD getBdd() {
		return bdd;
	}

	public Circuit setCircuit(BDD bdd){
		Circuit Ckt = new Circuit (bdd.BDDname);
		ArrayList<Logic> vLogic = Lists.newArrayList();
		ArrayList<BDDRoot> roots=bdd.getRoots();
		HashMap<Integer,Logic> vl = bdd.getVariableLogics();
		for (int i=0;i<roots.size();i++){
			node BDDrootNode=roots.get(i).getBDDNode();
			// Variables are looked up by index j from 0 to the map's size minus 1, and each logic
			// is added once, in first-use order. For example, roots using {2} and then {0, 2} give
			// [logic 2, logic 0].
			for (int j=0;j<vl.size();j++){
				if (BDDrootNode.is_used(j)){
					Logic temp = vl.get(j);
					if (!vLogic.contains(temp)) vLogic.add(temp);
				}
			}
		}
		Ckt.SetInputs(vLogic);
		Ckt.SetOutputs(roots);
		return Ckt;
	}
	
	public void print(){
		// HashMultimap has no fixed key order, so the groups may print in any order.
		Set<Integer> keys = Library.keySet();
		for (Iterator<Integer> itk = keys.iterator(); itk.hasNext();) {
			 Integer in = itk.next();
			 
			 // Now print all gates with "in" Inputs
			 System.out.println("\nNow printing gates with "+in+" inputs\n");
			 Collection<Logic> col = Library.get(in);
			 for (Iterator<Logic> itl = col.iterator(); itl.hasNext();) {
				 Logic ll = itl.next();
				 System.out.println(ll.toVerilog());
			 }
			 
		 }
	}

	public static void main(String[] args) {
		stdLibrary sl = new stdLibrary();
		sl.print();
	}

}
