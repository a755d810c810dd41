package edu.lannenia.BDD.Graphics;

import edu.lannenia.BDD.Core.node;

import java.util.Enumeration;
import java.util.Hashtable;

/** Structural RTL implementation as a netlist. 
 * gatemap maps each gate expression to its output node,
 * mapgate maps each gate number to its netlist line.
 */
public class BDD2Netlist
{
	/**
	 * Identical gate expressions map to one net, so repeated subfunctions share a gate.
	 */
	Hashtable<String,String> gatemap=new Hashtable<String,String>(25);
	Hashtable<Integer,String> mapgate=new Hashtable<Integer,String>(25);
	private int internalNodeCount=0; // A new variable node is used to map the internal nodes.

	Hashtable<Integer, String> getHashTable ()
	{
		return mapgate;
	}

	/**
	 * Maps a vertex in the graph to primitive gates.
	 * @param n the node to be mapped.
	 * @return the name of the signal carrying the node's function:
	 *         an internal node, a variable name, "vdd" or "gnd".
	 */
	String node2gate(node n)
	{
		String a="", b="", y1="", y0="", z="", temp="", nand1="", nand0="", nandz="";
		// Call only on unselected nodes: a selected node leaves z empty and overwrites its
		// outputNodeName with "". unselectAll() resets the flags.
		if (!n.selected)
		{
			n.selected=true;
			/* output is a variable that obeys shannons co-factor */
			if (!n.is_leaf())
			{
				if (!n.G.selected)
				{
					a=node2gate(n.G);
				}
				else
				{
					a=n.G.outputNodeName;
				}
				if (!n.H.selected)
				{
					b=node2gate(n.H);
				}
				else
				{
					b=n.H.outputNodeName;
				}
				// Builds z = x·a + x'·b, with a as the THEN signal and b as ELSE. Each constant
				// case below is a reduced form: x', x, x'·b, x·a, x+b, x'+a, and otherwise a
				// NAND-NAND multiplexer.
				if(a.equals("gnd") && b.equals("gnd"))
				{
					z="gnd";    
				}
				else if(a.equals("vdd") && b.equals("vdd"))
				{
					z="vdd";    
				}
				else if (a.equals("gnd") && b.equals("vdd"))
				{
					z=FindOrCreate("INV(" + n.toString2() + ")");
				}
				else if(a.equals("vdd")&&b.equals("gnd"))
				{
					z=n.toString2();
				}
				else if(a.equals("gnd"))
				{
					String xbar = FindOrCreate("INV("+n.toString2()+")");
					nand0 = FindOrCreate("NAND(" + b + "," + xbar + ")");
					z=FindOrCreate("INV(" + nand0 + ")");
				}
				else if(b.equals("gnd"))
				{
					nand1=FindOrCreate("NAND(" + a + "," + n.toString2() + ")");
					z=FindOrCreate("INV(" + nand1 + ")");
				}
				else if(a.equals("vdd"))
				{
					temp=FindOrCreate("NOR(" + n.toString2() + "," + b + ")");
					z=FindOrCreate("INV(" + temp + ")");
				}
				else if(b.equals("vdd"))
				{
					String xbar = FindOrCreate("INV("+n.toString2() +")");
					temp=FindOrCreate("NOR("+xbar+","+a+")");
					z=FindOrCreate("INV(" + temp + ")");
				}
				else
				{
					String xbar = FindOrCreate("INV(" + n.toString2() + ")");
					nand1="NAND(" + a + "," + n.toString2()+ ")"; 
					nand0="NAND(" + b + "," + xbar + ")";
					y1=FindOrCreate(nand1);
					y0=FindOrCreate(nand0);
					nandz="NAND(" + y1 + "," + y0 + ")";
					z=FindOrCreate(nandz);
				}
			}
			else
			{
				if (n.v==-1)
				{
					z="vdd";
				}
				else if (n.v==-2)
				{
					// Leaves with any other value return "".
					z="gnd";
				}
			}
		}
		n.outputNodeName=z;
		return z;
	}

	private String FindOrCreate(String keyString)
	{
		if(gatemap.containsKey(keyString))
		{
			return gatemap.get(keyString);
		}
		String newNode="n["+internalNodeCount+"]";
		gatemap.put(keyString, newNode);
		// Puts the instance name and output net first. Example: with count 2, "NAND(n[0],x1)"
		// becomes "NAND \tU2(n[2],n[0],x1)".
		String gateLine=keyString.replace("(", " \tU"+internalNodeCount+"("+newNode+",");
		mapgate.put(internalNodeCount,gateLine);
		internalNodeCount++;
		return newNode;
	}

	public void print()
	{     
		System.out.println("\nPrinting Hastable: \n");
		for (Enumeration<Integer> d = mapgate.keys(); d.hasMoreElements();)
		{
			int key = d.nextElement();
			System.out.println(key+"===>" + mapgate.get(key));
		}
	}
	public static void main(String[] args) {
	}

}
