package qualatra.parse;

import qualatra.core.Constants;
import qualatra.expression.Expr;
import qualatra.expression.Expression;

import java.io.Serializable;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * A product of named terms, each raised to its own power.
 */
public class Polynomial implements Monomial, Serializable {
    public final NavigableMap<String, Expression> terms;

    /**
     * The copy means later changes to the caller's map do not reach this product.
     */
    public Polynomial(NavigableMap<String, Expression> terms) {
        this.terms = new TreeMap<>(terms);
    }

    public static void putTerm(NavigableMap<String, Expression> target,
                                String name,
                                Expression coefficient) {
        ExpressionCache.putTerm(target, name, coefficient);
    }


    public static String coefficientToString(Expression c) {
        String s = c.toString();
        // A power of 1 is written bare, so x^1 prints as "x" and x^3 as "x^3".
        return s.equals("1") ? "" : "^" + s;
    }

    @Override
    public Monomial multiply(Expression e) {
        // Only Expr factors are handled; any other Expression yields null.
        if (e instanceof Expr) {
            NavigableMap<String, Expression> result = new TreeMap<>();
            terms.forEach((b, c) -> multiplyTerm(e, result, b, c));
            // Multiplying by zero gives an empty Polynomial, not null, because every zero product
            // is skipped.
            return new Polynomial(result);
        }
        return null;

    }

    public static void multiplyTerm(Expression e, NavigableMap<String, Expression> result, String b, Expression c) {
        Expression r = Constants.Times.evaluate(ExpressionCache.options, c, e);
        // Zero powers are left out so equal products keep equal term maps.
        if (!r.isZero()) {
            result.put(b, r);
        }
    }

    /**
     * Add this expression to another
     *
     * @param expr an expression
     * @return the resulting expression
     */
    @Override
    public Monomial add(Monomial expr) {
        NavigableMap<String, Expression> result = new TreeMap<>(terms);
        // Names present in both operands merge through ExpressionCache.putTerm, so cancelled
        // powers are removed.
        expr.getTerms().forEach((b, c) -> putTerm(result, b, c));
        return new Polynomial(result);
    }

    /**
     * Compare the complexity of this expression against another based on
     * the number of terms and then the strings used to represent them
     *
     * @param expr an expression
     * @return a negative number, zero, or a positive number, as this one is less, equally, or more complex than an alternative
     */

    @Override
    public int compareTo(Monomial expr) {
        // A product with fewer terms orders first, for example x*y before x*y*z. Equal counts fall
        // back to comparing the text forms.
        Map<String, Expression> lhs = expr.getTerms();
        return (terms.size() == lhs.size()) ? toString().compareTo(expr.toString()) :
                terms.size() > lhs.size() ? 1 : -1;
    }

    @Override
    public NavigableMap<String, Expression> getTerms() {
        // Returns the live map, not a copy. Writes through it change this product, its equals
        // result and its hash.
        return terms;
    }

    /**
     * Tests equality of the term maps
     *
     * @param o an alternative
     * @return are the terms identical
     */
    @Override
    public boolean equals(Object o) {
        // This matches any Monomial with an equal term map, not only Polynomial, and stays
        // consistent with hashCode.
        return o instanceof Monomial &&
                terms.equals(((Monomial) o).getTerms());
    }

    /**
     * Hash on the term map
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        return terms.hashCode();
    }

    @Override
    public Monomial negate() {
        // Source keys are distinct, so the merge function is never called. TreeMap::new keeps the
        // names sorted.
        return new Polynomial(terms.entrySet()
                .stream().collect(Collectors.toMap(Map.Entry::getKey,
                        entry -> entry.getValue().negate(),
                        Polynomial::rejectDuplicate,
                        TreeMap::new)));
    }

    public static Expression rejectDuplicate(Expression a, Expression b) {
        return null;
    }

    /**
     * Convert to a standard text form.
     *
     * @return the names joined by <code>*</code>, each followed by <code>^</code> and its power unless that is 1
     */
    @Override
    public String toString() {
        // Names come out in sorted order: {x=2, y=1} gives "x^2*y".
        return terms.entrySet().stream()
                .map(Polynomial::termToString)
                .collect(Collectors.joining("*"));
    }


    public static String termToString(Map.Entry<String, Expression> entry) {
        return entry.getKey() + coefficientToString(entry.getValue());
    }
}
