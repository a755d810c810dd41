/*
 * Matches two BDDs by structure and records which nodes correspond. Compare treats the BDD with
 * more nodes as the big one (bdd1 on a tie) and, for each of its roots, searches the other BDD's
 * roots with comp. A matched small root is dropped, so it pairs only once. comp and matching add
 * every matched pair to bmap, and these methods never clear bmap or matchMap, so entries from
 * earlier calls stay.
 */
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.BDDRoot;
import edu.lannenia.BDD.Core.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class BDDCompare {
	HashMap<node, node> bmap = Maps.newHashMap();
	HashMap<Integer, Integer> matchMap = Maps.newHashMap();

	public BDDCompare() {
	}

	public void Compare(BDD bdd1, BDD bdd2) {
		BDD big, small;

		if (bdd1.countNodes() >= bdd2.countNodes()) {
			big = bdd1;
			small = bdd2;
		} else {
			big = bdd2;
			small = bdd1;
		}

		ArrayList<BDDRoot> bigRoots = Lists.newArrayList(big.getRoots());
		ArrayList<BDDRoot> smallRoots = Lists.newArrayList(small.getRoots());

		for (int i = 0; i < bigRoots.size(); i++) {
			node bignode = bigRoots.get(i).getBDDNode();
			for (int j = 0; (j < smallRoots.size()) && (smallRoots.size() > 0); j++) {
				node smallnode = smallRoots.get(j).getBDDNode();
				if (this.comp(bignode, smallnode)) {
					// Removing and then breaking keeps index j valid and ends the search for this
					// big root.
					smallRoots.remove(j);
					break;
				}

			}
		}

	}

	public HashMap<node, node> getBmap() {
		return bmap;
	}

	public void setBmap(HashMap<node, node> bmap) {
		this.bmap = bmap;
	}

	public HashMap<Integer, Integer> getMatchMap() {
		return matchMap;
	}

	public void printMap() {
		System.out.println("\nPrinting Node Match Map ..............");
		HashMap<node, node> hmap = this.getBmap();

		Iterator<node> it = hmap.keySet().iterator();
		while (it.hasNext()) {
			node key = it.next();
			System.out.println(key + "  <==>  " + hmap.get(key));
		}
	}

	public void printMatchMap() {
		System.out.println("\nPrinting Variable Match Map ..............");
		HashMap<Integer, Integer> hmap = this.getMatchMap();

		Iterator<Integer> it = hmap.keySet().iterator();
		while (it.hasNext()) {
			Integer key = it.next();
			System.out.println(key + "  <==>  " + hmap.get(key));
		}
	}

	/**
	 * The same reference matches, and a null against a non-null fails. A node missing a child on
	 * either side is compared by v only; otherwise both G children and both H children must match.
	 * Pairs found inside a comparison that later fails stay in bmap.
	 */
	public boolean comp(Object Obj1, Object Obj2) {
		boolean ret = false;

		node O1 = (node) Obj1;
		node O2 = (node) Obj2;

		if (Obj1 == Obj2) {
			ret = true;
		} else if (O1 == null || O2 == null) {
			ret = false;
		} else {

			if (O1.G == null || O1.H == null || O2.G == null || O2.H == null) {
				ret = (O1.v == O2.v);
			} else {

				ret = comp(O1.G, O2.G) && comp(O1.H, O2.H);
			}
		}

		if (ret) {
			bmap.put(O1, O2);
		}

		return ret;
	}

	/**
	 * Gives -1 when the shapes differ and |v1 - v2| for two leaves, so leaves 0 and 1 give 1. For
	 * inner nodes it gives -1 if a child pair fails, 1 if one child pair returns 1, and 0
	 * otherwise.
	 */
	public int matching(Object Obj1, Object Obj2) {
		node O1 = (node) Obj1;
		node O2 = (node) Obj2;
		int ret = -1;

		if (O1 == null || O2 == null) {
			ret = -1;
		} else {

			if (O1.is_leaf() && O2.is_leaf()) {
				ret = Math.abs(O1.v - O2.v);
			} else {

				if ((matching(O1.G, O2.G) == -1)
						|| (matching(O1.H, O2.H) == -1)){
					ret = -1;
				} else {
					if ((matching(O1.G, O2.G) == 1)
							|| (matching(O1.H, O2.H) == 1)) {
						ret = 1;
					} else {
						ret = 0;
					}

				}
			}
		}

		if (ret != -1) {
			bmap.put(O1, O2);
			// A later pair with the same O1.v overwrites the earlier target.
			matchMap.put(O1.v, O2.v);

		}

		return ret;
	}

	public static void main(String[] args) {
	}
}
