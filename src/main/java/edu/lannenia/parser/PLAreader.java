/*
 * Reads a PLA text file into a TruthTable. read passes each trimmed line to parsePla, which
 * records the .i and .o counts and stores each cube line in a sorted map. It stops at .e and then
 * builds a table with generated names In[i] and Out[i] before copying the map into it.
 */
package edu.lannenia.parser;

import edu.lannenia.BDD.Core.TruthTable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;
import java.util.TreeMap;

public class PLAreader 
{
	private File file;
	/**
	 * These counts stay 0 unless an .i or .o line sets them.
	 */
	private int NumberOfInput;
	private int NumberOfOutput;
	/**
	 * Maps each input cube to its output string, kept in sorted key order.
	 */
	private TreeMap<String, String> TMap;
	
	public static void main(String[] args) 
	{
		
		
	}
	
	public PLAreader(File filename)
	{
		file = filename;
		TMap = new TreeMap<String, String>();
	}
	
	public TruthTable read()
	{
		TruthTable T;
		try {
			Scanner scanner =  new Scanner(file);
			while(scanner.hasNextLine())
			{
				String line = scanner.nextLine().trim();
				// Lines after .e are never read.
				if(line.equals(".e"))
				{
					break;
				}
				else if(line.equals("")) // For blank line
				{
					continue;
				}
				else
					parsePla(line);
			}
			scanner.close();
		} catch (FileNotFoundException e) {
			// A missing file is reported here, and the finally block still builds a table, which
			// then has no inputs or outputs.
			e.printStackTrace();
		}
		finally
		{
			// Runs on both paths, so T is always assigned before putALL.
			String[] inputs  = new String[NumberOfInput];
			for(int i=0; i<NumberOfInput; i++)
				inputs[i] = "In["+i+"]";
			
			String[] outputs  = new String[NumberOfOutput];
			for(int i=0; i<NumberOfOutput; i++)
				outputs[i] = "Out["+i+"]";
			T = new TruthTable("Test", inputs, outputs);
		}
		// The rows are added only after the table has its input and output names.
		T.putALL(TMap);
		return T;
	}
	
	private void parsePla(String line)
	{
		// Tokens are separated by spaces or tabs: token 0 is the input cube and token 1 is the
		// output.
		String[] lineString = line.split("\\s+");
		
		if(lineString[0].equals(".i"))
		{
			NumberOfInput = Integer.parseInt(lineString[1]);
		}
		else if(lineString[0].equals(".o"))
		{
			NumberOfOutput = Integer.parseInt(lineString[1]);
		}
		else if(!line.startsWith(".") && !line.startsWith("#"))
		{
			// Other directives and comments are skipped; a repeated cube replaces the earlier output.
			TMap.put(lineString[0], lineString[1]);
		}
	}
}
