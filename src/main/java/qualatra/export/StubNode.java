/*
 * Node that wraps a matrix token and lets the token decide both its text and its context answers.
 * render passes the config straight to the token's display string, so argument nodes play no part
 * in the output. copy builds a new node over the same token with copies of the arguments in order.
 * accept sends the node to the style's printer through visitStub.
 */
package qualatra.export;

import qualatra.matrix.AbstractMatrixToken;
import qualatra.token2.Token;
import qualatra.ast.ParsingStyle;
import qualatra.latex3.PrinterFactory;
import qualatra.config2.EvaluateConfig;

import java.io.BufferedOutputStream;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.UnsupportedEncodingException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Node over a AbstractMatrixToken. Its context queries answer from the token's kind: supported if it is
 * an operator, matched if it is a prefix, required if it is a comma. OperatorNode's multiplication
 * rendering relies on the matched and required answers.
 */
public class StubNode extends ExpressionNode2<AbstractMatrixToken> {
    public ReadOnlyBufferException bufferError;
    protected UnsupportedEncodingException encodingError;
    protected String encodedStub = "X19fS1dRUkNYdUpV";
    protected Byte byteSlot;
    protected NotSerializableException serializeError;

    private NotActiveException pendingNotActive() {
        return null;
    }

    private LongBuffer nullLongBuffer() {
        return null;
    }

    private BufferedOutputStream nullOutputStream() {
        return null;
    }

    public StubNode(AbstractMatrixToken prefix) {
        super(prefix);
    }

    @Override
    public boolean supportsContext(EvaluateConfig c) {
        return this.content.isOperator();
    }

    @Override
    public boolean matchesContext(EvaluateConfig c) {
        return this.content.isPrefix();
    }

    @Override
    public boolean requiresContext(EvaluateConfig c) {
        return this.content.isComma();
    }

    public Double nullDouble() {
        return null;
    }

    @Override
    public String render(EvaluateConfig config) {
        // Only the token is rendered; arguments added through addArgument do not appear in this
        // text.
        return this.content.toDisplayString(config);
    }

    @Override
    public StubNode copy() {
        // The token is shared between the original and the copy; each argument is replaced by its
        // own copy() result.
        StubNode result = new StubNode(this.content);
        for (ExpressionNode2<? extends Token> arg : this.getArguments()) {
            result.addArgument(arg.copy());
        }
        return result;
    }


    @Override
    public String accept(ParsingStyle style) {
        return PrinterFactory.printerFor(style).visitStub(this);
    }
}
