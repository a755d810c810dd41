package edu.lannenia.Utils;

public class ClassUtils {

	/**
	 * The class name without its package, e.g. "and" for edu.lannenia.logic.and.
	 */
	public static String getClassName(Class<?> c) {
		return c.getSimpleName();
	}
}
