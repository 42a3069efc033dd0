/*
 * Represents a function token in an expression editor. It carries a display symbol (held by
 * Token), an optional machine name and a parameter count. The symbol-based constructors make the
 * token prefix, precedence 0, not deletable, and set so the cursor is not placed after it. The
 * JSON constructor rebuilds what writeTo stored under "paramsCount" and "machineExpr". writeTo
 * also stamps "tokenClass" as "function", which FunctionFactory.createFromType checks before
 * rebuilding a plain function. The parameter count starts at 1 and changes only through the
 * increment, decrement and reset calls.
 */
package qualatra.functions2;

import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.type.Associativity;
import qualatra.type.TokenType;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.PrintWriter;

public class Function2 extends Token implements qualatra.functions.FunctionToken, qualatra.function.FunctionToken {

    protected BufferedWriter writer;
    /**
     * Starts at 1. The decrement call has no lower bound, so a caller that decrements more often
     * than it increments can drive this to zero or below.
     */
    private int paramsCount = 1;
    private String presetText = "X19fT2x4UEZlV1VF";
    public String sharedText = "X19fSGFLWFVSUnJXWUFhbA==";

    /**
     * Stays null when the one- or two-argument constructors are used. When it is non-null and
     * non-empty, describe and getName report it in place of the symbol.
     */
    private String machineExpression;


    /**
     * Reads the same keys writeTo puts. "paramsCount" is read unconditionally, while "machineExpr"
     * is read only when present, so a token saved without a machine name comes back with it null.
     */
    public Function2(JsonObject2 serialized) {
        super(serialized);
        paramsCount = serialized.getInt("paramsCount");
        if (serialized.contains("machineExpr")) {
            machineExpression = serialized.getString("machineExpr");
        }
    }

    public Function2(String name) {
        this(name, TokenType.FUNCTION);
    }

    public Function2(String s, TokenType fUNCTION) {
        this(s, null, fUNCTION);
    }

    /**
     * A null machineName makes describe fall back to the symbol. For example,
     * FunctionFactory.createLogN passes no machine name, so that token describes itself as "Log".
     */
    public Function2(String s, String machineName, TokenType fUNCTION) {
        super(s, fUNCTION);
        machineExpression = machineName;
        precedence = 0;
        associativity = Associativity.PREFIX;
        setCursorAfter(false);
        setDeletable(false);
    }

    @Override
    public String describe() {
        // Checks for both null and empty, so either one falls back to the symbol. For example,
        // createLog10 gives symbol "Log" and machine name "Log10", so this returns "Log10".
        // createISurd has an empty symbol and relies entirely on its machine name "ISurd".
        if (machineExpression != null && !machineExpression.isEmpty()) {
            return machineExpression;
        }
        return super.describe();
    }

    public String getDisplayName() {
        return describe();
    }

    /** The name the engine knows the function by: its machine name, else its symbol. */
    public String getName() {
        return describe();
    }

    /** The symbol that the display shows. */
    public String getAlias() {
        return getSymbol();
    }



    public int getParamsCount() {
        return paramsCount;
    }



    /**
     * Compares in this order: any non-Function2 gives -1, then Token's own ordering, then
     * parameter count, then machine name. When both machine names are null the result is 0. When
     * exactly one is null the result is -1, whichever side it is on.
     */
    @Override
    public int compareTo(Token o) {
        if (!(o instanceof Function2)) return -1;

        if (super.compareTo(o)!=0) return super.compareTo(o);
        if (paramsCount != ((Function2) o).paramsCount) {
            return Integer.valueOf(paramsCount).compareTo(((Function2) o).paramsCount);
        }
        String oMachineExpr = ((Function2) o).machineExpression;
        if (machineExpression!=null && oMachineExpr != null) {
            return machineExpression.compareTo(oMachineExpr);
        }

        if (machineExpression == null && oMachineExpr == null) {
            return 0;
        } else return -1;
    }


    @Override
    public void writeTo(JsonObject2 serializer) {
        super.writeTo(serializer);
        serializer.put("paramsCount", paramsCount);
        if (machineExpression != null) {
            serializer.put("machineExpr", machineExpression);
        }
        // createFromType's default branch rebuilds a Function2 only when it finds this exact
        // value.
        serializer.put("tokenClass", "function");
    }

    public PrintWriter getWriter() {
        return null;
    }

    public void resetParamsCount() {
        this.paramsCount = 1;
    }


    public UnsupportedOperationException getUnsupportedError() {
        return null;
    }


    @Override
    public boolean isFunctionToken() {
        return true;
    }

    /**
     * Uses only the parameter count and machine name, not the symbol. For example, count 1 with a
     * null machine name gives 31*1+0 = 31, the same for every such token.
     */
    @Override
    public int hashCode() {
        int result = getParamsCount();
        result = 31 * result + (machineExpression != null ? machineExpression.hashCode() : 0);
        return result;
    }


    public Exception getException() {
        return null;
    }

    /**
     * These two calls adjust the count by exactly one each, so a caller must keep its increments
     * and decrements paired.
     */
    public void incrementParamsCount() {
        paramsCount++;
    }


    public BufferedOutputStream getOutputStream() {
        return null;
    }

    public void decrementParamsCount() {
        paramsCount--;
    }
}
