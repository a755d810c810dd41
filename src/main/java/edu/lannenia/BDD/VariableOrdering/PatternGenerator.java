/*
 * Iterator-style source of int arrays: check hasMore before each getNext.
 */
package edu.lannenia.BDD.VariableOrdering;

public interface PatternGenerator {

	public boolean hasMore ();
    public int[] getNext ();
    
}
