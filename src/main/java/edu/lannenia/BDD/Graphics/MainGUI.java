/*
 * Builds the main Swing window of the ROBDD tool: a menu bar, a toolbar and a desktop pane in
 * which each built diagram opens as its own internal window. Open stores the chosen files in
 * filepaths, and Run then reads that array. Run turns each .pla file into a truth table ordered
 * with a permutation generator and each .bdd file into a deserialized BDD, then hands the result
 * to showBDDgraph. Open must therefore come before Run, and Run does nothing while no files have
 * been chosen. A splash window is shown at start, and the main frame replaces it about two seconds
 * later.
 */
package edu.lannenia.BDD.Graphics;

import com.jtattoo.demo.images.ImageHelper;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.TruthTable;
import edu.lannenia.BDD.Core.node;
import edu.lannenia.BDD.VariableOrdering.PatternGenerator;
import edu.lannenia.BDD.VariableOrdering.PermutationGenerator;
import edu.lannenia.Utils.extensionFilter;
import edu.lannenia.io.ObjectSerialization;
import edu.lannenia.parser.PLAreader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class MainGUI extends JFrame{

	private static final long serialVersionUID = 7089090045396519325L;
	/**
	 * Read once when the class loads and used to centre both the splash window and the main frame.
	 */
	private static final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	
	private static final ImageIcon openIcon = ImageHelper.loadImage ("open.png");			// Icon for open menu
	private static final ImageIcon codeIcon = ImageHelper.loadImage ("code.png");
	private static final ImageIcon newIcon  = ImageHelper.loadImage ("new.png");
	
	/**
	 * Set only by load_files when the dialog is approved, so a cancelled dialog keeps the previous
	 * selection; null until the first approved open.
	 */
	private File[] filepaths=null;
	
	/**
	 * Holds every BDD window added by showBDDgraph and create_bdd_from_nodes; it has no access
	 * modifier, so it is visible to the whole package.
	 */
	JDesktopPane myDesktop = null;
	private JPanel contentPanel = null;
	private MainToolBar toolBar = null;
	
	public MainGUI () {
		
		// ----------------------------  Splash window ---------------------------- //
		// Create SplashPanel
		SplashPanel splashPanel = new SplashPanel ();
		
		// Create SplashScreen
		final JWindow splashScreen = new JWindow ();
		splashScreen.getContentPane ().add (splashPanel);
		// pack must run before getSize so that the centring below uses the splash panel's
		// preferred size.
		splashScreen.pack ();
		
		// Set SplashScreen location
		Dimension size = splashScreen.getSize ();
		// Centres the splash: on a 1920x1080 screen a 400x300 splash lands at (760, 390).
		splashScreen.setLocation (screenSize.width / 2 - size.width / 2, screenSize.height / 2 - size.height / 2);
		
		// Display splashScreen
		SwingUtilities.invokeLater (new Runnable () {
			public void run () {
				splashScreen.setVisible (true);
			}
		});
		
		// ----------------------------    Create MenuBar ---------------------------- //
		// Initialize menubar
	    init_menubar();
	    // The toolbar must exist before it is added to contentPanel below; init_toolbar creates it
	    // and passes it this frame as parent.
	    init_toolbar();
	    contentPanel = new JPanel (new BorderLayout ());
	    myDesktop = new JDesktopPane();
	    // Not opaque, so the desktop pane does not paint its own background behind the internal
	    // windows.
	    myDesktop.setOpaque(false);
	    
	    // Add toolbar
	    contentPanel.add (toolBar, BorderLayout.NORTH);
	    contentPanel.add (myDesktop, BorderLayout.CENTER);
		
	    // Set panel 
	    setContentPane (contentPanel);
	    
	    // Set JFrame properties
	    setTitle("Reduced Ordered Binary Decision Diagram (ROBDD)");
	    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	    setSize(800,600);
	    // Uses the 800x600 size set just above, so the frame is centred, e.g. at (560, 240) on a
	    // 1920x1080 screen.
	    setLocation ((screenSize.width - getSize ().width) / 2, (screenSize.height - getSize ().height) / 2); 
	    // Queued after the splash task, so on the event thread the splash is shown first; this
	    // task then sleeps two seconds before swapping in the main frame.
	    SwingUtilities.invokeLater (new Runnable () {
			public void run () {
				try {		
					Thread.sleep (2000);
				} catch (InterruptedException e) {		
					e.printStackTrace ();
				}
				// The frame is shown before the splash is hidden, so a window stays on screen
				// throughout the swap.
				setVisible(true);
				splashScreen.setVisible (false);
			}
		});
	}
	
	private void init_toolbar(){
		toolBar = new MainToolBar ();
		toolBar.setparent (this);
	}
	
	private void init_menubar(){
		JMenuBar menubar = new JMenuBar ();																   	// Menubar
		
        JMenu fileMenu = new JMenu ("File");   
        fileMenu.setMnemonic ('F');                     														// Setting mnemonic
        
        JMenuItem newMenuItem = new JMenuItem ("New", newIcon);																// New menu item
        newMenuItem.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK));				// Setting Ctrl+N shortcut
        newMenuItem.addActionListener (new ActionListener (){
        	public void actionPerformed (ActionEvent e) {
        		open_HDLeditor(e);
            }
        });
        
        JMenuItem openMenuItem = new JMenuItem("Open", openIcon);									   	// Open menu item
        openMenuItem.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK));				// Setting Ctrl+O shortcut
        openMenuItem.addActionListener (new ActionListener () {
        	public void actionPerformed(ActionEvent e) {
        		load_files(e);
            }
        });
        
        JMenuItem codeMenuItem = new JMenuItem("Run", codeIcon);								
        codeMenuItem.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_R, ActionEvent.CTRL_MASK));				// Setting Ctrl+R shortcut
        codeMenuItem.addActionListener (new ActionListener () {
        	public void actionPerformed(ActionEvent e) {
        		create_bdd(e);
            }
        });
        
        JMenuItem exitMenuItem = new JMenuItem("Exit");													// Exit menu item
        exitMenuItem.setMnemonic ('x');																		// Setting mnemonic
        exitMenuItem.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_F4, ActionEvent.ALT_MASK));			// Setting Alt+F4 shortcut
        exitMenuItem.addActionListener (new ActionListener () {
            public void actionPerformed(ActionEvent event) {
            	System.exit(0);
            }
        });
        
        JMenu robddMenu = new JMenu ("ROBDD");   
        robddMenu.setMnemonic ('R');                     														// Setting mnemonic
        
        // SIFT starts selected, and the ButtonGroup below makes the two algorithm items mutually
        // exclusive.
        JRadioButtonMenuItem siftMenuItem = new JRadioButtonMenuItem ("SIFT", true);												// SIFT menu item
        JRadioButtonMenuItem hsMenuItem = new JRadioButtonMenuItem ("Harmony Search", false); 	
        
        // add a new button to the menubar
		JButton abtbtn = new JButton ("About");
		// A plain button placed directly on the menu bar rather than inside a menu; it opens the
		// About dialog.
		abtbtn.addActionListener (new ActionListener(){
			public void actionPerformed (ActionEvent e){
				show_about(e);
			}
		});
		
		// Adding menu items to the file menu
        fileMenu.add (newMenuItem);
        fileMenu.add (openMenuItem);
        fileMenu.addSeparator ();
        fileMenu.add (exitMenuItem);
        
        // Adding menu items to the robdd menu
        ButtonGroup algGroup = new ButtonGroup ();
        robddMenu.add (siftMenuItem);
        algGroup.add (siftMenuItem);
        
        robddMenu.add (hsMenuItem);
        algGroup.add (hsMenuItem);
        
        robddMenu.addSeparator ();
        robddMenu.add (codeMenuItem);
        
        // Adding menus and buttons to menubar
        menubar.add (fileMenu);
        menubar.add (robddMenu);
        menubar.add (abtbtn);
        
        // Set menu bar in JFrame
        setJMenuBar (menubar);
	}
	
	/**
	 * Opens a new editor window titled "Untitled HDL" with this frame as its owner.
	 */
	void open_HDLeditor (ActionEvent e){
		new HDLeditor (this, "Untitled HDL");
	}
	

	/**
	 * Lets the user pick several .bdd or .pla files; an approved selection replaces filepaths as a
	 * whole, and nothing is built until Run.
	 */
	void load_files(ActionEvent e){
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled (true);
		chooser.addChoosableFileFilter(new extensionFilter ("bdd","Binary Decision Diagram (BDD)"));
		chooser.addChoosableFileFilter(new extensionFilter ("pla","Programmable Logic Array (PLA)"));
		
		int returnValue = chooser.showOpenDialog(this);
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			filepaths = chooser.getSelectedFiles();
		}
	}
	
	
	/**
	 * Walks the stored files in order and picks the loader by extension, ignoring case, so FOO.PLA
	 * counts as .pla. Other extensions and null entries are skipped but still use up their index,
	 * which later sets the window offset.
	 */
	void create_bdd(ActionEvent e){
		// nothing to run until files have been opened
		if (filepaths == null) return;

		for (int i=0;i<filepaths.length;i++){
			if (filepaths[i] != null) {
				// file extension check
				if (filepaths[i].getName().toLowerCase ().endsWith (".pla")){
					create_bdd_from_pla_file (filepaths[i], i);
				}
				else if (filepaths[i].getName().toLowerCase ().endsWith (".bdd")){
					create_bdd_from_bdd_file (filepaths[i], i);
				}
			}
		}
		
	}
	
	/**
	 * Reads the PLA into a truth table and passes a PermutationGenerator sized to the table's
	 * input count to VariableOrdering; the BDD it returns is then shown.
	 */
	private void create_bdd_from_pla_file (File file, int index){
		PLAreader preader = new PLAreader (file);
		TruthTable ttable = preader.read();
		PatternGenerator pg = new PermutationGenerator (ttable.NoOfInputs);
		BDD bdd = ttable.VariableOrdering (pg);				
		showBDDgraph (bdd, file, index);
	}
	
	private void create_bdd_from_bdd_file (File file, int index){
		// The loaded object is cast to BDD; showBDDgraph skips a null result.
		BDD bdd = (BDD) ObjectSerialization.loadObjectFromFile (file.getAbsolutePath ());
		showBDDgraph (bdd, file, index);
	}
	
	
	/**
	 * Only a non-null BDD gets a window. Windows cascade 10 pixels per file index, so the window
	 * for index 2 sits at (40, 40).
	 */
	private void showBDDgraph (BDD bdd, File file, int index){
		if (bdd != null) {
			BDDGraph bddGraph = new BDDGraph ();
			bddGraph.createBDDGraph(bdd);
			bddGraph.ShowGraph (file.toString());
			bddGraph.setLocation (20+10*index, 20+10*index);
			myDesktop.add (bddGraph);
		}
	}
	
	/**
	 * Builds one window from already-built output nodes, adding them in array order. It always
	 * sits at (20, 20), the same place as the window for the first file.
	 */
	void create_bdd_from_nodes(node[] outputNodes){
		BDDGraph bddGraph = new BDDGraph();
	    for (int i=0;i<outputNodes.length;i++) bddGraph.AddBDDNode(outputNodes[i]);
	    bddGraph.ShowGraph("");
	    bddGraph.setLocation(20, 20);
	    myDesktop.add (bddGraph);
	}
	
	private void show_about (ActionEvent e){
		new AboutDialog (this);
	}
	
	/**
	 * Sets the JTattoo Bernstein look and feel before any component is created; if that fails, the
	 * error is printed and the default look and feel stays.
	 */
	public static void main(String[] args) {   
		// JTattoo
		try {
			// Switching the look and feel
			String cn = "com.jtattoo.plaf.bernstein.BernsteinLookAndFeel";
			UIManager.setLookAndFeel (cn);
		} catch (Exception e) {
			System.out.println("Exception: " + e);
		}
		// The constructor does all the setup and schedules the frame to appear.
		new MainGUI ();
	}
}
