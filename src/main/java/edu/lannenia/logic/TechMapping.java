/*
 * Builds gates for the choice "if F then G else H", replacing it with a smaller gate where G or H
 * is a constant or one is the inverse of the other, otherwise a multiplexer.
 */
package edu.lannenia.logic;

public class TechMapping {
	public static Logic mappings(Circuit ckt,Logic F,Logic G,Logic H){
		//Constant 0 and 1
		if(G instanceof vdd && H instanceof gnd){
			return F;
		}
		if(G instanceof gnd && H instanceof vdd){
			return ckt.inv(F);
		}
		//Use of a single constant
		if(G instanceof vdd)return vdd_x(ckt,F,G,H);
		if(G instanceof gnd)return gnd_x(ckt,F,G,H);
		if(H instanceof vdd)return x_vdd(ckt,F,G,H);
		if(H instanceof gnd)return x_gnd(ckt,F,G,H);
		//General Dominators: XOR when G is the inverse of H
		if(isInverse(G,H)||isInverse(H,G)){
			return XOR(ckt,F,G,H);
		} else return MUX(ckt,F,G,H);
	}
	private static boolean isInverse(Logic G,Logic H){
		// Uses equals, so a structurally equal gate counts as H.
		return G instanceof inv && G.getInputs()[0].equals(H);
	}
	private static Logic vdd_x(Circuit ckt,Logic F, Logic G,Logic H){
		return ckt.or(F,H);
	}
	private static Logic gnd_x(Circuit ckt,Logic F,Logic G, Logic H){
		return ckt.and(ckt.inv(F),H);
	}
	private static Logic x_vdd(Circuit ckt,Logic F, Logic G,Logic H){
		return ckt.or(ckt.inv(F),G);
	}
	private static Logic x_gnd(Circuit ckt,Logic F,Logic G, Logic H){
		return ckt.and(F,G);
	}
	private static Logic XOR(Circuit ckt,Logic F, Logic G,Logic H){
		return ckt.xor(F,H);
	}
	/**
	 * Builds (F & G) | (!F & H).
	 */
	private static Logic MUX(Circuit ckt,Logic F, Logic G,Logic H){
		Logic w1;
		Logic w2; 
		Logic R; 
		Logic Fbar=ckt.inv(F);
		w1=ckt.and(F,G);
		w2=ckt.and(Fbar,H);
		R=ckt.or(w1,w2);
		return R;
	}
	public static void main(String[] args) {
	}
}
