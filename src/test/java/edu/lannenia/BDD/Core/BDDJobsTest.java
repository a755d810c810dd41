/*
 * Exercises BDD jobs end to end. A truth table or PLA file is turned into a BDD by trying every
 * variable ordering, and the mapped circuit's truth table is compared row by row. Further tests
 * cover the size of the kept ordering, root comparison regardless of order, leaf queries, deep
 * copies, and saving to and loading from a temporary file.
 */
package edu.lannenia.BDD.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.lannenia.CircuitRows;
import edu.lannenia.BDD.VariableOrdering.PermutationGenerator;
import edu.lannenia.io.ObjectSerialization;
import edu.lannenia.parser.PLAreader;
import edu.lannenia.parser.Pla2BDD;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BDDJobsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each row is A, B, Cin, then Cout, Sum: 01110 means 0+1+1 gives carry 1 and sum 0.
	 */
	private static final List<String> FULL_ADDER = Arrays.asList("00000", "00101", "01001", "01110",
			"10001", "10110", "11010", "11111");

	@Test
	public void fullAdderTableGivesBDDWhoseCircuitHasThatTable() {
		TruthTable table = new TruthTable("Full Adder Circuit", new String[] { "A", "B", "Cin" },
				new String[] { "Cout", "Sum" });
		for (String row : FULL_ADDER)
			table.add(row);
		// The generator yields all 3! orderings; whichever ordering is kept, the circuit's rows
		// must equal the table.
		BDD bdd = table.VariableOrdering(new PermutationGenerator(table.NoOfInputs));
		assertEquals(FULL_ADDER, CircuitRows.of(bdd.getCircuit()));
	}

	@Test
	public void orderingKeepsTheOrderingWithFewestNodes() {
		// f = x0.x2 + x1.x3 takes 4 inner nodes when x0,x2 and x1,x3 stand side by side, more in
		// the identity ordering.
		TruthTable table = new TruthTable("pairs", new String[] { "x0", "x1", "x2", "x3" },
				new String[] { "f" });
		for (int i = 0; i < 16; i++) {
			// Pads the binary form to four digits, so 5 becomes 0101 and character k is xk.
			String in = String.format("%4s", Integer.toBinaryString(i)).replace(' ', '0');
			boolean f = (in.charAt(0) == '1' && in.charAt(2) == '1') || (in.charAt(1) == '1' && in.charAt(3) == '1');
			table.add(in + (f ? "1" : "0"));
		}
		BDD bdd = table.VariableOrdering(new PermutationGenerator(4));
		// Six nodes are the four inner nodes plus the two leaves, so the best of the 24 orderings
		// must be the one kept.
		assertEquals(6, bdd.countNodes());
	}

	@Test
	public void plaFileWithHeadersCommentsAndBlankLineGivesItsFunction() throws Exception {
		File pla = folder.newFile("mux.pla");
		// Covers a comment, header lines, a blank line, and both spaces and a tab between the
		// input and output parts.
		Files.write(pla.toPath(), Arrays.asList("# mux", ".i 3", ".o 1", ".ilb s a b", ".ob f", ".p 2", "",
				"1-1  1", "01-\t1", ".end"));
		TruthTable table = new PLAreader(pla).read();
		BDD bdd = table.VariableOrdering(new PermutationGenerator(table.NoOfInputs));
		// In[0] ? In[2] : In[1]
		List<String> mux = Arrays.asList("0000", "0010", "0101", "0111", "1000", "1011", "1100", "1111");
		// 1-1 covers s=1, b=1 and 01- covers s=0, a=1, so row 1011 (s=1, a=0, b=1) gives 1.
		assertEquals(mux, CircuitRows.of(bdd.getCircuit()));
		// Pla2BDD builds directly from the file and must give the same table.
		assertEquals(mux, CircuitRows.of(new Pla2BDD("mux", 3).construct(pla).getCircuit()));
	}

	private static BDD andOr() {
		BDD bdd = new BDD("Ferro", 2);
		node a = bdd.variable(0, "a");
		node b = bdd.variable(1, "b");
		bdd.setRoot("out1", bdd.AND(a, b));
		bdd.setRoot("out2", bdd.OR(a, b));
		return bdd;
	}

	/**
	 * Compares roots by index, so root order matters here, unlike in comparesTo.
	 */
	private static void assertSameRoots(BDD expected, BDD actual) {
		assertEquals(expected.getRoots().size(), actual.getRoots().size());
		for (int i = 0; i < expected.getRoots().size(); i++)
			assertEquals(expected.getRoots().get(i).getBDDNode().toString(),
					actual.getRoots().get(i).getBDDNode().toString());
	}

	@Test
	public void compareFindsEqualRootsInAnyOrder() {
		BDD swapped = new BDD("Ferro", 2);
		node a = swapped.variable(0, "a");
		node b = swapped.variable(1, "b");
		swapped.setRoot("out2", swapped.OR(a, b));
		swapped.setRoot("out1", swapped.AND(a, b));
		// The same functions set in the opposite root order still compare equal; replacing OR with
		// XOR makes them differ.
		assertTrue(andOr().comparesTo(swapped));
		BDD other = new BDD("Ferro", 2);
		other.setRoot("out1", other.AND(other.variable(0, "a"), other.variable(1, "b")));
		other.setRoot("out2", other.XOR(other.variable(0, "a"), other.variable(1, "b")));
		assertFalse(andOr().comparesTo(other));
	}

	@Test
	public void leafQueryMatchesNoInnerNode() {
		BDD bdd = andOr();
		// The ONE leaf used as a query matches none of the inner nodes.
		assertEquals(0, bdd.FilterNodebyQueryNode(BDD.ONE).length);
	}

	@Test
	public void deepCopyIsIndependentOfTheOriginal() {
		BDD original = andOr();
		BDD copy = original.makeDeepCopy();
		// Renaming the original must leave the copy's name unchanged, and the copy's nodes must be
		// distinct objects with the same structure.
		original.BDDname = "Orin Vale";
		assertEquals("Ferro", copy.BDDname);
		assertNotSame(original.getRoots().get(0).getBDDNode(), copy.getRoots().get(0).getBDDNode());
		assertSameRoots(original, copy);
	}

	@Test
	public void savedBDDFileOpensWithTheSameRoots() throws Exception {
		BDD bdd = andOr();
		String path = new File(folder.getRoot(), "andor.bdd").getAbsolutePath();
		ObjectSerialization.saveObjectToFile(bdd, path);
		assertSameRoots(bdd, (BDD) ObjectSerialization.loadObjectFromFile(path));
		// For a missing file, loadObjectFromFile prints the error and returns null.
		assertNull(ObjectSerialization.loadObjectFromFile(new File(folder.getRoot(), "none.bdd").getPath()));
	}
}
