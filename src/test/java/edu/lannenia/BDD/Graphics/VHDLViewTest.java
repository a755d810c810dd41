/*
 * Checks HDL generation from a BDD. The first test shows the BDD graph window, triggers its File
 * menu conversion item and reads the VHDL of the editor frame that opens. The second maps a BDD to
 * gates and checks how the Verilog output is assigned.
 */
package edu.lannenia.BDD.Graphics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

import java.awt.Frame;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;

public class VHDLViewTest {

	@Test
	public void convertToHDLGivesVHDLWithInputsAndOutput() {
		BDD bdd = new BDD("Small", 2);
		node a = bdd.variable(0, "a");
		node b = bdd.variable(1, "b");
		bdd.setRoot("f", bdd.AND(a, b));
		BDDGraph graph = new BDDGraph();
		graph.createBDDGraph(bdd);
		graph.ShowGraph("Small");
		JMenu file = graph.getJMenuBar().getMenu(0);
		// Clicks every File menu item whose text starts with the conversion label; separators come
		// back as null items and are skipped.
		for (int i = 0; i < file.getItemCount(); i++) {
			JMenuItem item = file.getItem(i);
			if (item != null && item.getText().startsWith("Covert to HDL"))
				item.doClick();
		}
		BDD2HDLeditor editor = null;
		// Takes the last BDD2HDLeditor among all open frames; if none opened, editor stays null
		// and the next line throws.
		for (Frame frame : Frame.getFrames())
			if (frame instanceof BDD2HDLeditor)
				editor = (BDD2HDLeditor) frame;
		String vhdl = editor.VHDLText;
		editor.dispose();
		assertTrue(vhdl, vhdl.contains("entity Small is"));
		assertTrue(vhdl, vhdl.contains("\ta\t: in std_logic;\n\tb\t: in std_logic;\n"));
		assertTrue(vhdl, vhdl.contains("\t: out std_logic ) ;"));
	}

	@Test
	public void gateMapVerilogDrivesItsOutputFromTheRootNet() {
		BDD bdd = new BDD("Small", 2);
		node root = bdd.OR(bdd.variable(0, "a"), bdd.variable(1, "b"));
		BDD2Netlist netlist = new BDD2Netlist();
		String net = netlist.node2gate(root);
		BDD2HDLeditor editor = new BDD2HDLeditor("Small");
		editor.BDD2Verilog("Small", new String[] { "a", "b" }, "f", netlist.getHashTable());
		editor.dispose();
		// The output f must be a continuous assign from the root's net, not a reg.
		assertTrue(editor.verilogText, editor.verilogText.contains("  assign f = " + net + ";\nendmodule"));
		assertFalse(editor.verilogText, editor.verilogText.contains("reg f"));
	}
}
