/*
 * Checks the Verilog interpreter by evaluating each output BDD on every input combination and
 * comparing it with the gates' Boolean functions. It also checks the node print form, the skipping
 * of an undeclared wire, and that the tree walker's token table matches the parser's.
 */
package edu.lannenia.ANTLR;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import edu.lannenia.BDD.Core.node;

import org.junit.Test;

public class VerilogTest {

	/**
	 * The value of the node when variable i has the value of bit i of values.
	 */
	private static boolean value(node n, int values) {
		// Follows G when the node's variable bit is 1 and H otherwise; the leaf reached counts as
		// true when its v is -1.
		while (!n.is_leaf())
			n = ((values >> n.v) & 1) == 1 ? n.G : n.H;
		return n.v == -1;
	}

	@Test
	public void andOrModuleGivesItsFunction() throws Exception {
		node[] outputs = new verilogHDL().interpret("module AndOr(f, u, v, s);\n"
				+ "input s, u, v;\noutput f;\nwire w1, w2;\nwire ns;\n"
				+ "and A1(w1, u, s);\nnot N1(ns, s);\nand A2(w2, v, ns);\nor O1(f, w1, w2);\nendmodule");
		assertEquals(1, outputs.length);
		for (int in = 0; in < 8; in++) {
			// Variables are numbered in input-declaration order (s, u, v), not port order. For
			// example, in = 5 sets s and v, so f = (u && s) || (v && !s) = false.
			boolean s = (in & 1) == 1, u = (in & 2) == 2, v = (in & 4) == 4;
			assertEquals("input " + in, (u && s) || (v && !s), value(outputs[0], in));
		}
	}

	@Test
	public void eachGateKindGivesItsFunction() throws Exception {
		node[] o = new verilogHDL().interpret("// every gate\nmodule gates(p, q, r, t, n, a, b);\n"
				+ "input a, b; /* two inputs */\noutput p, q, r, t, n;\n"
				+ "nand (p, a, b);\nnor N1(q, a, b);\nxor X1(r, a, b), X2(t, r, a);\nnot (n, a);\nendmodule\n");
		assertEquals(5, o.length);
		for (int in = 0; in < 4; in++) {
			boolean a = (in & 1) == 1, b = (in & 2) == 2;
			assertEquals(!(a && b), value(o[0], in));
			assertEquals(!(a || b), value(o[1], in));
			assertEquals(a ^ b, value(o[2], in));
			// t is r xor a, which is (a xor b) xor a, so it equals b.
			assertEquals(b, value(o[3], in));
			assertEquals(!a, value(o[4], in));
		}
		node xnor = new verilogHDL().interpret("module x(y, a, b);\ninput a, b;\noutput y;\nxnor (y, a, b);\nendmodule")[0];
		for (int in = 0; in < 4; in++)
			assertEquals((in & 1) == (in >> 1), value(xnor, in));
	}

	@Test
	public void portsDeclaredOverSeveralLinesKeepTheirOwnVariables() throws Exception {
		node[] o = new verilogHDL().interpret("module m(f, g, a, b);\ninput a;\ninput b;\noutput f;\noutput g;\n"
				+ "and A1(f, a, b);\nor O1(g, a, b);\nendmodule");
		assertEquals(2, o.length);
		for (int in = 0; in < 4; in++) {
			assertEquals(in == 3, value(o[0], in));
			assertEquals(in != 0, value(o[1], in));
		}
		// The print form lists the variable, then the G branch, then the H branch.
		assertEquals("(a,(b,1,0),0)", o[0].toString());
	}

	@Test
	public void undeclaredWireIsSkipped() throws Exception {
		node f = new verilogHDL().interpret("module m(f, a);\ninput a;\noutput f;\nand A1(f, a, ghost);\nendmodule")[0];
		// ghost is skipped, so f reduces to a alone.
		assertEquals(false, value(f, 0));
		assertEquals(true, value(f, 1));
	}

	@Test
	public void parserTokenTypesAreTheWalkers() {
		// The walker must share the parser's and lexer's token numbering to read their trees.
		assertArrayEquals(verilogTreeWalker.tokenNames, verilog4Parser.tokenNames);
		assertEquals(verilogTreeWalker.T__20, verilog4Lexer.T__20);
	}
}
