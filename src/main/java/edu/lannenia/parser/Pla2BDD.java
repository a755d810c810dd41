package edu.lannenia.parser;

import edu.lannenia.BDD.Core.BDD;
import edu.lannenia.BDD.Core.node;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.Scanner;
import java.util.StringTokenizer;

/**
 * First read a FileName export the data into a variable. Then easily 
 * construct a BDD.
 * 
 *
 */
public class Pla2BDD {

	private BDD bdd;
	
	public Pla2BDD(String name, int MaxVar)
	{
		bdd = new BDD(name, MaxVar);
	}
	
	// So I can use Java method toArray() to convert to Array.
	private HashSet<String> hs = new HashSet<String>();
	private Pla p = new Pla();
	
	/**
	 * Read Pla class from the fileName.
	 * 
	 * @param FileName of the PLA file which want to read
	 * @return Pla Read from the FileName. 
	 */
	public Pla readFile(File FileName)
	{
		try {
			Scanner scanner =  new Scanner(FileName);
			while(scanner.hasNextLine())
			{
				String line = scanner.nextLine().trim();
				if(line.equals(".e"))
				{
					break;
				}
				parsePla(line);
			}
			scanner.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		outputPla();
		return p;
	}
	public Pla readFrame(String FileContent)
	{
		StringTokenizer st = new StringTokenizer(FileContent,"\n");
		while(st.hasMoreTokens())
		{
			String line = st.nextToken().trim();
			if(line.equals(".e"))
			{
				break;
			}
			parsePla(line);
		}
		outputPla();
		return p;
	}
	private void parsePla(String line)
	{
		String[] lineString = line.split("\\s+");
		if(lineString[0].equals(".i"))
		{
			p.NumberOfInput = Integer.parseInt(lineString[1]);
		}
		else if(lineString[0].equals(".o"))
		{
			p.NumberOfOutput = Integer.parseInt(lineString[1]);
		}
		else if(!line.equals("") && !line.startsWith(".") && !line.startsWith("#"))
		{
			hs.add(line);
		}
	}
	private void outputPla()
	{
		p.NumberOfMinterm = hs.size();
		String[] temp = new String[p.NumberOfMinterm];
		// The HashSet iteration order is not fixed; this is harmless here because the rows are
		// only ORed together.
		temp = hs.toArray(temp);
		p.functions = new String[hs.size()][1+p.NumberOfOutput];
		for(int j=0; j < hs.size(); j++)
		{
			// Each row is replaced by its split tokens, so a row's length follows its line and not
			// 1+NumberOfOutput.
			p.functions[j] = temp[j].split(" ");
		}
	}
    
    /**
     * Construct the PRODUCT function for one minterm
     * 
     * @param function The product item e.g. 01--0-
     * @param vars the input variables of the new product 
     * @param varsbar inverse input variables of the new product
     * @return the BDD node of this minterm
     */
    private node constructp(String function, int NumberOfVars, node vars[], node[] varsbar)
    {
    	node product =  BDD.ONE;
    	// Reads NumberOfVars characters, so the cube must be at least that long.
    	for(int i=0; i < NumberOfVars; i++)
    	{
			// Any character other than 0 or 1, such as '-', leaves that variable out. For example,
			// "1-0" becomes x0 AND NOT x2.
			switch(function.charAt(i))
			{
				case '0':
					product = bdd.AND(product, varsbar[i]);
					break;
				case '1':
					product = bdd.AND(product, vars[i]);
					break;
			}
    	}
    	return product;
    }
        
	public BDD construct(File FileName)
	{
		Pla p = readFile(FileName);
    	return pla2bdd(p);
	}
	
	public BDD construct(String FileContent)
	{
		Pla p = readFrame(FileContent);
    	return pla2bdd(p);
	}
	
	public BDD getBDD()
	{
		return bdd;
	}
	
    private BDD pla2bdd(Pla p)
    {
    	// Sum of products: starts from ZERO and ORs in one product per cube.
    	node z = BDD.ZERO; 
    	node[] vars   = new node[Pla.NumberOfInput];
    	node[] varsbar = new node[Pla.NumberOfInput];
    	
    	for(int i=0; i < Pla.NumberOfInput; i++)
    	{
    		// Variable i is named "x"+i, so the variable count passed to the constructor must be
    		// at least NumberOfInput.
    		vars[i] = bdd.variable(i,"x"+Integer.toString(i));
    		varsbar[i]   = bdd.NOT(vars[i]);
    	}
    	for(int i=0; i < Pla.NumberOfMinterm; i++)
		{
			// Only column 0 is used, so every cube feeds the single root "out1" no matter which
			// outputs it drives.
			node temp = constructp(Pla.functions[i][0], Pla.NumberOfInput, vars, varsbar);
			z = bdd.OR(z , temp);
		}    	
    	
		bdd.setRoot("out1",z);
		return bdd;
    }
    
    public void destroy()
    {
    	bdd.remove_selected();
    }
    
	public static void main(String[] args) {
	}
}
