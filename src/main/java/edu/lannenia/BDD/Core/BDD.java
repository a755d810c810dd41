package edu.lannenia.BDD.Core;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import edu.lannenia.io.ObjectSerialization;
import edu.lannenia.logic.Circuit;
import edu.lannenia.logic.InputPort;
import edu.lannenia.logic.Logic;
import edu.uci.ics.jung.graph.DirectedSparseGraph;
import edu.uci.ics.jung.graph.Graph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * This Class implements a Reduced Ordered Binary Decision Diagram (ROBDD).
 * 
 */
public class BDD implements Serializable {
	private static final long serialVersionUID = -6691647006587194760L;
	public String BDDname;
	/**
	 * Terminals carry negative values so min_var never picks them as a variable. ZERO and ONE are
	 * static, so every BDD instance shares the same two terminal objects.
	 */
	public static final node ZERO = new node(-2); // node 0, val=-2, G=NULL, H=NULL
	public static final node ONE = new node(-1); // node 1, val=-1, G=NULL, H=NULL
	public boolean swaporder = false;
	public int MAX_INDEX; // maximal number of variables
	public int VarS[]; // array for variable ordering
	/**
	 * Statistics are static and shared by all BDD instances; each constructor resets them to zero.
	 */
	public static int stat_isomorphie = 0;
	public static int stat_shannon = 0;

	private node last_node = null;
	private node variablen[]; //array für variablen-trees

	@SuppressWarnings("unchecked")
	private Graph<node, MyLink> g = new DirectedSparseGraph();

	private final HashMap<String, node> unique_table = Maps.newHashMap(); 
	
	/**
	 * Both maps are keyed by variable number, the vi passed to variable(), not by position in
	 * VarS.
	 */
	HashMap<Integer, String> variableNames = Maps.newHashMap();
	HashMap<Integer, Logic> variableLogics = Maps.newHashMap();
	ArrayList<BDDRoot> roots = Lists.newArrayList();
	public Circuit Ckt;
	int no_of_var;

	/**
	 * BDD Constructor
	 * 
	 * @param CircuitBlockName
	 *            Name of the CircuitBlock
	 * @param MaxVar
	 *            number of maximal Variables
	 */
	public BDD(String CircuitBlockName, int MaxVar) {
		BDDname = CircuitBlockName;
		Ckt = new Circuit(BDDname);
		MAX_INDEX = MaxVar;
		VarS = new int[MaxVar];
		variablen = new node[MaxVar];
		no_of_var = 0;
		reset_stats();
		// Initializing variable ordering
		for (int i = 0; i < MAX_INDEX; i++)
			VarS[i] = i;
	}

	/**
	 * Eine vollständige kopie der BDD erstellen
	 * 
	 * @return Deep Copy von BDD
	 */
	public BDD makeDeepCopy() {
		try {
			// Returns null if serialization fails, so callers must check the result.
			return (BDD) ObjectSerialization.makeDeepCopy(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public node[] getVariablen() {
		return variablen;
	}

	/**
	 * Anwender kann eigene Eigene Ordnung setzen
	 * 
	 * @param varOrder
	 *            Variablen Ordnung
	 */
	public void setVarOrder(int[] varOrder) {
		// The array is stored as given, not copied, so later changes to the caller's array change
		// the ordering.
		if (varOrder.length == MAX_INDEX)
			VarS = varOrder;
		else
			System.out.println("Too many ordering !!!");
	}
	
	public void mark_nodes(){
		for(int i=0;i<roots.size();i++){
			roots.get(i).bddnode.mark();
		}
	}

	/**
	 * Anzahl von nodes zählen 
	 */
	public int countNodes() {
		int count = 0;
		for(int i=0;i<roots.size();i++){
			count = count + roots.get(i).bddnode.countNodes();
		}
		
		// Counters are reset only after every root has been counted, so nodes shared between roots
		// are visited across all roots before the reset.
		for(int j=0;j<roots.size();j++)
			roots.get(j).bddnode.reset_counter();
		// Adds two for the terminals ZERO and ONE.
		return count + 2;
	}

	/**
	 * partielle Zustandsreset
	 * rücksetzung von Hash Tabelle
	 */
	public void reset() {
		unique_table.clear();
	}

	/**
	 * statistik rücksetzung 
	 * Die funktion setzt alle statistiken der BDD auf null zurück
	 */
	public void reset_stats() {
		stat_isomorphie = 0;
		stat_shannon = 0;
	}

	/**
	 * Anzahl von variable
	 */
	public int get_no_of_var() {
		return no_of_var;
	}

	/**
	 * zugriff auf den letzte Node
	 */
	public node getlast_node() {
		return last_node;
	}

	/**
	 * setze den letzte Node
	 * @param new_node 
	 */
	public void setlast_node(node new_node) {
		last_node = new_node;
	}

	/**
	 * Diese Funktion untersucht bei einem Knoten die seinen Array-Index um die
	 * Reihenfolge zu ermitteln.
	 * Die niedriegste Nummer in Reihenfolge wird zurückgegeben
	 * @param F
	 * @param G
	 * @param H
	 * @return
	 */
	public int min_var(node F, node G, node H) {
		// Terminals map to Integer.MAX_VALUE so they never win the minimum. ITE only gets here
		// with F non-terminal, so at least one index is finite.
		int fi = (F.v>=0) ? getArrayIndexOfValue(F.v) : Integer.MAX_VALUE;
		int gi = (G.v>=0) ? getArrayIndexOfValue(G.v) : Integer.MAX_VALUE;
		int hi = (H.v>=0) ? getArrayIndexOfValue(H.v) : Integer.MAX_VALUE;
		
		// Returns the variable number stored at that position, not the position itself.
		return VarS[Math.min(fi, Math.min(gi, hi))];		
	}
	
	/**
	 * Get the Array index for a given Variable
	 *
	 * @param value	Variable Number
	 * @return	Index of the variable in the VarS array
	 */
	public int getArrayIndexOfValue(int value){
		// Linear scan over the ordering; returns -1 if the value is not present.
		int i=0;
		for(i=0; i<MAX_INDEX;){
			if(VarS[i]==value) break;
			i++;
		}
		if(i>= MAX_INDEX)
			i=-1;
		return i;
	}
	
	

	/**
	 * Diese Funktion eliminiert ein variable mit dem wert 0 in der Node
	 * 
	 * @param v
	 * @param F
	 * @return cofactor0
	 */
	public node cofactor0(int v, node F) {
		// Es werden die Terminalknoten geprüft
		if (F.equals(ZERO) || F.equals(ONE))
			return F;
		// If v comes before F's top variable in the ordering, F does not depend on v and both
		// cofactors are F itself. cofactor0 follows G and cofactor1 follows H.
		if (getArrayIndexOfValue(v) < getArrayIndexOfValue(F.v))
			return F;
		else
			return F.G;
	}

	/**
	 * Diese Funktion eliminiert ein variable mit dem wert 1 in der Node
	 * 
	 * @param v
	 * @param F
	 * @return cofactor1
	 */
	public node cofactor1(int v, node F) {
		// Es werden die Terminalknoten geprüft
		if (F.equals(ZERO) || F.equals(ONE))
			return F;
		if (getArrayIndexOfValue(v) < getArrayIndexOfValue(F.v))
			return F;
		else
			return F.H;
	}
	

	/**
	 * linearer Baum zur Graph umwandeln
	 * Ternäre Operator für low und high fälle Binde
	 * 
	 * @param F
	 * @param G
	 * @param H
	 * @return ITE node
	 */
	public node ITE(node F, node G, node H) {
		// Special Cases
		if((F.equals(ZERO)) )
		{
			// ITE(0, G, H) = H. Terminal results are also looked up by toString, so a structurally
			// equal node already in the table is returned instead.
			if(unique_table.containsKey(H.toString()))
            {
				stat_isomorphie++;
            	return unique_table.get(H.toString()); 
            }
            else
            {
            	unique_table.put(H.toString(), H);
            	return H;
            }
		}
		else if((F.equals(ONE)))
		{
			// ITE(1, G, H) = G.
			if(unique_table.containsKey(G.toString()))
            {
				stat_isomorphie++;
            	return unique_table.get(G.toString());
            }
            else
            {
            	unique_table.put(G.toString(), G);
            	return G;
            }
		}
		else if(G.equals(ONE) && H.equals(ZERO))
		{
			// ITE(F, 1, 0) = F.
			if(unique_table.containsKey(F.toString()))
            {
				stat_isomorphie++;
            	return unique_table.get(F.toString());
            }
            else
            {
            	unique_table.put(F.toString(), F);
            	return F;
            }
		}
		
		// get the next Variable to be used for cofactoring
		int v = min_var(F, G, H);
		// Calculate Cofactors for each variable
		node fv0 = cofactor0(v, F);
		node fv1 = cofactor1(v, F);
		node gv0 = cofactor0(v, G);
		node gv1 = cofactor1(v, G);
		node hv0 = cofactor0(v, H);
		node hv1 = cofactor1(v, H);
		// recursive Call
		node C0 = ITE(fv0, gv0, hv0);
		node C1 = ITE(fv1, gv1, hv1);
		
		if (C0 == null)
			System.out.println("ITE: Internal error occurred! C0 is NULL!!!!!!!!!!");
		if (C1 == null)
			System.out.println("ITE: Internal error occurred! C1 is NULL!!!!!!!!!!");
		// Linear Tree kollabieren Rule
		if (C0.equals(C1)) {
			stat_shannon++;
			return C1;
		}
		
		// Create the new node
		node ITE_node = new node(v, C0, C1);
		ITE_node.setVariableName(variableNames.get(v));		
		
		// information wird in die Struktur eingetragen oder aus der.
		// Struktur ausgelesen (unique table)
		if (unique_table.containsKey(ITE_node.toString())) {
			stat_isomorphie++;
			return unique_table.get(ITE_node.toString());
		} else {
			unique_table.put(ITE_node.toString(), ITE_node);
			return ITE_node;
		}
	}
	
	/**
	 * Hinzufügt Variable zur BDD
	 *  
	 * Step 1: Check if the variable is already present in the BDD
	 * Step 2: Create the variable in the graph
	 * 
	 * @param vi		Index of the variable in the VarS Array
	 * @param VName		Variable Name to be created
	 * @return		New Variable Node
	 */
	public node variable(int vi, String VName) {
		// An index outside the ordering returns null. A repeated index returns the existing node
		// and ignores the new name.
		if (vi >= MAX_INDEX) {
			return null;
		}
		// 1) Checks if the variable exists in the graph
		if (variablen[vi] != null){
			return variablen[vi];
		}
		// 2) Creates the new variable in the graph
		no_of_var++;
		
		// Creates new Logic
		Logic vLogic = new InputPort(VName);
		variableNames.put(vi, VName);
		variableLogics.put(vi, vLogic);
		
		node new_var = new node(vi, ONE, ZERO);
		new_var.setVariableName(VName);

		variablen[vi] = new_var;
		return new_var;
	}

	public Object[] FilterNodeByDepth( int depth){
		// Valid depths are 1 to no_of_var; anything else yields null.
		if(depth<1 || depth>no_of_var) return null;
		// filterValues returns a live view; toArray takes a snapshot of the current matches.
		Map<String, node> filteredNodes = Maps.filterValues(unique_table, new DepthFilter(depth));
		return filteredNodes.values().toArray();
	}
	
	public Object[] FilterNodebyQueryNode(node  n){
		// NodeFilter can set inverted on matching nodes, so this call changes node state.
		Map<String, node> filteredNodes = Maps.filterValues(unique_table, new NodeFilter(n));
		return filteredNodes.values().toArray();
	}


	public boolean comparesTo(BDD bdd2) {
		
		// Copied so removing matched roots does not change bdd2's own list.
		ArrayList<BDDRoot> cbroots = Lists.newArrayList(bdd2.getRoots());
		
		if(roots.size() != cbroots.size() || (get_no_of_var() != bdd2.get_no_of_var()) )
			return false;
					
		for(int i=0;i<roots.size();i++){
			node iRoot = roots.get(i).bddnode;
			// iteration of roots
			for(int j=0;j<cbroots.size();j++){
				node jRoot = cbroots.get(j).bddnode;
				if(iRoot.compares(jRoot)){
					cbroots.remove(j);
					break;
				}
				else if(j == cbroots.size()-1){
					return false;					
				}
			}
		}
		return true;
	}
	
	
	/**
	 * AND     and-operation
	 */
	public node AND(node a, node b) {
		return ITE(a, b, ZERO);
	}

	/**
	 * OR      or-operation
	 */
	public node OR(node a, node b) {
		return ITE(a, ONE, b);
	}

	/**
	 * NOT     not-operation
	 */
	public node NOT(node a) {
		return ITE(a, ZERO, ONE);
	}

	/**
	 * NOR	   nor-operation
	 */
	public node NOR(node a, node b) {
		// NOR: if a then 0, else NOT b.
		return ITE(a, ZERO, NOT(b));
	}

	/**
	 * XOR     Exclusive Or operation
	 */
	public node XOR(node a, node b) {
		return ITE(a, NOT(b), b);
	}

	/**
	 * XNOR    Exclusive Nor operation
	 */
	public node XNOR(node a, node b) {
		return ITE(a, b, NOT(b));
	}

	/**
	 * NAND    Nand operation 
	 */
	public node NAND(node a, node b) {
		return ITE(a, NOT(b), ONE);
	}

	/**
	 * GREATER The greater operation
	 */
	public node GREATER(node a, node b) {
		// a AND NOT b.
		return ITE(a, NOT(b), ZERO);
	}

	/**
	 * LESS    The less operator
	 */
	public node	LESS(node a, node b) {
		// NOT a AND b.
		return ITE(a, ZERO, b);
	}

	/**
	 * LESSEQUAL	The Less or equal operation
	 */
	public node LESSEQUAL(node a, node b) {
		// Implication a -> b.
		return ITE(a, b, ONE);
	}

	/**
	 * GREATEREQUAL      
	 */
	public node GREATEREQUAL(node a, node b) {
		// Implication b -> a.
		return ITE(a, ONE, NOT(b));
	}

	public node nodesearch(String hashkey) {
		return unique_table.get(hashkey);
	}

	public void remove_selected() {
		// Covers only nodes held in the unique table. Variable nodes are added only after passing
		// through ITE.
		Collection<node> c = unique_table.values();
		Iterator<node> itr = c.iterator();
		while (itr.hasNext()) {
			itr.next().selected = false;
		}
	}
	
	/**
	 * Set the Root of the ROBDD from boolean operator
	 * 
	 * @param RootName	Name of the Output Port
	 * @param n			ROBDD Node for the associated logic or operation
	 */
	public void setRoot(String RootName, node n)
	{
		roots.add(new BDDRoot(RootName, n));
	}
	
	public ArrayList<BDDRoot> getRoots(){
		return roots;
	}
	
	/**
	 * Gives the Circuit representation of the ROBDD
	 * Step 1: Set the Input logic
	 * Step 2: Map the Root nodes in BDD
	 * Step 3: Set the Output Ports
	 * 
	 * @return		Circuit representation of the ROBDD
	 */
	public Circuit getCircuit(){
		ArrayList<Logic> vLogic = Lists.newArrayList();
		for(int i=0; i<roots.size(); i++){
			node BDDrootNode = roots.get(i).bddnode;
			
			// Creates the input logic
			for (int j=0; j<MAX_INDEX; j++){
				if(BDDrootNode.is_used(j)){
					Logic temp = variableLogics.get(j);
					if(vLogic.contains(temp)) continue;
					vLogic.add(temp);
				}
			}
			
			//Step 2: Map the root  nodes
			BDDrootNode.mapping(Ckt, variableLogics);
		}
		
		//Step 1: Set the Input logic
		Ckt.SetInputs(vLogic);
		//Step 3: Set the Output Ports
		Ckt.SetOutputs(roots);
		return Ckt;
	}

	public HashMap<Integer, Logic> getVariableLogics() {
		return variableLogics;
	}
	
	public void swapElements(int pos1, int pos2) {
        if(pos1!=pos2) {
                int tmp = VarS[pos1];
                VarS[pos1] = VarS[pos2];
                VarS[pos2] = tmp;
        }
	}
	
	public void moveElementUp(int pos1, int anzahl_positionen) {
         // Requires pos1 - anzahl_positionen >= 0. Example: VarS {0,1,2}, moveElementUp(2,2) gives
         // {2,0,1}.
         for(int i=pos1; i>pos1-anzahl_positionen; i--) {
                 swapElements(i, i-1);
         }
	}
	       
	public void moveElementDown(int pos1, int anzahl_positionen) {
        // Requires pos1 + anzahl_positionen < VarS.length. Example: {0,1,2}, moveElementDown(0,2)
        // gives {1,2,0}.
        for(int i=pos1; i<pos1+anzahl_positionen; i++) {
                swapElements(i, i+1);
        }
	}
	
	public void setGraph(Graph<node, MyLink> g){
		this.g = g;
	}
	
	public Graph<node, MyLink> getGraph(){
		return g;
	}
}
