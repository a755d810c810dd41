/*
 * Builds a JUNG directed graph from BDD nodes and shows it in this internal frame with a DAG
 * layout, custom shapes, colours, dashed or solid edges and equation tooltips. Nodes enter through
 * a recursive walk that uses each node's selected flag to add every reachable node once. In the
 * same pass nodetooltip fills equation_table with a comma-separated term list per node, which the
 * viewer later turns into tooltips. ShowGraph must come after the graph is built, because the
 * viewer wraps g and the menu bar reads its vertex and edge counts at that moment. The save,
 * truth-table and HDL menu actions work on the bdd field, which only createBDDGraph sets.
 */
package edu.lannenia.BDD.Graphics;

import com.jtattoo.demo.images.ImageHelper;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.BDDRoot;
import edu.lannenia.BDD.Core.MyLink;
import edu.lannenia.BDD.Core.node;
import edu.lannenia.Utils.ImageFilter;
import edu.lannenia.Utils.ScreenImage;
import edu.lannenia.Utils.extensionFilter;
import edu.lannenia.io.ObjectSerialization;
import edu.lannenia.logic.Circuit;
import edu.uci.ics.jung.algorithms.layout.DAGLayout;
import edu.uci.ics.jung.graph.DirectedSparseGraph;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.control.DefaultModalGraphMouse;
import edu.uci.ics.jung.visualization.control.ModalGraphMouse;
import edu.uci.ics.jung.visualization.renderers.Renderer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.apache.commons.collections15.Transformer;

public class BDDGraph extends JInternalFrame {
	private static final long serialVersionUID = 1373480501857405671L;
	
	
	/**
	 * Created in ShowGraph; it stays null until then.
	 */
	private BDDVisualizationViewer<node, MyLink> bvv;
	        
    /**
     * Stays null when the graph is built through AddBDDNode or createNodeGraph; createTruthTable
     * then does nothing.
     */
    private BDD bdd;
	
	/**
	 * Edges whose string form equals "T" get the default solid 1-unit stroke; all others get a
	 * 1.5-unit stroke whose single dash value makes 5-unit dashes with 5-unit gaps.
	 */
	class EdgeStroke<E> implements Transformer<E,Stroke> {
		float[] dash = {5.0f};
	    private Stroke TrueEdgeStroke = new BasicStroke();
	    private Stroke FalseEdgeStroke = new BasicStroke(1.5f,BasicStroke.CAP_BUTT,
	            BasicStroke.JOIN_MITER, 10.0f, dash, 0.0f);
	    public Stroke transform(E e) {
	        if(e.toString().equals("T")) {
	            return TrueEdgeStroke;
	        } else {
	            return FalseEdgeStroke;
	        }
	    }
	}
    
    
    /**
     * Looks up the vertex's string form in equation_table, so every vertex needs the entry
     * nodetooltip stored under the same key while the graph was built.
     */
    class VertexEquationLabeller<V> implements Transformer<V,String> {
        public String transform(V v) {
            return tooltipformat(equation_table.get(v.toString()));
        }

        // keeps only the terms that end in the ONE terminal and joins them with " + "
        public String tooltipformat(String str) {
            // Example: "aO , a'bO , a'b'Z" loses its spaces, splits into three terms, and keeps
            // the two containing "O", giving " + a + a'b" before the leading " + " is cut.
            String[] ns = str.replaceAll(" ","").split(",");
            String r = "";
            for(int i=0;i<ns.length;i++) {
                if(ns[i].indexOf("O") != -1) {
                    r += " + "+ ns[i].replaceAll("O","");
                }
            }
            // A leading " + " puts the first '+' at index 1; when no term was kept, r stays empty
            // and is returned as is.
            if(r.indexOf("+")==1) {
                r = r.substring(3);
            }
            return r;

        }
    }

    
    
    class VertexFillPaint<V> implements Transformer <V,Paint>  {
        public Paint transform(V v) {
            // Green marks nodes whose is_root flag is set; every other node is red.
            if( ((node)v).is_root ) {
                return Color.GREEN;
            } else {
                return Color.RED;
            }

        }
    }

    class VertexLabeller<V> implements Transformer<V,String> {
        public String transform(V v) {
            // Leaves show their string form, inner nodes their variableName.
            if( ((node)v).is_leaf() ) {
                return v.toString();
            } else {
                return ((node)v).variableName;
            }
        }
    }

    class VertexShape<V> implements Transformer<V,Shape> {
        private Shape Square = new Rectangle2D.Double(-10d,-10d,20d,20d);
        public Shape transform(V v) {
            // Vertices whose string form is "1" or "0" get a 20-by-20 square centred on the
            // vertex; others get a circle that grows with node_depth(), so depth 3 gives one 30
            // units across.
            if(v.toString().equals("1") 
               || v.toString().equals("0")) {
                return Square;
            } else  {
                int d = ((node)v).node_depth();
                return new Ellipse2D.Double(-5*d, -5*d, 10*d, 10*d);
            }
        }
    }
    
	  
    /**
     * Maps a node's toString() to its term list; it is never cleared, so entries persist across
     * every walk into this frame.
     */
    private HashMap<String,String> equation_table = new HashMap<String,String>(25);
    /**
     * Gathers toString2() of each visited node; the TreeSet drops duplicates and keeps them sorted
     * for getvars.
     */
    private TreeSet<String> ts = new TreeSet<String>();
    private Graph<node,MyLink> g;
    
    private static final ImageIcon saveIcon = ImageHelper.loadImage("save.png");
    private static final ImageIcon cameraIcon = ImageHelper.loadImage("camera.png");

	    
    
	public BDDGraph() {
    	super();
    	g = new DirectedSparseGraph<node,MyLink>();	        		
	}

    

   
    
	/**
	 * Adds a "T" edge to n.G and an "F" edge to n.H, which also adds any missing endpoint
	 * vertices, then recurses; the selected flag keeps a shared node from being walked twice.
	 * Flags are left set, so callers must clear them afterwards.
	 */
	private void add_to_graph(node n) {
		if(!n.selected){
			n.selected = true;
			ts.add(n.toString2());
			if( !n.is_leaf() ) {
				g.addEdge(new MyLink("T"),n,n.G);
				g.addEdge(new MyLink("F"),n,n.H);
				if(!n.G.selected){
					add_to_graph(n.G);
				}
				if(!n.H.selected){
					add_to_graph(n.H);
				}
			}	            
		}
	}

	/**
	 * Both walks run before unselectAll, so the flags set by add_to_graph are cleared only once
	 * the tooltip cache is filled.
	 */
	public void AddBDDNode(node n) {
		add_to_graph(n);
		nodetooltip(n);
		n.unselectAll();
	}
	
	

	public void createBDDGraph(BDD b) {
		bdd=b;
		// Roots are walked in list order; equation_table carries cached term lists from earlier
		// roots, so shared nodes are not recomputed.
		ArrayList<BDDRoot> roots = b.getRoots();                
		for(int i=0;i<roots.size();i++) {
			node bddroot = roots.get(i).getBDDNode();
			add_to_graph(bddroot);
			nodetooltip(bddroot);
			bddroot.unselectAll();
		}
		
	}


	/**
	 * Feeds each node to AddBDDNode in iteration order; bdd is left untouched.
	 */
	public void createNodeGraph(Collection<node> nodec) {
		Iterator<node> it = nodec.iterator();
		while(it.hasNext()) {
			AddBDDNode(it.next());
		}

	}

	
	/**
	 * The argument is not used; only the graph reference is cleared.
	 */
	public void destroy(node z) {
	    g = null;
	}

	
	/**
	 * Holds the plain title given to ShowGraph, used later as the HDL editor title.
	 */
	private String Title= null;
	
	public void ShowGraph(String title) {
		setTitle("ROBDD: "+title);
		Title = title;
	    // The viewer takes g as it is now.
	    bvv = new BDDVisualizationViewer<node,MyLink>(g,new Dimension(300,300)); 	        
	    init_menubar();
	    getContentPane().add(bvv);
	    setResizable(true);
	    setClosable(true);
	    setMaximizable(true);
	    setIconifiable(true);
	    setSize(400, 400);
	    setVisible(true);
	}
	
	
	private void init_menubar() {
		JMenuBar menubar = new JMenuBar();
		// The cast relies on BDDVisualizationViewer installing a DefaultModalGraphMouse; its
		// ready-made mode menu is reused here.
		JMenu modeMenu = ((DefaultModalGraphMouse)bvv.getGraphMouse()).getModeMenu();
		modeMenu.setText("Mouse Mode");
		modeMenu.setIcon(null);
		modeMenu.setPreferredSize(new Dimension(80,20));
		
		
		JMenu fileMenu = new JMenu("File");
                
		JMenuItem saveMenuItem = new JMenuItem("Save...",saveIcon);
		// Shortcuts: Ctrl+S saves, Ctrl+P snaps, Ctrl+T shows the truth table, Ctrl+H converts to
		// HDL.
		saveMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,ActionEvent.CTRL_MASK));
		saveMenuItem.addActionListener(new ActionListener() {
		                public void actionPerformed(ActionEvent e) {saveBDD();}
				});
                
		JMenuItem snapMenuItem = new JMenuItem("Take A Snap !!",cameraIcon);
		snapMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P,ActionEvent.CTRL_MASK));
		snapMenuItem.addActionListener(new ActionListener() {
		                public void actionPerformed(ActionEvent e) {saveImage();}
				});
        
		JMenuItem truthtableMenuItem = new JMenuItem("Truth table");
		truthtableMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T,ActionEvent.CTRL_MASK));
		truthtableMenuItem.addActionListener(new ActionListener() {
		                public void actionPerformed(ActionEvent e) {createTruthTable();}
		});
        
		JMenuItem convertMenuItem = new JMenuItem("Covert to HDL ...");
		convertMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H,ActionEvent.CTRL_MASK));
		convertMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) { convert2netlist();}				    
		});



		fileMenu.add(saveMenuItem);
		fileMenu.add(snapMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(truthtableMenuItem);
		fileMenu.add(convertMenuItem);
	            
	            
		// Both counters are fixed text read once, so they do not follow later changes to g.
		JTextField nodecounter = new JTextField("# nodes: "+g.getVertexCount());
		nodecounter.setHorizontalAlignment(JTextField.CENTER);
		nodecounter.setEditable(false);

		JTextField edgecounter = new JTextField("# edges: "+g.getEdgeCount());
		edgecounter.setHorizontalAlignment(JTextField.CENTER);
		edgecounter.setEditable(false);


		menubar.add(fileMenu);
		menubar.add(modeMenu);
		menubar.add(nodecounter);
		menubar.add(edgecounter);



		setMenuBar(menubar);
	}
	
	
    
	private void createTruthTable() {
    	if(bdd != null) {
    		Circuit ckt = bdd.getCircuit();
    		ckt.createTruthTable();
    		ckt.showTruthTable();
    	}
    }
	
	
	private void saveBDD() {
		JFileChooser chooser = new JFileChooser();
		chooser.addChoosableFileFilter(new extensionFilter("bdd",
                    	    	    	    	    "Binary Decision Diagram (BDD)"));

		
		int returnValue = chooser.showSaveDialog(chooser);
		if( returnValue == JFileChooser.APPROVE_OPTION) {
		    File file = chooser.getSelectedFile();
		    String filepath;
		    // The extension check ignores case: "Out.BDD" is kept, while "out" becomes "out.bdd".
		    if(file.getName().toLowerCase().endsWith(".bdd")) {
		    	filepath = file.getAbsolutePath();
		    } else {
		    	filepath = file.getAbsolutePath()+".bdd";
		    }
		    // Writes the whole bdd object, not the drawn graph.
		    ObjectSerialization.saveObjectToFile(bdd,filepath);
		}
    }
    
    
    
	private void saveImage() {
		JFileChooser fc = new JFileChooser();
		fc.addChoosableFileFilter(new ImageFilter());
		// Only the image filter is offered, since the accept-all filter is turned off.
		fc.setAcceptAllFileFilterUsed(false);
        
		int result = fc.showSaveDialog(this);
		if(result==JFileChooser.APPROVE_OPTION) {
			File filepath = fc.getSelectedFile();
			// The capture happens after the dialog closes, so it shows this frame as currently
			// drawn; write errors are only printed.
			BufferedImage bImage = ScreenImage.createImage(this);
			try {
			    ScreenImage.writeImage(bImage, filepath.getAbsolutePath());
			} catch (IOException e) {
			    e.printStackTrace();
			}
		}
	}

	
	
	private String[] getvars() {
	    String[] vars = new String[ts.size()];
	    // Returns the collected names in the TreeSet's sorted order.
	    vars = ts.toArray(vars);
	    return vars;
	}
	
	
	private void convert2netlist() {
		// Verilog is generated from the whole bdd, while the VHDL netlist comes from the first
		// root alone.
		BDD2HDLeditor bdd2hdl = new BDD2HDLeditor(Title);
		bdd2hdl.BDD2Verilog(bdd);
		node root = bdd.getRoots().get(0).getBDDNode();
		BDD2Netlist netlist = new BDD2Netlist();
		String output = netlist.node2gate(root);
		// Flags on the first root's subgraph are cleared right after node2gate, just as every
		// other walk in this class clears them when it ends.
		root.unselectAll();
		// The hash table is read only after node2gate has run on the root.
		bdd2hdl.BDD2VHDL(bdd.BDDname, getvars(), output, netlist.getHashTable());
		bdd2hdl.select("Verilog");					
	}
	
	// "O" stands for the ONE terminal, "Z" for the ZERO terminal; results are cached per node
	private String nodetooltip(node z) {
        String s = "";
                
        // Memoised on toString(), so a node shared by several parents is formatted once.
        if(equation_table.containsKey(z.toString())) {
            s = equation_table.get(z.toString());
        } else {
	          if(z.equals(BDD.ONE)) {
	                s = "O";
	                equation_table.put(z.toString(),s);
	            } else if(z.equals(BDD.ZERO)) {
	                s = "Z";
	                equation_table.put(z.toString(),s);
	            } else {
	                s = eqnformat(z,z.G,z.H);
                    equation_table.put(z.toString(),s);
	            }		
        }
	    return s;
	}
    
    // prefixes every path of the true branch with the variable and every path of the false branch with its complement
    private String eqnformat(node z,node g,node h) {
        String zs = z.toString2();
        String[] gs = nodetooltip(g).replaceAll(" ","").split(",");
        String[] hs = nodetooltip(h).replaceAll(" ","").split(",");
        String r = "";
        for(int i=0;i<gs.length;i++) {
            r+=" , "+zs+gs[i];
        }
        for(int j=0;j<hs.length;j++) {
            r+=" , "+zs+"'"+hs[j];
        }
        return r.substring(3);
    }
    
	 
	 
    class BDDVisualizationViewer<V,E> extends VisualizationViewer<V,E> {
		private static final long serialVersionUID = -308568120664238664L;


		public BDDVisualizationViewer(Graph<V,E> graph, Dimension preferredSize) {
			// DAGLayout places the vertices, and the transformers below attach the shape, label,
			// fill and edge-stroke rules of this class.
			super(new DAGLayout<V,E>(graph), preferredSize);
			getRenderContext().setVertexShapeTransformer(new VertexShape<V>());
			getRenderContext().setVertexLabelTransformer(new VertexLabeller<V>());
			getRenderContext().setVertexFillPaintTransformer(new VertexFillPaint<V>());
			getRenderContext().setEdgeStrokeTransformer(new EdgeStroke<E>());
			setToolTipText("<html><center>Type 'p' for Pick mode<p>Type 't' for Transform mode");
			// Labels sit centred inside the vertex shapes.
			getRenderer().getVertexLabelRenderer().setPosition(Renderer.VertexLabel.Position.CNTR);
			setVertexToolTipTransformer(new VertexEquationLabeller<V>());
			DefaultModalGraphMouse<?,?> gm = new DefaultModalGraphMouse();
			// The view starts in transforming mode, and the key listener lets 'p' and 't' switch
			// modes as the tooltip says.
			gm.setMode(ModalGraphMouse.Mode.TRANSFORMING);
			setGraphMouse(gm);
			addKeyListener(gm.getModeKeyListener());
		}
	}
    
}
