/*
 * Holds a parsed PLA in static fields that every instance shares. Each functions row keeps the
 * input cube in column 0 and the outputs in the following columns, and print dumps the counts and
 * then every row.
 */
package edu.lannenia.parser;

class Pla
{
	static int NumberOfInput;
    static int NumberOfOutput;
    static int NumberOfMinterm;
    static String[][] functions;
    
    public Pla()
    {
    	return;
    }
    /**
	 * Show the file as read.
	 */
	public static void print()
	{
		System.out.println("Number of Input   = " + NumberOfInput);
		System.out.println("Number of Output  = " + NumberOfOutput);
		System.out.println("Number of Minterm = " + NumberOfMinterm);
		
		System.out.println("\nFunctions\tOutputs\n");
		for(int i=0; i < NumberOfMinterm; i++)
		{
			System.out.println("Functions["+ i +"] = " + functions[i][0]);
			// Starts at 1 because column 0 holds the cube, so the labels printed are Output[1] and
			// onward.
			for(int j=1; j<1+NumberOfOutput; j++)
			{
				System.out.println("Output["+ j +"] = " + functions[i][j]);
			}
		}
	}
}
