/*
 * Joins array elements as strings, putting the separator between neighbours and none after the
 * last.
 */
package edu.lannenia.Utils;

public class StringUtl {

	public static String join(Object[] obj, String joinWith){
		String rtr="";
		for(int i=0;i<obj.length-1;i++){
			rtr+=(obj[i]+joinWith);
		}
		return rtr+=obj[obj.length-1];
	}
	
	public static void main(String[] args) {
		
	}

}
