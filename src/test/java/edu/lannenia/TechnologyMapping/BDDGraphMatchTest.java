package edu.lannenia.TechnologyMapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

import org.junit.Test;

public class BDDGraphMatchTest {

	@Test
	public void failedCandidateLeavesNoPairs() {
		BDD big = new BDD("big", 2);
		node a = big.variable(0, "a");
		node b = big.variable(1, "b");
		// Same shape as a AND b but for one leaf, so matching it against a AND b fails on that leaf.
		big.setRoot("le", big.LESSEQUAL(a, b));
		node and = big.AND(a, b);
		big.setRoot("and", and);
		BDD small = new BDD("small", 2);
		node smallAnd = small.AND(small.variable(0, "a"), small.variable(1, "b"));
		small.setRoot("and", smallAnd);

		BDDGraphMatch match = new BDDGraphMatch();
		match.CompareBDD(big, small);
		assertEquals(4, match.getNodeMap().size());
		assertTrue(match.getNodeMap().get(and) == smallAnd);
		assertEquals(Integer.valueOf(-1), match.getVarMap().get(-1));
	}
}
