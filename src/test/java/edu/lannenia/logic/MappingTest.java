/*
 * Checks how BDDs map to gate circuits: each inverter gets its own net and a general ITE node
 * keeps its function. Complementary branches become a single xor gate, gaps in variable numbers
 * don't shift the inputs, and gates with swapped inputs count as equal.
 */
package edu.lannenia.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.lannenia.CircuitRows;
import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

import java.util.Arrays;

import org.junit.Test;

public class MappingTest {

	private static int count(String text, String part) {
		// Counts occurrences: the -1 limit keeps trailing empty pieces, so two matches always give
		// three pieces. quote makes ( match literally.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void eachInverterKeepsItsOwnNet() {
		BDD bdd = new BDD("invs", 2);
		node u = bdd.variable(0, "u");
		node v = bdd.variable(1, "v");
		bdd.setRoot("nu", bdd.NOT(u));
		bdd.setRoot("nv", bdd.NOT(v));
		String verilog = bdd.getCircuit().printNetlist();
		assertEquals(verilog, 2, count(verilog, "inv("));
		assertTrue(verilog, verilog.contains("inv(n[0],u);") && verilog.contains("inv(n[1],v);"));
		// Nets are numbered in root order: n[0] for nu and n[1] for nv.
		assertTrue(verilog, verilog.contains("assign  nu = n[0];") && verilog.contains("assign  nv = n[1];"));
	}

	@Test
	public void generalNodeMapsToMuxAndInverseBranchesToXor() {
		BDD mux = new BDD("mux", 3);
		node a = mux.variable(0, "a");
		node b = mux.variable(1, "b");
		node c = mux.variable(2, "c");
		mux.setRoot("f", mux.ITE(a, mux.NOT(b), c));
		// Rows are a, b, c, then f, with f = a ? !b : c. For example, 1001 has a=1 and b=0, so
		// f=1.
		assertEquals(Arrays.asList("0000", "0011", "0100", "0111", "1001", "1011", "1100", "1110"),
				CircuitRows.of(mux.getCircuit()));

		BDD xor = new BDD("xor", 2);
		node x = xor.variable(0, "a");
		node y = xor.variable(1, "b");
		xor.setRoot("f", xor.ITE(x, xor.NOT(y), y));
		Circuit circuit = xor.getCircuit();
		String verilog = circuit.printNetlist();
		// ITE(a, !b, b) is a xor b and must map to exactly one gate.
		assertEquals(verilog, 1, circuit.no_of_gates());
		assertTrue(verilog, verilog.contains("xor(n[0],a,b);"));
	}

	@Test
	public void circuitTakesEveryUsedVariableWhateverItsNumber() {
		BDD bdd = new BDD("gap", 3);
		node a = bdd.variable(0, "a");
		node c = bdd.variable(2, "c");
		bdd.setRoot("f", bdd.AND(a, c));
		// Only a and c become inputs, so row 111 means a=1, c=1, f=1.
		assertEquals(Arrays.asList("000", "010", "100", "111"), CircuitRows.of(bdd.getCircuit()));
	}

	@Test
	public void gatesWithSwappedInputsAreEqualAndHashAlike() {
		Logic a = new InputPort("a");
		Logic b = new InputPort("b");
		and ab = new and(a, b);
		and ba = new and(b, a);
		assertEquals(ab, ba);
		assertEquals(ab.hashCode(), ba.hashCode());
		assertEquals(4 / 3.0, ab.g(), 1e-9);
	}
}
