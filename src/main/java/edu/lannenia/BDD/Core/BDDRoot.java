/*
 * Pairs an output name with the node computing it, so each named output can become an output port.
 */
package edu.lannenia.BDD.Core;

import edu.lannenia.logic.OutputPort;

import java.io.Serializable;

/**
 * Class for defining the BDD Root node
 *
 */

public class BDDRoot implements Serializable {
	private static final long serialVersionUID = 2499573447949142465L;
	node bddnode;
	String name;
	
	/**
	 * The is_root flag is written on the node itself, not on this wrapper.
	 */
	public BDDRoot(String RootName, node n){
		n.is_root = true;
		bddnode = n;
		name = RootName;
	}
	
	public OutputPort getOutputPort(){
		return new OutputPort(name, bddnode.nLogic);
	}

	public node getBDDNode() {
		return bddnode;
	}

	/**
	 * Hash and equality use only the node; the name is ignored, so same-node roots with different
	 * names are equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((bddnode == null) ? 0 : bddnode.hashCode());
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
		BDDRoot other = (BDDRoot) obj;
		if (bddnode == null) {
			if (other.bddnode != null)
				return false;
		} else if (!bddnode.equals(other.bddnode))
			return false;
		return true;
	}	
	
}
