/*
 * Builds a sample circuit with two copies of the same AND-AND-OR chain, prints its Verilog
 * netlist, then prints how w3 and w6 compare.
 */
package edu.lannenia.logic;

public class networkTest {
	/**
	 * For testing.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		Circuit ckt = new Circuit("Sample");
		Logic A = new InputPort("A");
		Logic B = new InputPort("B");
		Logic C = new InputPort("C");
		Logic D = new InputPort("D");
		// E is a separate InputPort that reuses the name "A" and is not among the ports passed to
		// SetInputs.
		Logic E = new InputPort("A");
		
		ckt.SetInputs(A,B,C,D);
		Logic w1 = ckt.and(B, A);
		Logic w2 = ckt.and(C, w1);
		Logic w3 = ckt.or(D, w2);
		
		Logic w4 = ckt.and(E, B);
		Logic w5 = ckt.and(C, w4);
		Logic w6 = ckt.or(D, w5);
							
		Logic out1 = ckt.output("M1", w2);
		Logic out2 = ckt.output("M2", w3);
		Logic out3 = ckt.output("M3", w5);
		Logic out4 = ckt.output("M4", w6);
						
		ckt.SetOutputs(out1, out2, out3, out4);
		VerilogNetList vl =  new VerilogNetList(ckt);
		String s = vl.print();
		System.out.println(s);
		// w3 and w6 are the OR outputs of the two chains, which differ only in using A or E.
		System.out.println(w3.equals(w6));
	}
}
