package edu.lannenia.BDD.Core;

import com.google.common.collect.Maps;

import edu.lannenia.logic.Circuit;
import edu.lannenia.logic.Logic;
import edu.lannenia.logic.TechMapping;
import edu.lannenia.logic.gnd;
import edu.lannenia.logic.vdd;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The node class implements all operations on the node data
 * structure
 */
public class node implements Serializable
{
	private static final long serialVersionUID = 3701453965499961461L;
	public static final boolean hi_sel=true; //high selects THEN branch
	private static final int ZERO_VALUE = -2;
	private static final int ONE_VALUE = -1;

	/**
	 * Keyed by parent node; value 1 means the parent reaches this node through its THEN branch, 0
	 * through ELSE. A parent using this node on both branches keeps one entry, and the last put
	 * decides its value.
	 */
	private HashMap<node, Integer> referenceMap=Maps.newHashMap();
	public  int    v; //index to variable, ONE_VALUE => 1 (true), ZERO_VALUE=> 0 (false)
	public  node G; //THEN child
	public  node H; //ELSE child

	public    boolean is_used = false;
	public    boolean is_root = false;
	public    boolean selected = false;
	public    boolean counted = false;
	public    boolean isMapped = false;
	public    boolean inverted = false;
	public    String   variableName = "";
	public    String   outputNodeName = "";
	public    Logic    nLogic; // netlist logic element this node has been mapped to

	/**
	 * node constructor
	 * @param levelIn variable index of the node
	 * @param highChild THEN child
	 * @param lowChild ELSE child
	 */
	public node(int levelIn, node highChild, node lowChild )
	{
		// Both children must be non-null, since each is told about its new parent. If highChild
		// and lowChild are the same node, its entry for this parent ends as 0.
		G = highChild;
		H  = lowChild;
		v= levelIn;

		/* update reference chain */
		highChild.reference(this, 1);
		lowChild.reference(this, 0);

		selected = false;
		counted = false;
		this.variableName = "x" + Integer.toString(this.v);
	}

	/**
	 * Children stay null, so this counts as a leaf only when levelIn is ONE_VALUE or ZERO_VALUE.
	 * Recursive methods dereference G and H on any other node built this way.
	 */
	public node(int levelIn)
	{
		G = null;
		H  = null;
		v= levelIn;

		selected = false;
		counted = false;
		this.variableName = "x" + Integer.toString(this.v);
	}

	public void reference(node parent, int thenFlag)
	{
		referenceMap.put(parent, thenFlag);
	}

	public void dereference(node parent)
	{
		referenceMap.remove(parent);
	}

	// swaps node's children and also adjusts the children's reference entries.
	public void swapChildren(node thenChild, node elseChild)
	{
		// The old children must be non-null. Unlinking them first keeps referenceCount equal to
		// the number of distinct parents.
		this.G.dereference(this);
		this.H.dereference(this);
		this.G = thenChild;
		this.H  = elseChild;
		thenChild.reference(this, 1);
		elseChild.reference(this, 0);
	}

	public int referenceCount()
	{
		return referenceMap.size();
	}

	/**
	 * Returns true if the node is at level 0 or 1 , i.e the low and high nodes are the leaf nodes.
	 */
	public boolean level01()
	{
		// A leaf also counts as level 0/1.
		if (!this.is_leaf())
		{
			if ((G.is_leaf()) && (H.is_leaf()))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return true;
		}
	}

	public boolean is_leaf()
	{
		if ((G == null) && (H == null) && ((v == ZERO_VALUE) || (v == ONE_VALUE)))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Return whether the node or one of its descendents has the variable v_gesucht.
	 */
	public boolean is_used(int v_gesucht)
	{
		// Shared subgraphs are searched again on every path, because nothing is memoised here.
		if (this.v == v_gesucht)
		{
			return true;
		}
		else if (this.is_leaf())
		{
			return false;
		}
		else //test the high and low branches
		{
			boolean gefunden = false;
			gefunden = this.G.is_used(v_gesucht);
			if (gefunden)
			{
				return true;
			}
			else
			{
				return this.H.is_used(v_gesucht);
			}
		}
	}

	public void mark()
	{
		// The flag stops revisits of shared nodes. It is never cleared in this class, so a second
		// mark() after the first does nothing.
		if (is_used == false)
		{
			is_used = true;
			if (!this.is_leaf())
			{
				this.G.mark();
				this.H.mark();
			}
		}
	}

	public int countNodes()
	{
		if (this.is_leaf())
		{
			return 0;
		}
		else if (this.counted == true)
		{ // node already counted
			// Counted nodes still recurse, so every path is walked. Each node adds 1 only once
			// until reset_counter() is called.
			return this.G.countNodes() + this.H.countNodes();
		}
		else //node counted only once
		{
			this.counted = true;
			return 1 + this.G.countNodes() + this.H.countNodes();
		}
	}

	public int countNodesAndMark()
	{
		if (this.is_leaf())
		{
			return 0;
		}
		else if (this.counted == true)
		{ // node already counted
			return this.G.countNodes() + this.H.countNodes();
		}
		else //node counted only once
		{
			this.counted = true;
			return 1 + this.G.countNodes() + this.H.countNodes();
		}
	}

	/** returns number of nodes with level var */
	public int countLevel(int var)
	{
		// Shares the counted flag with countNodes. Call reset_counter() between them, or nodes
		// already counted are not counted again.
		if (this.is_leaf())
		{
			return 0;
		}
		else if ((this.counted == false) && (this.v == var))
		//node not counted , and correct level
		{
			this.counted = true;
			return 1 + this.G.countLevel(var) + this.H.countLevel(var);
		}
		else
		{
			return this.G.countLevel(var) + this.H.countLevel(var);
		}
	}

	/** reset all flags set during traversal */
	public void reset_counter()
	{
		this.counted = false;
		if (!this.is_leaf())
		{
			this.G.reset_counter();
			this.H.reset_counter();
		}
	}

	public void unselectAll()
	{
		this.selected = false;
		if (!this.is_leaf())
		{
			this.G.unselectAll();
			this.H.unselectAll();
		}

	}

	/**
	 * Structural equivalence
	 */
	public boolean equals(Object Obj)
	{
		if (this == Obj) 
		{
			return true;
		}
		// Obj must be a node or null; any other type throws ClassCastException. When other has a
		// null child, only v is compared.
		node other = (node) Obj;
		if (other == null) 
		{
			return false;
		}
		else if ((other.G != null) && (other.H != null))  
		{
			return ((other.v == this.v)&&(other.G.equals(this.G))&&(other.H.equals(this.H)));
		}
		else
		{
			return(other.v == this.v);
		}
	}

	/**
	 * Functional equivalence
	 */
	public boolean compares(Object Obj)
	{
		if (this == Obj)
		{
			return true;
		}
		node other = (node) Obj;
		if (other == null)
		{
			return false;
		}
		else if ((other.G != null) && (other.H != null))
		{
			// The variable index of internal nodes is not compared, only the children. Leaves
			// compare by value.
			return ((other.G.compares(this.G))&&(other.H.compares(this.H)));
		}
		else
		{
			return(other.v == this.v);
		}
	}

	/**
	 * Returns -1 on null or differing shape, 0 when every leaf pair is equal, and 1 when some leaf
	 * pair differs. Example: leaves 1 (v=-1) and 0 (v=-2) give |-2-(-1)| = 1.
	 */
	public int match(Object Obj)
	{
		node other = (node) Obj;

		if (other == null)
		{
			return -1;
		}
		else if (this.is_leaf()&&other.is_leaf())
		{
			return(Math.abs(other.v-this.v));
		}
		else if (!other.is_leaf() && (other.G.match(this.G) != -1) && (other.H.match(this.H) != -1))
		{
			if ((other.G.match(this.G) != 1)&&(other.H.match(this.H) != 1))
			{
				return 0;
			}
			else
			{
				return 1;
			}
		}
		else
		{
			return -1;
		}
	}

	public void setVariableName(String vName)
	{
		this.variableName = vName;
	}

	/**
	 * toString over-rides the object definition of toString method
	 */
	public String toString()
	{
		String output;
		switch(this.v)
		{
		case ZERO_VALUE:
			output = new String("0");
			break;
		case ONE_VALUE:
			output = new String("1");
			break;
		default:
			// Prints shared subgraphs once per path, so the text can be much larger than the node
			// count.
			output = new String("(" + this.variableName + "," + this.G + "," + this.H + ")");
			break;
		}
		return output;
	}

	/**
	 * toString2 returns only the node name without any of its children 
	 */
	public String toString2()
	{
		String output;
		switch(this.v)
		{
		case ZERO_VALUE:
			output = new String("0");
			break;
		case ONE_VALUE:
			output = new String("1");
			break;
		default:
			output = new String(this.variableName);
			break;
		}
		return output;
	}

	public int node_depth()
	{
		//there are two cases: Both children are not null or one of them is
		if (((G == null) && (H != null)) || ((G != null) && (H == null)))
		{
			// Only warns. The node is then treated as depth 0.
			System.out.println("Internal error: we have a node with a single son!!");
		}
		if ((G != null) && (H != null))
		{
			return (Math.max(G.node_depth(), H.node_depth()) + 1);
		}
		else
		{
			return 0;
		}
	}

	/* return number of children */
	public int count_children()
	{
		// Counts every node including leaves, once per path. For example, one variable node over
		// two leaves gives 3.
		if (this.G!=null && this.H!=null)
		{
			return 1 + this.G.count_children() + this.H.count_children();
		}
		else if (this.G == null && this.H!=null)
		{
			return 1 + this.H.count_children();
		}
		else if (this.G!=null && this.H==null)
		{
			return 1 + this.G.count_children();
		}
		else //both high and low are null; this is a leaf node
		{
			return 1;
		}
	}

	/** The mapping routine uses a hashmap to map each node with a unique variable to a 
	 * primitive netlist component
	 * @param ckt
	 * @param vLogicMap is a HashMap that maps variables to a Logic Object.
	 * */
	public Logic mapping(Circuit ckt, HashMap<Integer, Logic> vLogicMap)
	{
		// Memoises per node, so a shared subgraph maps to the same Logic object. isMapped is never
		// reset here.
		if (isMapped==true)
		{
			return nLogic;
		}
		/* Map the node if it is NOT a terminating node */
		else if (this.v>-1)
		{
			// Children are mapped before this node. vLogicMap must hold an entry for every
			// variable index reached.
			nLogic = TechMapping.mappings(ckt, vLogicMap.get(this.v), this.G.mapping(ckt,vLogicMap),this.H.mapping(ckt,vLogicMap));
			isMapped = true;
			return nLogic;
		}
		/* else map 'Logic 1' to vdd symbol */
		else if (this.v == ONE_VALUE)
		{
			// Each terminal node gets its own vdd/gnd object.
			nLogic = new vdd("vdd");
			isMapped = true;
			return nLogic;
		}
		/* else map 'Logic 0' to gnd symbol */
		else if (this.v == ZERO_VALUE)
		{
			nLogic=new gnd("gnd");
			isMapped = true;
			return nLogic;
		}		
		/* should never reach here anyway */
		else
		{
			return null;
		}
	}

}
