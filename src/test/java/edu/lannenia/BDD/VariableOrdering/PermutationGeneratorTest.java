/*
 * Runs the generator for three elements and checks for six orderings, all different, with the
 * identity first.
 */
package edu.lannenia.BDD.VariableOrdering;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class PermutationGeneratorTest {

	@Test
	public void threeElementsGiveSixDifferentOrderingsIdentityFirst() {
		PermutationGenerator generator = new PermutationGenerator(3);
		List<int[]> orderings = new ArrayList<int[]>();
		while (generator.hasMore())
			orderings.add(generator.getNext());
		assertArrayEquals(new int[] { 0, 1, 2 }, orderings.get(0));
		Set<String> distinct = new HashSet<String>();
		for (int[] ordering : orderings)
			distinct.add(java.util.Arrays.toString(ordering));
		assertEquals(6, orderings.size());
		assertEquals(6, distinct.size());
	}
}
