/*
 * Converts Verilog source into BDD nodes. An ANTLR lexer and parser build a syntax tree, and a
 * tree walker turns it into an outputNodes. The result holds one node per declared output, in
 * declaration order. main runs this on a small module and prints each output node.
 */
package edu.lannenia.ANTLR;

import edu.lannenia.BDD.Core.node;

import java.util.HashMap;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.TokenStream;
import org.antlr.runtime.tree.CommonTreeNodeStream;

public class verilogHDL {
	public node[] interpret (String code) throws RecognitionException {
		CharStream stream = new ANTLRStringStream (code);

		verilog4Lexer lexer = new verilog4Lexer (stream);
		TokenStream tokenStream = new CommonTokenStream (lexer);
		verilog4Parser parser = new verilog4Parser (tokenStream);
				
		// source_text is the parser's start rule, and its tree is what the walker reads.
		CommonTreeNodeStream nodeStream = new CommonTreeNodeStream (parser.source_text().tree);
					
		verilogTreeWalker walker = new verilogTreeWalker (nodeStream);
		
			outputNodes ki_mazhar = walker.module();
			
			HashMap<Integer, String> keyMap = ki_mazhar.getOutputs();
			HashMap<String, node> nodeMap = ki_mazhar.getNodeMap();
			
			node[] moduleOutputs = new node[keyMap.size()];
			
			// Relies on output keys running 0..size-1; an output name with no node in nodeMap
			// leaves null in its slot.
			for (int i = 0; i < keyMap.size(); i++){
				String key = keyMap.get(i);
				node value = nodeMap.get(key);
				moduleOutputs[i] = value;
			}
			
			return moduleOutputs;
     
	}

	public static void main(String[] args) throws RecognitionException 
	{
//ANDOR
String code = "module AndOr(f, u, v, s);\r\n"
		+ "input s, u, v;\r\n"
		+ "output f;\r\n"
		+ "wire w1, w2;\r\n"
		+ "wire ns;\r\n"
		+ "and A1(w1, u, s);\r\n"
		+ "not N1(ns, s);\r\n"
		+ "and A2(w2, v, ns);\r\n"
		+ "or O1(f, w1, w2);\r\n"
		+ "endmodule";

// The sample computes f = (u AND s) OR (v AND NOT s), so f follows u when s is 1 and v when s is
// 0.
verilogHDL verh = new verilogHDL ();
node[] a = verh.interpret(code);
for (int i = 0; i < a.length; i++){
	System.out.println(a[i]);
}

	}

}
