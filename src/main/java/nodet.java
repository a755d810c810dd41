/*
 * Demo that builds two three-variable BDDs for related circuits. It matches them with
 * BDDGraphMatch, first one node pair and then the whole BDDs. It prints both results and the match
 * maps, shows the first BDD and prints a reference count.
 */
import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;
import edu.lannenia.TechnologyMapping.BDDGraphMatch;

public class nodet {

	public static void main(String[] args) {
		int[] VarS = {0, 1, 2};
		int[] Va = {0, 1, 2};

		BDD bdd = new BDD("Talis", 3);
		node a = bdd.variable(0, "a");
		node b = bdd.variable(1, "b");
		node c = bdd.variable(2, "c");

		BDD bdd1 = new BDD("Talis1", 3);
		node a1 = bdd1.variable(0, "a1");
		node b1 = bdd1.variable(1, "b1");
		node c1 = bdd1.variable(2, "c1");

		// NOR(NOT a, NOT b) equals AND(a, b), so w11 and w21 compute the same function over
		// matching variables.
		node w11 = bdd.NOR(bdd.NOT(a), bdd.NOT(b));
		node w21 = bdd1.AND(a1, b1);

		node w12 = bdd.OR(w11, c);
		node w22 = bdd1.OR(w21, c1);

		node w13 = bdd.XOR(w11, c);
		// w13 uses XOR and w23 uses XNOR on equal inputs, so the two are complements.
		node w23 = bdd1.XNOR(w21, c1);

		bdd.setRoot("Ferro1", w11);
		bdd.setRoot("Ferro2", w12);
		bdd.setRoot("Ferro3", w13);

		bdd1.setRoot("Talis1", w21);
		bdd1.setRoot("Talis2", w22);
		bdd1.setRoot("Talis3", w23);

		BDDGraphMatch bc = new BDDGraphMatch();

		int r = bc.matchNode(w13, w23);
		System.out.println (r);

		System.out.println (bc.matchBDD(bdd, bdd1));

		bc.printNodeMap();
		bc.printVarMap();

		DemoBDD.ShowNodeGraph(bdd);
		System.out.println (c.referenceCount());

	}

}
