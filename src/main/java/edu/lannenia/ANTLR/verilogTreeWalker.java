/*
 * Walks an ANTLR tree of gate-level Verilog modules and hands each declaration to a bddHelper,
 * which yields an outputNodes result per module. source_text loops over module subtrees. module
 * descends into each one, reads the name and the port list, then sends every input, output or gate
 * child through module_item to the matching bddHelper call. Only after all of a module's items
 * does it ask the helper for the result with endmodule. Every port list is gathered by
 * list_of_ports into a map from zero-based position to identifier text, and the single bddh
 * instance is the shared state that receives declarations in tree order.
 */
package edu.lannenia.ANTLR;

import java.util.HashMap;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.TreeNodeStream;
import org.antlr.runtime.tree.TreeParser;

public class verilogTreeWalker extends TreeParser {
    /**
     * Indexed by token type, so slot n is the display name of type n: the first four slots are
     * ANTLR's reserved invalid, end-of-rule, DOWN and UP markers, and the quoted entries are
     * keyword tokens, e.g. slot 20 is 'module', slot 23 is 'and' and slot 31 is 'output'.
     */
    public static final String[] tokenNames = new String[] { "<invalid>", "<EOR>", "<DOWN>", "<UP>", 
        "LBRACK", "RBRACK", "SEMI", "DOT", "ID", "ID_ARRAY", "COMMA", "COLON", "LPAREN", "RPAREN", 
        "LETTER", "DIGIT", "INTEGER", "WS", "ML_COMMENT", "SL_COMMENT", "'module'", "'macromodule'", 
        "'endmodule'", "'and'", "'nand'", "'or'", "'nor'", "'not'", "'xor'", "'xnor'", "'input'", 
        "'output'", "'reg'", "'wire'" 
    };
    /**
     * Each constant equals the index of the same token in tokenNames; the T__ constants are the
     * quoted keywords, so T__23 to T__29 are the seven gate keywords and T__30 and T__31 are
     * 'input' and 'output'. The rules below compare against these raw numbers rather than the
     * names.
     */
    public static final int RBRACK = 5;
    public static final int INTEGER = 16;
    public static final int LBRACK = 4;
    public static final int T__29 = 29;
    public static final int T__28 = 28;
    public static final int T__27 = 27;
    public static final int T__26 = 26;
    public static final int T__25 = 25;
    public static final int T__24 = 24;
    public static final int LETTER = 14;
    public static final int T__23 = 23;
    public static final int T__22 = 22;
    public static final int T__21 = 21;
    public static final int T__20 = 20;
    public static final int ID = 8;
    public static final int EOF = -1;
    public static final int SEMI = 6;
    public static final int LPAREN = 12;
    public static final int COLON = 11;
    public static final int T__30 = 30;
    public static final int ML_COMMENT = 18;
    public static final int T__31 = 31;
    public static final int RPAREN = 13;
    public static final int T__32 = 32;
    public static final int T__33 = 33;
    public static final int WS = 17;
    public static final int COMMA = 10;
    public static final int SL_COMMENT = 19;
    public static final int DIGIT = 15;
    public static final int ID_ARRAY = 9;
    public static final int DOT = 7;


        /**
         * Starts with a fresh RecognizerSharedState, so the follow stack and error flags belong to
         * this walker alone.
         */
        public verilogTreeWalker(TreeNodeStream input) {
        this(input, new RecognizerSharedState());
    }
    /**
     * Passing an existing state lets this walker share its follow stack and error-recovery flags
     * with another recognizer.
     */
    public verilogTreeWalker(TreeNodeStream input, RecognizerSharedState state) {
        super(input, state);
         
    }
        
    /**
     * Error reporting uses this table to turn token type numbers into readable names.
     */
    public String[] getTokenNames() { return verilogTreeWalker.tokenNames; }
    public String getGrammarFileName() { return "C:\\Eclipse Work Space\\verilog translator\\src\\com\\okstate\\verilog\\interpreter\\verilogTreeWalker.g"; }


    /**
     * One helper serves the walker's whole lifetime: every input, output and gate call for every
     * module walked by this instance lands on the same object, and module() reads the result back
     * from it through endmodule.
     */
    bddHelper bddh = new bddHelper();
    outputNodes outpn = new outputNodes(); 



    // $ANTLR start "source_text"
    public final void source_text() throws RecognitionException {
        try {
            {
            loop1:
            do {
                int alt1=2;
                int LA1_0 = input.LA(1);

                // Zero or more modules: the loop continues while the next node is type 20
                // ('module') or 21 ('macromodule') and stops without error on anything else,
                // including EOF.
                if ( ((LA1_0>=20 && LA1_0<=21)) ) {
                    alt1=1;
                }


                switch (alt1) {
            	case 1 :
            	    {
            	    // pushFollow records where error recovery may resume after description, and
            	    // the decrement just below pops that entry again; each push must be paired
            	    // with a pop or the follow stack grows with every module.
            	    pushFollow(FOLLOW_description_in_source_text68);
            	    description();

            	    state._fsp--;


            	    }
            	    break;

            	default :
            	    break loop1;
                }
            } while (true);


            }

        }
        catch (RecognitionException re) {
            // Errors are logged and recover consumes nodes to resynchronise, so the exception
            // never reaches the caller and the method returns normally.
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return ;
    }
    // $ANTLR end "source_text"


    // $ANTLR start "description"
    public final void description() throws RecognitionException {
        try {
            {
            // The outputNodes that module() returns is not kept here; description calls it for the
            // work it does on bddh.
            pushFollow(FOLLOW_module_in_description95);
            module();

            state._fsp--;


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return ;
    }
    // $ANTLR end "description"


    // $ANTLR start "module"
    public final outputNodes module() throws RecognitionException {
        // Stays null unless the walk reaches the module's UP node; a recognition error before that
        // jumps to the catch, so endmodule is not called and null is returned.
        outputNodes outpn =  null;

        try {
            int alt4=2;
            int LA4_0 = input.LA(1);

            // The root token picks the branch: 20 is 'module' and 21 is 'macromodule'. Any other
            // type throws NoViableAltException for decision 4, which the catch below reports. Both
            // branches run the same steps.
            if ( (LA4_0==20) ) {
                alt4=1;
            }
            else if ( (LA4_0==21) ) {
                alt4=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 4, 0, input);

                throw nvae;
            }
            switch (alt4) {
                case 1 :
                    {
                    match(input,20,FOLLOW_20_in_module131); 

                    // DOWN enters the module node's children, which this walker requires in the
                    // order name, port list, then zero or more items.
                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_name_of_module_in_module133);
                    name_of_module();

                    state._fsp--;

                    // The port map returned here is not kept; ports reach bddh only through input
                    // and output items.
                    pushFollow(FOLLOW_list_of_ports_in_module135);
                    list_of_ports();

                    state._fsp--;

                    loop2:
                    do {
                        int alt2=2;
                        int LA2_0 = input.LA(1);

                        // Types 23 to 31 cover the seven gate keywords plus 'input' and 'output'.
                        // Any other child, such as 'reg' (32) or 'wire' (33), ends the loop, and
                        // the UP match that follows then fails, so the module gets no result.
                        if ( ((LA2_0>=23 && LA2_0<=31)) ) {
                            alt2=1;
                        }


                        switch (alt2) {
                    	case 1 :
                    	    {
                    	    pushFollow(FOLLOW_module_item_in_module138);
                    	    module_item();

                    	    state._fsp--;


                    	    }
                    	    break;

                    	default :
                    	    break loop2;
                        }
                    } while (true);


                    // Matching UP confirms every child was consumed; only then does endmodule turn
                    // what bddh gathered into the result.
                    match(input, Token.UP, null); 
                    outpn = bddh.endmodule();

                    }
                    break;
                case 2 :
                    {
                    // Repeats the 'module' branch step for step, including the call to endmodule
                    // on the same helper, so the two keywords are handled identically.
                    match(input,21,FOLLOW_21_in_module156); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_name_of_module_in_module158);
                    name_of_module();

                    state._fsp--;

                    pushFollow(FOLLOW_list_of_ports_in_module160);
                    list_of_ports();

                    state._fsp--;

                    loop3:
                    do {
                        int alt3=2;
                        int LA3_0 = input.LA(1);

                        if ( ((LA3_0>=23 && LA3_0<=31)) ) {
                            alt3=1;
                        }


                        switch (alt3) {
                    	case 1 :
                    	    {
                    	    pushFollow(FOLLOW_module_item_in_module163);
                    	    module_item();

                    	    state._fsp--;


                    	    }
                    	    break;

                    	default :
                    	    break loop3;
                        }
                    } while (true);


                    match(input, Token.UP, null); 
                    outpn = bddh.endmodule();

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            // After reporting, recover skips nodes so the enclosing loop in source_text can look
            // for the next module root.
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return outpn;
    }
    // $ANTLR end "module"


    // $ANTLR start "module_item"
    public final void module_item() throws RecognitionException {
        try {
            int alt4=3;
            // Classifies by token type: 23 to 29 are gate keywords (alternative 3), 30 is 'input'
            // (1), and 31 is 'output' (2). Anything else throws NoViableAltException for decision
            // 5. When called from module() the default case cannot arise, because its loop enters
            // here only for 23 to 31.
            switch ( input.LA(1) ) {
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                {
                alt4=3;
                }
                break;
            case 30:
                {
                alt4=1;
                }
                break;
            case 31:
                {
                alt4=2;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 5, 0, input);

                throw nvae;
            }

            switch (alt4) {
                case 1 :
                    {
                    pushFollow(FOLLOW_input_declaration_in_module_item187);
                    input_declaration();

                    state._fsp--;


                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_output_declaration_in_module_item193);
                    output_declaration();

                    state._fsp--;


                    }
                    break;
                case 3 :
                    {
                    pushFollow(FOLLOW_gate_declaration_in_module_item201);
                    gate_declaration();

                    state._fsp--;


                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return ;
    }
    // $ANTLR end "module_item"


    // $ANTLR start "input_declaration"
    public final void input_declaration() throws RecognitionException {
        // list_of_ports never returns null, so whenever input_register is reached it gets a map,
        // possibly empty.
        HashMap<Integer, String> ports =  null;

        try {
            {
            // Expects a node of type 30 ('input') with a port list as its only content; the UP
            // match after the list turns any further child into an error.
            match(input,30,FOLLOW_30_in_input_declaration224); 

            match(input, Token.DOWN, null); 
            {
            pushFollow(FOLLOW_list_of_ports_in_input_declaration230);
            ports=list_of_ports();

            state._fsp--;


            }


            match(input, Token.UP, null); 
            // Registration comes only after UP matches. A mismatch on the keyword, DOWN or UP
            // skips it, while a failure inside the port list is absorbed there and may hand over
            // an empty or partial map.
            bddh.input_register(ports);

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return ;
    }
    // $ANTLR end "input_declaration"


    // $ANTLR start "output_declaration"
    public final void output_declaration() throws RecognitionException {
        HashMap<Integer, String> ports =  null;

        try {
            {
            // Same shape as input_declaration, with keyword type 31 ('output') and
            // bddh.output_register as the target.
            match(input,31,FOLLOW_31_in_output_declaration249); 

            match(input, Token.DOWN, null); 
            {
            pushFollow(FOLLOW_list_of_ports_in_output_declaration255);
            ports=list_of_ports();

            state._fsp--;


            }


            match(input, Token.UP, null); 
            bddh.output_register(ports); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return ;
    }
    // $ANTLR end "output_declaration"


    // $ANTLR start "gate_declaration"
    public final void gate_declaration() throws RecognitionException {
        HashMap<Integer, String> ports =  null;

        try {
            int alt5=7;
            // Maps the gate keyword type to alternatives 1 to 7 in the order and, nand, or, nor,
            // not, xor, xnor. Every branch below has the same shape: keyword, DOWN, port list, UP,
            // then one bddh call.
            switch ( input.LA(1) ) {
            case 23:
                {
                alt5=1;
                }
                break;
            case 24:
                {
                alt5=2;
                }
                break;
            case 25:
                {
                alt5=3;
                }
                break;
            case 26:
                {
                alt5=4;
                }
                break;
            case 27:
                {
                alt5=5;
                }
                break;
            case 28:
                {
                alt5=6;
                }
                break;
            case 29:
                {
                alt5=7;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 6, 0, input);

                throw nvae;
            }

            switch (alt5) {
                case 1 :
                    {
                    match(input,23,FOLLOW_23_in_gate_declaration276); 

                    match(input, Token.DOWN, null); 
                    {
                    pushFollow(FOLLOW_list_of_ports_in_gate_declaration283);
                    ports=list_of_ports();

                    state._fsp--;


                    }


                    match(input, Token.UP, null); 
                    // Ports arrive keyed by position, so an 'and' node whose children are y, a and
                    // b gives the helper keys 0, 1 and 2 for y, a and b.
                    bddh.ANDGate(ports); 

                    }
                    break;
                case 2 :
                    {
                    match(input,24,FOLLOW_24_in_gate_declaration294); 

                    match(input, Token.DOWN, null); 
                    {
                    pushFollow(FOLLOW_list_of_ports_in_gate_declaration301);
                    ports=list_of_ports();

                    state._fsp--;


                    }


                    match(input, Token.UP, null); 
                    bddh.NANDGate(ports); 

                    }
                    break;
                case 3 :
                    {
                    match(input,25,FOLLOW_25_in_gate_declaration312); 

                    match(input, Token.DOWN, null); 
                    {
                    pushFollow(FOLLOW_list_of_ports_in_gate_declaration320);
                    ports=list_of_ports();

                    state._fsp--;


                    }


                    match(input, Token.UP, null); 
                    bddh.ORGate(ports); 

                    }
                    break;
                case 4 :
                    {
                    match(input,26,FOLLOW_26_in_gate_declaration331); 

                    match(input, Token.DOWN, null); 
                    {
                    pushFollow(FOLLOW_list_of_ports_in_gate_declaration338);
                    ports=list_of_ports();

                    state._fsp--;


                    }


                    match(input, Token.UP, null); 
                    bddh.NORGate(ports); 

                    }
                    break;
                case 5 :
                    {
                    match(input,27,FOLLOW_27_in_gate_declaration349); 

                    match(input, Token.DOWN, null); 
                    {
                    pushFollow(FOLLOW_list_of_ports_in_gate_declaration356);
                    ports=list_of_ports();

                    state._fsp--;


                    }


                    match(input, Token.UP, null); 
                    // 'not' receives the same positional map as the multi-input gates; this walker
                    // does not check how many ports a gate has.
                    bddh.NOTGate(ports); 

                    }
                    break;
                case 6 :
                    {
                    match(input,28,FOLLOW_28_in_gate_declaration367); 

                    match(input, Token.DOWN, null); 
                    {
                    pushFollow(FOLLOW_list_of_ports_in_gate_declaration374);
                    ports=list_of_ports();

                    state._fsp--;


                    }


                    match(input, Token.UP, null); 
                    bddh.XORGate(ports); 

                    }
                    break;
                case 7 :
                    {
                    match(input,29,FOLLOW_29_in_gate_declaration385); 

                    match(input, Token.DOWN, null); 
                    {
                    pushFollow(FOLLOW_list_of_ports_in_gate_declaration392);
                    ports=list_of_ports();

                    state._fsp--;


                    }


                    match(input, Token.UP, null); 
                    bddh.XNORGate(ports); 

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return ;
    }
    // $ANTLR end "gate_declaration"


    // $ANTLR start "list_of_ports"
    public final HashMap<Integer, String> list_of_ports() throws RecognitionException {
        HashMap<Integer, String> plist =  null;

        String name_of_port1 =null;


                // Created before the try, so the method never returns null: after an error it
                // returns whatever entries were already added, possibly none.
                plist = new HashMap<Integer, String>();
                // count supplies zero-based keys in tree order; e.g. ports a, b, c yield {0=a,
                // 1=b, 2=c}.
                int count = 0;
            
        try {
            {
            int cnt7=0;
            loop7:
            do {
                int alt7=2;
                int LA7_0 = input.LA(1);

                // Only an ID node continues the list; ID_ARRAY or any other type ends it.
                if ( (LA7_0==ID) ) {
                    alt7=1;
                }


                switch (alt7) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_name_of_port_in_list_of_ports418);
            	    name_of_port1=name_of_port();

            	    state._fsp--;


            	                // Each port name is stored before count advances, so the keys stay
            	                // dense from zero with no gaps.
            	                plist.put(new Integer(count), name_of_port1);
            	                count++;
            	            

            	    }
            	    break;

            	default :
            	    // cnt7 counts the ports taken, so at least one is required. A non-ID node in
            	    // first position throws EarlyExitException for decision 7, which is reported
            	    // and leaves the map empty.
            	    if ( cnt7 >= 1 ) break loop7;
                        EarlyExitException eee =
                            new EarlyExitException(7, input);
                        throw eee;
                }
                cnt7++;
            } while (true);


            }

        }
        catch (RecognitionException re) {
            // A port whose name came back null from a failed identifier match has already been
            // stored, so the map can hold null values.
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return plist;
    }
    // $ANTLR end "list_of_ports"


    // $ANTLR start "name_of_module"
    public final String name_of_module() throws RecognitionException {
        String moduleName =  null;

        String li =null;

        try {
            {
            // Only the ID text is read; module() does not keep the returned name.
            pushFollow(FOLLOW_local_identifier_in_name_of_module450);
            li=local_identifier();

            state._fsp--;

            // Null when local_identifier failed, since that rule returns null after reporting.
            moduleName = li;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return moduleName;
    }
    // $ANTLR end "name_of_module"


    // $ANTLR start "name_of_port"
    public final String name_of_port() throws RecognitionException {
        String portName =  null;

        String li =null;

        try {
            {
            pushFollow(FOLLOW_local_identifier_in_name_of_port481);
            li=local_identifier();

            state._fsp--;

             // Passes the identifier text through unchanged; null here becomes a null map value in
             // list_of_ports.
             portName = li;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return portName;
    }
    // $ANTLR end "name_of_port"


    // $ANTLR start "local_identifier"
    public final String local_identifier() throws RecognitionException {
        String ident =  null;

        CommonTree t=null;

        try {
            {
            // Consumes exactly one ID node. If the next node is not an ID, the catch reports the
            // error and ident stays null, which callers propagate rather than reject.
            t=(CommonTree)match(input,ID,FOLLOW_ID_in_local_identifier502); 
            // The null test keeps ident null when match yields no node instead of throwing on
            // getText.
            ident = (t!=null?t.getText():null);

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
                }
        finally {
        }
        return ident;
    }
    // $ANTLR end "local_identifier"


 

    public static final BitSet FOLLOW_description_in_source_text68 = new BitSet(new long[]{0x0000000000300002L});
    /**
     * In each FOLLOW set, bit n marks token type n from tokenNames as one that may follow the
     * named element. pushFollow stacks these sets so recover can skip ahead to a node that some
     * enclosing rule can accept.
     */
    public static final BitSet FOLLOW_module_in_description95 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_20_in_module131 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_name_of_module_in_module133 = new BitSet(new long[]{0x0000000000000100L});
    /**
     * The same set is pushed after the header port list and after every module item, because
     * either may be followed by another item or by the module's UP.
     */
    public static final BitSet FOLLOW_list_of_ports_in_module135 = new BitSet(new long[]{0x00000000FF800008L});
    public static final BitSet FOLLOW_module_item_in_module138 = new BitSet(new long[]{0x00000000FF800008L});
    public static final BitSet FOLLOW_21_in_module156 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_name_of_module_in_module158 = new BitSet(new long[]{0x0000000000000100L});
    public static final BitSet FOLLOW_list_of_ports_in_module160 = new BitSet(new long[]{0x00000000FF800008L});
    public static final BitSet FOLLOW_module_item_in_module163 = new BitSet(new long[]{0x00000000FF800008L});
    public static final BitSet FOLLOW_input_declaration_in_module_item187 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_output_declaration_in_module_item193 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_gate_declaration_in_module_item201 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_30_in_input_declaration224 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_list_of_ports_in_input_declaration230 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_31_in_output_declaration249 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_list_of_ports_in_output_declaration255 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_23_in_gate_declaration276 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_list_of_ports_in_gate_declaration283 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_24_in_gate_declaration294 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_list_of_ports_in_gate_declaration301 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_25_in_gate_declaration312 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_list_of_ports_in_gate_declaration320 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_26_in_gate_declaration331 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_list_of_ports_in_gate_declaration338 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_27_in_gate_declaration349 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_list_of_ports_in_gate_declaration356 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_28_in_gate_declaration367 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_list_of_ports_in_gate_declaration374 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_29_in_gate_declaration385 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_list_of_ports_in_gate_declaration392 = new BitSet(new long[]{0x0000000000000008L});
    /**
     * Pushed once per loop pass in list_of_ports and popped after each port name, so the stack
     * depth does not grow with the number of ports.
     */
    public static final BitSet FOLLOW_name_of_port_in_list_of_ports418 = new BitSet(new long[]{0x0000000000000102L});
    public static final BitSet FOLLOW_local_identifier_in_name_of_module450 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_local_identifier_in_name_of_port481 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ID_in_local_identifier502 = new BitSet(new long[]{0x0000000000000002L});

}
