package edu.lannenia;

import edu.lannenia.logic.Circuit;

import java.util.ArrayList;
import java.util.List;

public class CircuitRows {

	/**
	 * The rows of the circuit's truth table, each its input bits then its output bits, e.g. "01110".
	 */
	public static List<String> of(Circuit circuit) {
		circuit.createTruthTable();
		List<String> rows = new ArrayList<String>();
		for (Object[] row : circuit.rowData) {
			StringBuilder bits = new StringBuilder();
			for (Object bit : row)
				bits.append(bit);
			rows.add(bits.toString());
		}
		return rows;
	}
}
