package edu.lannenia.BDD.Graphics;

import com.jtattoo.demo.images.ImageHelper;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.Utils.Utils;
import edu.lannenia.Utils.extensionFilter;
import edu.lannenia.logic.Circuit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

import org.gjt.sp.jedit.Mode;
import org.gjt.sp.jedit.syntax.ModeProvider;
import org.gjt.sp.jedit.textarea.StandaloneTextArea;
import org.gjt.sp.jedit.textarea.TextArea;

/**
 * The BDD2HDLeditor class provides a frame for
 * showing and saving the HDL generated from a BDD.
 */
public class BDD2HDLeditor extends JFrame
{
	private static final long serialVersionUID = 7011203021065353985L;
	private TextArea pgeditor = null;
	private static final ImageIcon saveIcon = ImageHelper.loadImage("save.png");
	/**
	 * Empty until ShowVerilog or ShowVHDL runs. Saving before that fails on extensions[0], and the
	 * catch below prints the error.
	 */
	String[] extensions = new String[0];
	String description = "";
	String verilogText = "";
	String VHDLText = "";

	public BDD2HDLeditor (String title)
	{
		super();
		setTitle (title);
		pgeditor = StandaloneTextArea.createTextArea();
		Utils.MakeItCenter(this);
		init_menubar();
	}

	private void init_menubar ()
	{
		JMenuBar menubar = new JMenuBar();
		JMenu fileMenu = new JMenu ("File");
		fileMenu.setMnemonic('F');
		JMenuItem  saveMenuItem = new JMenuItem("Save...", saveIcon);
		saveMenuItem.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));
		saveMenuItem.addActionListener(new ActionListener ()
		{
			public void actionPerformed (ActionEvent e)
			{
				saveHDL();
			}
		});

		
		JMenu HDLMenu = new JMenu("HDL");
		HDLMenu.setMnemonic('H');
		//Sub menu for selecting between HDL
		JRadioButtonMenuItem verilogMenuItem = new JRadioButtonMenuItem("Verilog", true);
		verilogMenuItem.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e)
			{
				ShowVerilog();
			}});
		JRadioButtonMenuItem VHDLMenuItem = new JRadioButtonMenuItem("VHDL", false);
		VHDLMenuItem.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e)
			{
				ShowVHDL();
			}});

		//Group the radio buttons.
		ButtonGroup HDLGroup = new ButtonGroup();
		HDLMenu.add(verilogMenuItem);
		HDLGroup.add(verilogMenuItem);
		HDLMenu.add(VHDLMenuItem);
		HDLGroup.add(VHDLMenuItem);

		fileMenu.add(saveMenuItem);
		menubar.add (fileMenu);
		menubar.add (HDLMenu);
		setJMenuBar (menubar);
	}

	private void saveHDL()
	{
		JFileChooser	fc = new JFileChooser();
		extensionFilter	hdlfilter = new extensionFilter(extensions , description);
		fc.addChoosableFileFilter(hdlfilter);
		fc.setAcceptAllFileFilterUsed(false);
		int result = fc.showSaveDialog(this);
		fc.setVisible(true);
		File filepath = fc.getSelectedFile();
		if (result != JFileChooser.APPROVE_OPTION) return;
		try
		{
			String savefilename;
			if (Utils.getExtension(filepath) == null)
			{
				// With no extension, the first filter extension is appended: "adder" becomes
				// "adder.v" for Verilog and "adder.vhd" for VHDL.
				savefilename = new String (filepath.toString() + "." + extensions[0]);
			}
			else
			{
				savefilename = new String (filepath.toString());
			}
			
			FileWriter fstream = new FileWriter(savefilename);
			BufferedWriter out = new BufferedWriter(fstream);
			// Saves the editor's current text, including any hand edits, not the stored
			// verilogText/VHDLText.
			out.write(pgeditor.getText());
			//Close the output stream
			out.close();
		}catch (Exception e)
		{ //Catch exception if any
			System.err.println("Error: " + e.getMessage());
		}

	}
	public void select(String Choice)
	{
		if (Choice.equals ("Verilog"))
		{
			ShowVerilog();
		}
		else
		{
			if (Choice.equals ("VHDL"))
			{
				ShowVHDL();
			}
		}

	}


	public void ShowVerilog()
	{
		description="Verilog Files";
		extensions = new String[]{"v"}; 
		Mode mode = new Mode("verilog");
		mode.setProperty("file", "/modes/verilog.xml");
		ModeProvider.instance.addMode(mode);
		// Switching HDL replaces the displayed text with the stored one, so unsaved edits are
		// lost.
		pgeditor.setText(verilogText);
		pgeditor.getBuffer().setMode(mode);
		getContentPane().add (pgeditor);
		this.setDefaultCloseOperation (JFrame.DISPOSE_ON_CLOSE);
		pack ();
		setVisible (true);
	}
	public void ShowVHDL()
	{
		description="VHDL files";
		extensions = new String[]{"vhd","vhdl"}; 
		Mode mode = new Mode("VHDL");
		mode.setProperty("file", "/modes/vhdl.xml");
		ModeProvider.instance.addMode(mode);
		pgeditor.setText(VHDLText);
		pgeditor.getBuffer().setMode(mode);
		getContentPane().add (pgeditor);
		this.setDefaultCloseOperation (JFrame.DISPOSE_ON_CLOSE);
		pack ();
		setVisible (true);
	}

	public void LogVerilog(String line)
	{
		// Text only accumulates, and nothing here clears it. Generating twice into the same frame
		// duplicates the output.
		verilogText = verilogText + line + "\n";
	}
	public void LogVHDL (String line)
	{
		VHDLText = VHDLText + line + "\n";
	}
	/**
	 * Writes the structural VHDL description of the BDD to the VHDL text.
	 * @param EntityName  name of the entity (usually same as the BDD name)
	 * @param Inputs      input variables as an array of Strings.
	 * @param finalOutput name of the output node. Eg. fout.
	 * @param gmap        HashTable used while mapping the BDD. Contains all the
	 *                    gates and their outputs.
	 */
	public void BDD2VHDL (String EntityName, String[] Inputs, String finalOutput, Hashtable<Integer, String> gmap)
	{
		LogVHDL("library IEEE;");
		LogVHDL("use IEEE.STD_LOGIC_1164.All;\n");
		LogVHDL("entity " + EntityName  + " is");
		LogVHDL("port ( ");
		// The first two entries of Inputs are never declared as ports, and neither are the names
		// "0" and "1".
		for (int i = 2; i < Inputs.length; i++)
		{
			if (!Inputs[i].equals("0") && !Inputs[i].equals("1"))
			{
				LogVHDL("\t" + Inputs[i] + "\t: in std_logic;");
			}
		}
		// The output goes last so its line can close the port list.
		LogVHDL("\t" + finalOutput + "\t: out std_logic ) ;");
		LogVHDL("end " + EntityName + ";\n"); 

		LogVHDL("architecture structural of " + EntityName + " is");
		LogVHDL("\n\n");
		LogVHDL("end structural;");
	}

	/**
	 * Writes the structural verilog description of the BDD to the verilog text.
	 * @param ModuleName name of the module (usually same as the BDD name)
	 * @param Inputs     input variables as an array of Strings.
	 * @param finalOutput name of the output node. eg. fout
	 * @param gmap        Hashtable used during mapping of the BDD.
	 */
	public void BDD2Verilog (String ModuleName, String[] Inputs, String finalOutput, Hashtable<Integer, String> gmap)
	{
		String Inp = "";
		String wire = "";
		// Stops one short so the last input is added without a trailing comma, and
		// unconditionally. Example: {"0","1","a","b"} gives "a,b".
		for (int i = 0; i < Inputs.length -1 ; i++)
		{
			if (!Inputs[i].equals("0") && !Inputs[i].equals("1"))
			{
				Inp += Inputs[i] + "," ;
			}
		}

		Inp += Inputs[Inputs.length-1];
		// Sized from gmap: 5 gates give "wire [4:0] n;", covering n[0]..n[4]. gmap keys must run
		// 0..size-1.
		wire = "wire [" + Integer.toString(gmap.size()-1) + ":0] n;" ;
		LogVerilog ("module " + ModuleName + " (" + finalOutput + "," + Inp + ");");
		LogVerilog ("  input " + Inp + ";");
		LogVerilog ("  output " + finalOutput + ";");
		LogVerilog ("  " + wire);
		for (int i = 0; i < gmap.size(); i++)
			LogVerilog("  " + gmap.get(i) + ";");
		// The last gate is the one node2gate made for the root.
		LogVerilog("  assign " + finalOutput + " = n[" + Integer.toString(gmap.size()-1) + "];");
		LogVerilog("endmodule;");

	}


	/**
	 * Sets the verilog text to the netlist of the circuit synthesized from the BDD.
	 * @param bdd the input BDD to be synthesized.
	 */
	public void BDD2Verilog (BDD bdd)
	{
		setTitle("Verilog Code : " + bdd.BDDname + ".v");
		Circuit ckt = bdd.getCircuit();
		// Replaces any text logged before, instead of appending to it.
		verilogText = ckt.printNetlist();
	}

}
