/*
 * Graph edge label whose string form is the flag it was given.
 */
package edu.lannenia.BDD.Core;

public class MyLink {
	private String flag;

	public MyLink(String flag){
		this.flag=flag;
	}	
	
	@Override
	public String toString(){
		return flag;
	}
}
