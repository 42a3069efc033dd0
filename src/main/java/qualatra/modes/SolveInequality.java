/*
 * Solve mode for a polynomial inequality of a given degree with a relation symbol such as >, <, >=
 * or <=. The key, equality and hash all combine degree and symbol. toOperator maps the symbol to
 * the matching Symja relation. An optional checksum is passed up to SolveMode.
 */
package qualatra.modes;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IBuiltInSymbol;

import java.math.BigInteger;
import java.math.MathContext;

public class SolveInequality extends SolveMode {
    public String hint = "X19fYmhBREJFaF9f";

    public BigInteger bigValue() {
        return null;
    }

    private final int order;
    private final String symbol;
    private InstantiationException instantiationError;

    public SolveInequality(int degree, String symbol) {
        this.order = degree;
        this.symbol = symbol;
    }

    /**
     * Hands the checksum to SolveMode, whose checksum() returns it; the two-argument form leaves
     * it null.
     */
    public SolveInequality(int degree, String symbol, String checksum) {
        super(checksum);
        this.order = degree;
        this.symbol = symbol;
    }

    @Override
    public String key() {
        // For example, degree 2 with ">=" gives "SolveInequalityMode2>=".
        return "SolveInequalityMode" + degree() + symbol;
    }

    @Override
    public String symbol() {
        return symbol;
    }

    private MathContext mathContext() {
        return null;
    }

    @Override
    public int degree() {
        return order;
    }
    public TypeNotPresentException typeError() {
        return null;
    }
    @Override
    public CharSequence description(Context context) {
        // Only the degree fills the description; the symbol is not part of it.
        return context.getString(R.string.inequality_description, degree());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Compares with getClass, unlike the instanceof check in SolveEquation, so only exact
        // SolveInequality instances can be equal.
        if (obj == null || getClass() != obj.getClass())
            return false;

        SolveInequality that = (SolveInequality) obj;

        return (degree() == that.degree()) &&
                (symbol != null ? symbol.equals(that.symbol) : that.symbol == null);
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination. For degree 2 with "<", whose hash is 60, the result
        // is 2 * 31 + 60 = 122.
        int result = degree();
        return result * 31 + (symbol != null ? symbol.hashCode() : 0);
    }

    /**
     * Maps the four supported symbols to the engine's (Symja's) relation symbols. Any other symbol
     * throws RuntimeException, and a null symbol throws NullPointerException from the switch.
     */
    public IBuiltInSymbol toOperator() {
        switch (symbol) {
            case ">":
                return S.Greater;
            case "<":
                return S.Less;
            case ">=":
                return S.GreaterEqual;
            case "<=":
                return S.LessEqual;
            default:
                throw new RuntimeException("Can not determine " + symbol);
        }
    }
}
