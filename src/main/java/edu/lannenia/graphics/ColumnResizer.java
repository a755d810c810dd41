/*
 * Widens each JTable column to the larger of its header's and its cells' preferred widths,
 * measured by actually rendering them.
 */
package edu.lannenia.graphics;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class ColumnResizer {

	/**
	 * Sets each column's preferred width to fit its header and its widest cell.
	 */
	public static void adjustColumnPreferredWidths(JTable table) {
		for (int col = 0; col < table.getColumnCount(); col++) {
			TableColumn column = table.getColumnModel().getColumn(col);
			TableCellRenderer headerRenderer = column.getHeaderRenderer();
			// Columns without their own header renderer are measured with the table header's
			// default renderer.
			if (headerRenderer == null)
				headerRenderer = table.getTableHeader().getDefaultRenderer();
			// Row -1 marks the header cell. A table with no rows keeps just this width.
			Component header = headerRenderer.getTableCellRendererComponent(table, column.getHeaderValue(),
					false, false, -1, col);
			int width = header.getPreferredSize().width;
			for (int row = 0; row < table.getRowCount(); row++) {
				Component cell = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
				width = Math.max(width, cell.getPreferredSize().width);
			}
			// Adds the cell gap plus 10 pixels of padding: header 40, widest cell 55 and gap 1
			// give 66.
			column.setPreferredWidth(width + table.getIntercellSpacing().width + 10);
		}
	}
}
