/*
 * Builds a full adder: three-input XOR gives the sum, OR of the three pairwise ANDs gives the
 * carry.
 */
package edu.lannenia.logic;

public class FullAdder extends Circuit {

	private static final long serialVersionUID = 1L;

	public FullAdder(Logic A,Logic B,Logic Cin) {
		super("FullAdder");
		Logic L1 = xor(A,B,Cin);
		Logic L2 = or(and(A,B),and(B,Cin),and(Cin,A));
		Logic Sum = output("Sum",L1);
		Logic Cout = output("Cout",L2);
		SetInputs(A,B,Cin);
		// Outputs are ordered Cout then Sum.
		SetOutputs(Cout,Sum);
	}

	public static void main(String[] args) {
		
	}
}
