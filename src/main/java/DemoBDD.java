/*
 * Swing demo that draws BDDs as graphs. Each ShowNodeGraph call builds a BDDGraph from a whole BDD
 * or from a node collection and places it in the desktop pane of a new DemoBDD frame. So every
 * call opens its own centred 800x600 window. main tries to set a look and feel, builds a
 * three-variable BDD with a custom variable order, registers two roots and displays it, timing the
 * run with StopWatch.
 */
import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;
import edu.lannenia.BDD.Graphics.BDDGraph;
import edu.lannenia.Utils.StopWatch;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Collection;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class DemoBDD extends JFrame {
	private static final long serialVersionUID = 1L;

	private static final Dimension screenSize = Toolkit.getDefaultToolkit()
			.getScreenSize();


	private JPanel contentPanel = null;
	JDesktopPane myDesktop = null;
	
	public DemoBDD() {
		contentPanel = new JPanel(new BorderLayout());

		myDesktop = new JDesktopPane();
		myDesktop.setOpaque(false);

		contentPanel.add(myDesktop, BorderLayout.CENTER);
		this.setContentPane(contentPanel);		
		
		this.setTitle("Reduced Ordered Binary Decision Diagram (ROBDD)");
		// Closing any one of these windows ends the whole program.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		this.setSize(800, 600);
		// Centres the frame: on a 1920x1080 screen it lands at ((1920-800)/2, (1080-600)/2) =
		// (560, 240).
		this.setLocation((screenSize.width - getSize().width) / 2,
				(screenSize.height - getSize().height) / 2);
		this.setVisible(true);

	}

	public static void ShowNodeGraph(BDD bdd) {
		BDDGraph bddGraph = new BDDGraph();
		bddGraph.createBDDGraph(bdd);
		bddGraph.ShowGraph(bdd.BDDname);
		bddGraph.setLocation(20, 20);

		DemoBDD demo = new DemoBDD();
		demo.myDesktop.add(bddGraph);
	}

	public static void ShowNodeGraph(Collection<node> nodec) {
		BDDGraph bddGraph = new BDDGraph();
		bddGraph.createNodeGraph(nodec);
		bddGraph.ShowGraph("Filtered BDD");
		bddGraph.setLocation(20, 20);

		DemoBDD demo = new DemoBDD();
		demo.myDesktop.add(bddGraph);
	}

	public static void main(String[] args) 
	{
		StopWatch.start();
		try
		{
			String cn = "com.jtattoo.plaf.bernstein.BernsteinLookAndFeel";
			UIManager.setLookAndFeel(cn);
		}
		catch (Exception e)
		{
			// If the look-and-feel class cannot be set, the exception is only printed and the
			// default look stays.
			System.out.println("Exception: " + e);
		}

		BDD bdd = new BDD("Talis", 3);
		node a = bdd.variable(0, "a");
		node b = bdd.variable(1, "b");
		node c = bdd.variable(2, "c");
		
		BDD bdd1 = new BDD("Talis1", 3);
		node a1 = bdd1.variable(0, "a1");
		node b1 = bdd1.variable(1, "b1");
		node c1 = bdd1.variable(2, "c1");
		
		int VarS[] = {1, 0, 2};
		// The order is set before any gate builds nodes from these variables.
		bdd.setVarOrder(VarS);
		
		
		node z = bdd.NOT(a);
		node z1 = bdd.AND(b, c);
		node z2 = bdd.AND(z1, a);
		node z3 = bdd.NOT(z2);

		node z4 = bdd.XOR(z1, c);
		node z5 = bdd.XOR(z3, z4);
		
		bdd.setRoot("Out2", z2);
		bdd.setRoot("Out3", z3);


		bdd.getCircuit();
		ShowNodeGraph(bdd);
		System.out.println(bdd.countNodes());

	
		StopWatch.stop();

	}
}
