package edu.lannenia.Utils;

/**
 * Times a run: stop() prints the time since the last start().
 */
public class StopWatch {
	private static long startTime = System.nanoTime();

	public static void start() {
		startTime = System.nanoTime();
	}

	public static void stop() {
		System.out.println("Elapsed time: " + (System.nanoTime() - startTime) / 1000000 + " ms");
	}
}
