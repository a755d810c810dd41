/*
 * Opens a frame showing a two-dimensional array under the given column headers. The constructor
 * builds the table, sizes its columns, centres the cell text, wraps it in a scroll pane, then
 * packs, positions and shows the frame. Closing the frame disposes only it.
 */
package edu.lannenia.graphics;

import edu.lannenia.Utils.Utils;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A simple frame showing tabular data in a read-only table.
 */
public class QuickTable extends JFrame {

	private static final long serialVersionUID = -2719945935400036287L;

	public QuickTable(String name, Object[][] rowData, Object[] columnNames){
		super(name);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		// The anonymous subclass refuses every edit, so the table only displays the data.
		JTable table = new JTable(rowData, columnNames) {
			private static final long serialVersionUID = -7881766638087373520L;

			public boolean isCellEditable( int rowIndex, int vColIndex ) {
				return (false);
			}
		};
		ColumnResizer.adjustColumnPreferredWidths(table);
		setTableCellAlignment(SwingConstants.CENTER, table);
		JScrollPane scrollPane = new JScrollPane(table);
		getContentPane().add(scrollPane);
		// pack() sets the frame's size from the table before the frame is positioned and shown.
		pack();
		Utils.MakeItCenter(this);
		setVisible(true);
	}
	
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	private void setTableCellAlignment(int alignment, JTable table) {
		// One renderer is shared by all columns.
		DefaultTableCellRenderer renderer = new MyCellRenderer();
		renderer.setHorizontalAlignment(alignment);

		// The renderer is registered per column class, not per column, so columns of the same
		// class share it; with plain Object arrays JTable reports every column as Object, so one
		// registration covers them all.
		for (int i = 0; i < table.getColumnCount(); i++){
			table.setDefaultRenderer(table.getColumnClass(i), renderer);
		}

		table.updateUI();
	}

	public static void main(String[] args) {
		Object[][] rowData = {  {"11", "12",  "Ann Example" },
				{ "21", "22","Bob Sample" } };

		Object[] columnNames = { "One", "Two","Three" };
		new QuickTable("QuickTable",rowData,columnNames);
				
	}

}
