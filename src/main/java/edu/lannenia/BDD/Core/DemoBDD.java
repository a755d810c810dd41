/*
 * Shows BDD diagrams in Swing: each ShowNodeGraph call builds a BDDGraph from a whole BDD or a
 * node collection, opens a fresh centred frame and adds the graph to its desktop pane. main builds
 * a three-variable BDD under a custom order, registers two roots, builds the circuit, displays the
 * diagram and prints the node count.
 */
package edu.lannenia.BDD.Core;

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
	private static final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	private JPanel  contentPanel = null;	
	JDesktopPane myDesktop = null;	 

	public DemoBDD() {
		
		contentPanel = new JPanel(new BorderLayout());       		
		myDesktop = new JDesktopPane();
		myDesktop.setOpaque(false);
		
		contentPanel.add(myDesktop,BorderLayout.CENTER);
		
		setContentPane(contentPanel);	

		this.setTitle("Reduced Ordered Binary Decision Diagram (ROBDD)");
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setSize(800, 600);
		// Centres the frame; on a 1920x1080 screen the 800x600 frame lands at (560, 240).
		this.setLocation((screenSize.width - this.getSize().width) / 2,(screenSize.height - this.getSize().height) / 2);
		this.setVisible(true);  
		
	}
	
	public static void ShowNodeGraph(BDD bdd){
		BDDGraph bddGraph = new BDDGraph();
		bddGraph.createBDDGraph(bdd);   
		bddGraph.ShowGraph(bdd.BDDname);
		bddGraph.setLocation(20, 20);
		
		// Every call opens another frame, and closing any one exits the whole application because
		// of EXIT_ON_CLOSE.
		DemoBDD demo = new DemoBDD();
		demo.myDesktop.add(bddGraph);   				     
	}
	
	
	public static void ShowNodeGraph(Collection<node> nodec){
		BDDGraph bddGraph = new BDDGraph();
		bddGraph.createNodeGraph(nodec);   
		bddGraph.ShowGraph("Filtered BDD");
		bddGraph.setLocation(20, 20);
		
		DemoBDD demo = new DemoBDD();
		demo.myDesktop.add(bddGraph);   				     
	}
	
	public static void main (String[] args) {
		StopWatch.start();		
		try {
			String cn = "com.jtattoo.plaf.bernstein.BernsteinLookAndFeel";
			UIManager.setLookAndFeel(cn);			
		} catch (Exception e) {
			System.out.println("Exception: " + e);
		}
		BDD bdd = new BDD("Sample",3);
		
		node a = bdd.variable(0, "a");
		node b = bdd.variable(1, "b");
		node c = bdd.variable(2, "c");
		
		BDD bdd1 = new BDD("Sample1",3);
		
		bdd1.variable(0, "a1");
		bdd1.variable(1, "b1");
		bdd1.variable(2, "c1");
		
		// Order {1,0,2} puts b at index 0, so ITE splits on b before a; the array length must
		// equal the 3 given to the constructor or setVarOrder keeps the identity order.
		int[] VarS = {1, 0, 2}; 
		bdd.setVarOrder(VarS);
		
		bdd.NOT(a);
		
		node z1;				
		z1 = bdd.AND(b, c);
		
		node z2;				
		z2 = bdd.AND(z1, a);
		
		node z3;				
		z3 = bdd.NOT(z2);
		
		node z4;				
		z4 = bdd.XOR(z1, c);
		
		bdd.XOR(z3, z4);
		
		// Only z2 and z3 are roots, so getCircuit and countNodes cover just the nodes reachable
		// from them.
		bdd.setRoot( "Out2", z2);
		bdd.setRoot("Out3", z3);		
		
		bdd.getCircuit();	
			
		DemoBDD.ShowNodeGraph(bdd);
		
		System.out.println(bdd.countNodes());
		StopWatch.stop();		
	}
}
