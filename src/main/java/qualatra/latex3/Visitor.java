/*
 * Declares the eight render methods a printer implements, one per node kind, and uses default
 * methods to map the entry names that nodes call (printVariable, visitStub, printArithmetic and
 * the rest) onto them. Each default method only forwards its node, so LatexPrinter overrides only
 * the render methods. A subclass that overrides an entry name instead would bypass the matching
 * render method for callers that use that name.
 */
package qualatra.latex3;

import qualatra.export.ArithmeticOperatorNode;
import qualatra.export.FunctionNode;
import qualatra.export.NumberNode;
import qualatra.export.OperatorNode;
import qualatra.export.SpecialOperatorNode;
import qualatra.export.StubNode;
import qualatra.export.SymbolNode;
import qualatra.export.VariableNode;

public interface Visitor {
    String renderVariable(VariableNode VariableNode);

    String renderMatrix(StubNode node);

    String renderPrefix(ArithmeticOperatorNode node);
    String renderText(SymbolNode node);
    String renderConstant(NumberNode node);

    String renderBinary(OperatorNode node);
    String renderFunction(FunctionNode node);
    String renderPostfix(SpecialOperatorNode node);

    // The names under which the nodes ask for their text.

    default String printVariable(VariableNode node) {
        return renderVariable(node);
    }

    default String visitStub(StubNode node) {
        // Stub nodes are routed to renderMatrix; LatexPrinter reads their content as a matrix
        // token.
        return renderMatrix(node);
    }

    default String printArithmetic(ArithmeticOperatorNode node) {
        return renderPrefix(node);
    }

    default String printSymbol(SymbolNode node) {
        return renderText(node);
    }

    default String printNumber(NumberNode node) {
        return renderConstant(node);
    }

    default String visitOperator(OperatorNode node) {
        return renderBinary(node);
    }

    default String printFunction(FunctionNode node) {
        return renderFunction(node);
    }

    default String printSpecial(SpecialOperatorNode node) {
        return renderPostfix(node);
    }
}
