/*
 * Pairs the root nodes of two BDDs and records in nodeMap and varMap which node and which v value
 * of one diagram correspond to which in the other. matchNode compares two subgraphs recursively,
 * and matchRoot wraps it so that a rejected candidate rolls the maps back. matchBDD and CompareBDD
 * pair each root of the larger diagram with the first unused root of the other that matches
 * exactly. The maps are state shared across calls: matchBDD clears them first, while CompareBDD
 * adds to whatever is already there.
 */
package edu.lannenia.TechnologyMapping;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.BDDRoot;
import edu.lannenia.BDD.Core.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class BDDGraphMatch {

	// Global Variables
	private BDD bdd;
	private HashMap<node,node> nodeMap = Maps.newHashMap();		// Maps node from larger BDD to smaller BDD
	private HashMap<Integer,Integer> varMap = Maps.newHashMap();	// Maps variables similarly
	
	
	// Utilities
	public Object[] getNodesOfDepth(int depth){
		return bdd.FilterNodeByDepth(depth);
	}
	
	public HashMap<node,node> getNodeMap(){
		return nodeMap;
	}
	
	public HashMap<Integer,Integer> getVarMap() {
		return varMap;
	}
	
	public void clearMaps(){
		nodeMap.clear();
		varMap.clear();
	}
	
	// Matching Functions
	
	public int matchNode(node O1, node O2){
		int ret = -1;
		
		if (O1 != null && O2 != null) {
			if (O1.is_leaf() && O2.is_leaf()) {
				ret = Math.abs(O1.v - O2.v);
			}
			else if (matchNode (O1.G,O2.G)!=-1 && matchNode (O1.H,O2.H)!=-1) {
				if (matchNode (O1.G,O2.G)==1 || matchNode (O1.H,O2.H)==1)
					ret = 1;
				else ret = 0;

			}
			else {
				ret = -1;
			}
		}
		else ret = -1;
		
		//if succeed then put nodes & vars in hashmap
		if(ret!=-1) {
			nodeMap.put (O1, O2);
			varMap.put (O1.v, O2.v);
		}
		return ret;
	}
	
	// A failed candidate leaves none of its pairs in the maps.
	private boolean matchRoot(node bignode, node smallnode){
		HashMap<node,node> nodes = Maps.newHashMap(nodeMap);
		HashMap<Integer,Integer> vars = Maps.newHashMap(varMap);
		// Only an exact match (0) is accepted; a result of 1 has already added pairs, and the
		// restore below removes them.
		if (matchNode(bignode, smallnode) == 0) return true;
		nodeMap = nodes; varMap = vars;
		return false;
	}
	
	public boolean matchBDD (BDD bdd1, BDD bdd2){
		// Equal node counts are required. Each big root then takes the first remaining small root
		// that matches, and that small root is removed so it cannot be matched twice.
		if (bdd1.countNodes() != bdd2.countNodes()) return false;
		
		this.clearMaps();
		boolean match=false;
		
		ArrayList<BDDRoot> bigRoots = Lists.newArrayList(bdd1.getRoots());
		ArrayList<BDDRoot> smallRoots = Lists.newArrayList(bdd2.getRoots());
		for (int i=0;i<bigRoots.size();i++){
			node bignode = bigRoots.get(i).getBDDNode();
			
			for (int j=0; j<smallRoots.size(); j++){
				node smallnode = smallRoots.get(j).getBDDNode();
				if (matchRoot(bignode, smallnode)) {
					smallRoots.remove(j);			
					match=true;
					break;
				}
			}
			if(!match) return false;
			match=false;
		}
		return true;
	}
	
	public void CompareBDD(BDD bdd1, BDD bdd2) {
		BDD big,small;
		// On a tie, bdd1 counts as the larger. Unlike matchBDD, an unmatched root is skipped
		// rather than ending the search.
		if (bdd1.countNodes()>=bdd2.countNodes()){
			big = bdd1; small = bdd2;
		}
		else {
			big = bdd2; small = bdd1;
		}
		ArrayList<BDDRoot> bigRoots = Lists.newArrayList(big.getRoots());
		ArrayList<BDDRoot> smallRoots = Lists.newArrayList(small.getRoots());
		for (int i=0;i<bigRoots.size();i++){
			node bignode = bigRoots.get(i).getBDDNode();
			
			for (int j=0; j<smallRoots.size() && smallRoots.size()>0; j++){
				node smallnode = smallRoots.get(j).getBDDNode();
				if (matchRoot(bignode, smallnode)) {
					smallRoots.remove(j);			
					break;
				}
			}
		}
		
	}
	// Test Functions
	public void printNodeMap(){
		System.out.println("\nPrinting Node Match Map ..............");
		HashMap<node, node> hmap = getNodeMap();
		for (Iterator<node> it = hmap.keySet().iterator(); it.hasNext();){
			node key = it.next();
			System.out.println(key + "  <==>  " + hmap.get(key));
		}
	}
	
	public void printVarMap(){
		System.out.println("\nPrinting Variable Match Map ..............");
		HashMap<Integer,Integer> hmap = getVarMap();
		for (Iterator<Integer> it = hmap.keySet().iterator(); it.hasNext();){
			Integer key = it.next();
			System.out.println(key + "  <==>  " + hmap.get(key));
		}
	}
	
	public static void main(String[] args) {
	}

}
