/*
 * A standalone frame holding a jEdit text area in Verilog syntax mode, where the user types or
 * opens Verilog and runs it. Run interprets the whole editor text with verilogHDL into an array of
 * output nodes and passes them to MainGUI.create_bdd_from_nodes. Closing the window only disposes
 * it, but the Exit item ends the whole program.
 */
package edu.lannenia.BDD.Graphics;

import com.jtattoo.demo.images.ImageHelper;

import edu.lannenia.ANTLR.verilogHDL;
import edu.lannenia.BDD.Core.node;
import edu.lannenia.Utils.Utils;
import edu.lannenia.Utils.extensionFilter;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import org.antlr.runtime.RecognitionException;
import org.gjt.sp.jedit.Mode;
import org.gjt.sp.jedit.syntax.ModeProvider;
import org.gjt.sp.jedit.textarea.StandaloneTextArea;
import org.gjt.sp.jedit.textarea.TextArea;

public class HDLeditor extends JFrame {
	private static final long serialVersionUID = 5226111509287527150L;

	/**
	 * Created in the constructor before init_menubar, so menu actions always find it set.
	 */
	private TextArea pgeditor = null;
    
	private static final ImageIcon openIcon = ImageHelper.loadImage("open.png");
	private static final ImageIcon codeIcon = ImageHelper.loadImage("code.png");

    
	/**
	 * Receives the nodes built by Run; it must be non-null before Run is used.
	 */
	MainGUI parent = null;
    
 	String[] extensions = new String[0];
 	
	String description = "";
    
 	/**
 	 * Loaded into the editor at construction, so the editor opens holding this value.
 	 */
 	String verilogText = "";
 	
	String VHDLText = "";

 
	public HDLeditor(MainGUI mainGUI, String title) {
		super();
		parent = mainGUI;
		setTitle(title);
		pgeditor = StandaloneTextArea.createTextArea();
		init_menubar();

         		
		description = "Verilog Files";
		extensions = new String[]{"v"};
		// The "verilog" mode reads its syntax rules from the /modes/verilog.xml resource and is
		// registered with ModeProvider before the buffer switches to it.
		Mode mode=new Mode("verilog");
		mode.setProperty("file", "/modes/verilog.xml");
		ModeProvider.instance.addMode(mode);
         	
		pgeditor.setText(verilogText);
		pgeditor.getBuffer().setMode(mode);
         		
		getContentPane().add(pgeditor);
                            
		// Disposing rather than exiting leaves other windows of the program running.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		pack();
		Utils.MakeItCenter(this);
		setVisible(true);
	}

	private void init_menubar() {
		JMenuBar menubar = new JMenuBar();
        
		JMenu fileMenu = new JMenu("File");
		fileMenu.setMnemonic('F');

		JMenuItem openMenuItem = new JMenuItem(
			    	"Open...",openIcon);
		openMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,ActionEvent.CTRL_MASK));
		openMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					open_file();
				}
			});

		JMenuItem codeMenuItem = new JMenuItem("Run",codeIcon);
		codeMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R,ActionEvent.CTRL_MASK));
		codeMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) { 
					try {
						verilog2bdd();
					} catch (RecognitionException e1) {
						e1.printStackTrace();
					}
				}
			});

        
		JMenuItem exitMenuItem = new JMenuItem("Exit");
		exitMenuItem.setMnemonic('x');
		exitMenuItem.setAccelerator(
			    	KeyStroke.getKeyStroke(KeyEvent.VK_F4, Event.ALT_MASK));
		exitMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.exit(0);
				}
			});

		fileMenu.add(openMenuItem);
		fileMenu.add(codeMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(exitMenuItem);
       
		menubar.add(fileMenu);
		setJMenuBar(menubar);        
	}

	private void open_file() {
		JFileChooser fc = new JFileChooser();
		fc.addChoosableFileFilter(new extensionFilter("v",
                    	    	    	    	    	"Verilog Files"));
		fc.setAcceptAllFileFilterUsed(false);
		int result = fc.showOpenDialog(HDLeditor.this);
		fc.setVisible(true);
		File file = fc.getSelectedFile();
		// The text is replaced only when the user approved a file; the title then shows the file's
		// path.
		if(result == JFileChooser.APPROVE_OPTION && file != null) {
			String fileText = Utils.fileRead(file);
			setTitle(file.toString());
		    pgeditor.setText(fileText);
		}
	}

	/**
	 * Errors from interpret propagate to the Run handler; on success parent gets the result
	 * unchanged.
	 */
	private void verilog2bdd() throws RecognitionException {
		verilogHDL verh = new verilogHDL();
    	node[] module_outputs = verh.interpret(pgeditor.getText());
		parent.create_bdd_from_nodes(module_outputs);              
	}

}
