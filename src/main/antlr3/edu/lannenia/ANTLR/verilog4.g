/*
 * Gate-level Verilog, parsed into the tree that verilogTreeWalker reads:
 * ^('module' NAME PORT* item*), each item ^('input' ID+), ^('output' ID+) or ^(GATE ID+) with the
 * gate's terminals in source order. The walker matches token types by number, so they come from
 * imports/verilogTreeWalker.tokens.
 */
grammar verilog4;

options {
	output = AST;
	tokenVocab = verilogTreeWalker;
}

@header {
package edu.lannenia.ANTLR;
}

@lexer::header {
package edu.lannenia.ANTLR;
}

source_text
	:	description* EOF!
	;

description
	:	module
	;

module
	:	('module'^ | 'macromodule'^) name_of_module list_of_ports? SEMI! module_item* 'endmodule'!
	;

name_of_module
	:	ID
	;

list_of_ports
	:	LPAREN! ID (COMMA! ID)* RPAREN!
	;

module_item
	:	input_declaration
	|	output_declaration
	|	net_declaration
	|	gate_declaration
	;

input_declaration
	:	'input'^ list_of_variables SEMI!
	;

output_declaration
	:	'output'^ list_of_variables SEMI!
	;

// wires and regs need no node of their own: the gates that drive them give their functions
net_declaration
	:	('wire' | 'reg') list_of_variables SEMI ->
	;

list_of_variables
	:	ID (COMMA! ID)*
	;

// the instance name is left out; several instances in one statement give one tree each
gate_declaration
	:	gate_type gate_instance (COMMA gate_instance)* SEMI -> ^(gate_type gate_instance)+
	;

gate_type
	:	'and' | 'nand' | 'or' | 'nor' | 'not' | 'xor' | 'xnor'
	;

gate_instance
	:	ID? LPAREN t+=ID (COMMA t+=ID)* RPAREN -> $t+
	;

// the keywords, under the names that the imported token types give them
T__20	:	'module' ;
T__21	:	'macromodule' ;
T__22	:	'endmodule' ;
T__23	:	'and' ;
T__24	:	'nand' ;
T__25	:	'or' ;
T__26	:	'nor' ;
T__27	:	'not' ;
T__28	:	'xor' ;
T__29	:	'xnor' ;
T__30	:	'input' ;
T__31	:	'output' ;
T__32	:	'reg' ;
T__33	:	'wire' ;

LBRACK	:	'[' ;
RBRACK	:	']' ;
SEMI	:	';' ;
DOT	:	'.' ;
COMMA	:	',' ;
COLON	:	':' ;
LPAREN	:	'(' ;
RPAREN	:	')' ;

ID	:	(LETTER | '_') (LETTER | DIGIT | '_' | '$')* ;

fragment LETTER
	:	'a'..'z' | 'A'..'Z' ;

fragment DIGIT
	:	'0'..'9' ;

INTEGER	:	DIGIT+ ;

WS	:	(' ' | '\t' | '\r' | '\n' | '\f')+ { skip(); } ;

ML_COMMENT
	:	'/*' (options { greedy = false; } : .)* '*/' { skip(); } ;

SL_COMMENT
	:	'//' ~('\n' | '\r')* { skip(); } ;
