package edu.lannenia.graphics;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer of the truth table; QuickTable sets its alignment.
 */
public class MyCellRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 6142567417245032880L;
}
