package edu.lannenia.Utils;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Utils {

	public static void MakeItCenter(Window window) {
		window.setLocationRelativeTo(null);
	}

	/**
	 * Returns the text of the file, or "" when it can't be read.
	 */
	public static String fileRead(File file) {
		try {
			return new String(Files.readAllBytes(file.toPath()));
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The lower-case extension without the dot, e.g. "v" for "adder.V"; null when the name has
	 * none.
	 */
	public static String getExtension(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		if (dot < 1 || dot == name.length() - 1)
			return null;
		return name.substring(dot + 1).toLowerCase();
	}

	/**
	 * {false, true, false} gives "010".
	 */
	public static String boolToBinaryString(boolean[] bits) {
		StringBuilder s = new StringBuilder();
		for (boolean bit : bits)
			s.append(bit ? '1' : '0');
		return s.toString();
	}

	/**
	 * 1 when the character at index is '1', else 0.
	 */
	public static int bitAt(String bits, int index) {
		return bits.charAt(index) == '1' ? 1 : 0;
	}

	/**
	 * The lowest width bits of value, the most significant first: (3, 6) gives {true, true, false}.
	 */
	public static boolean[] ToFixedWidthBooleanArray(int width, int value) {
		boolean[] bits = new boolean[width];
		for (int i = 0; i < width; i++)
			bits[i] = ((value >> (width - 1 - i)) & 1) == 1;
		return bits;
	}

	public static Integer[] bool2integer(boolean[] bits) {
		Integer[] values = new Integer[bits.length];
		for (int i = 0; i < bits.length; i++)
			values[i] = bits[i] ? 1 : 0;
		return values;
	}

	public static Object[] concatObjectArray(Object[] first, Object[] second) {
		Object[] both = new Object[first.length + second.length];
		System.arraycopy(first, 0, both, 0, first.length);
		System.arraycopy(second, 0, both, first.length, second.length);
		return both;
	}
}
