package edu.lannenia.BDD.VariableOrdering;

/**
 * Yields every ordering of 0..n-1 once, in lexicographic order, the identity first.
 */
public class PermutationGenerator implements PatternGenerator {
	private int[] current;
	private boolean more = true;

	public PermutationGenerator(int n) {
		current = new int[n];
		for (int i = 0; i < n; i++)
			current[i] = i;
	}

	public boolean hasMore() {
		return more;
	}

	/**
	 * Each ordering is a new array, since a BDD keeps the array it is given.
	 */
	public int[] getNext() {
		int[] next = current.clone();
		// Steps to the next ordering: the rightmost i with a[i] < a[i+1], swapped with the
		// rightmost larger element, and the tail after i reversed.
		int i = current.length - 2;
		while (i >= 0 && current[i] > current[i + 1])
			i--;
		if (i < 0) {
			more = false;
		} else {
			int j = current.length - 1;
			while (current[j] < current[i])
				j--;
			swap(i, j);
			for (int l = i + 1, r = current.length - 1; l < r; l++, r--)
				swap(l, r);
		}
		return next;
	}

	private void swap(int i, int j) {
		int t = current[i];
		current[i] = current[j];
		current[j] = t;
	}
}
