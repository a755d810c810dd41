/*
 * Prints each pattern a PermutationGenerator yields for three elements, mapped onto the values 1
 * to 3, and times the run with StopWatch.
 */
package edu.lannenia.BDD.VariableOrdering;

import edu.lannenia.Utils.StopWatch;

import java.util.BitSet;

public class pTest {

	public static void main (String[] args) {
		
		StopWatch.start ();
		
		int[] elements = { 1, 2, 3 };
        PermutationGenerator x = new PermutationGenerator (elements.length);
        while (x.hasMore ()) {
            StringBuffer permutation = new StringBuffer ();
            int[] indices = x.getNext ();
            for (int i=0; i < indices.length; i++){
            	permutation.append (elements[indices[i]]);
            }
            System.out.println (permutation.toString ());
        }
        
        BitSet b = new BitSet (3);
        // Sets bits 0 to 3, past the initial size of 3, so get(1) prints true.
        b.set (0, 4);
        System.out.println (b.get (1));

        StopWatch.stop ();

	}

}
