import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

public class BDDcopyTest {
	public static void main(String[] args) {
		BDD bdd1 = new BDD ("Ferro", 2);
		node a = bdd1.variable(0, "a");
		node b = bdd1.variable(1, "b");


		node c = bdd1.AND(a, b);
		node d = bdd1.OR(a, b);

		bdd1.setRoot("out1", c);
		bdd1.setRoot("out2", d);

		//Make a deep copy and show graph
		BDD bdd2 = bdd1.makeDeepCopy();

		//Have a pointer to the same bdd and show graph
		BDD bdd3 = bdd1;
		// bdd3 is the same object as bdd1, so both graphs show the new name; bdd2 is the separate
		// object from makeDeepCopy.
		bdd1.BDDname = "Orin Vale";

		DemoBDD.ShowNodeGraph(bdd1);
		DemoBDD.ShowNodeGraph(bdd2);
		DemoBDD.ShowNodeGraph(bdd3);
	}
}
