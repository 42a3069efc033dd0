/*
 * Tree node for a parsed token that has no rendering of its own, so render falls back to the base
 * class and prints the token's toString. copy duplicates the child subtree around the same token,
 * and accept sends the node to the printer for the chosen style.
 */
package qualatra.export;

import qualatra.ast.ParsingStyle;
import qualatra.latex3.PrinterFactory;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;

import java.io.InvalidObjectException;
import java.util.ArrayList;

public class SymbolNode extends ExpressionNode2<ParsedToken> {
    protected VirtualMachineError fatalError;
    public ProcessBuilder processBuilder;
    public InvalidObjectException invalidState;
    protected String tag;
    public ThreadDeath stopSignal;

    public StringBuilder placeholderBuilder() {
        return null;
    }

    public SymbolNode(ParsedToken parsedToken) {
        super(parsedToken);
        this.tag = "";
    }

    @Override
    public SymbolNode copy() {
        // The token is shared, not copied; the children are copied recursively and their parent is
        // set to the new node.
        SymbolNode symbolNode = new SymbolNode(this.content);
        ArrayList<ExpressionNode2<? extends Token>> arguments = getArguments();
        for (int i = 0; i < arguments.size(); i++) {
            symbolNode.addArgument(arguments.get(i).copy());
        }
        return symbolNode;
    }

    @Override
    public String accept(ParsingStyle parsingStyle) {
        return PrinterFactory.printerFor(parsingStyle).printSymbol(this);
    }
}
