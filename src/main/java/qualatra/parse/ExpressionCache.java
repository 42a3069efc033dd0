package qualatra.parse;

import qualatra.core.Constants;
import qualatra.expression.ElementList;
import qualatra.expression.Expression;
import qualatra.symbolic2.Diagnostics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * Parses restricted product expressions into Monomial values and keeps recently parsed ones in a
 * bounded cache.
 */
public class ExpressionCache {
    public static final Pattern LETTERS_ONLY = Pattern.compile("[a-zA-Z]+");
    public static final Diagnostics options = new Diagnostics(false);
    /**
     * A small cache of recently-entered polynomials
     */
    public static final Map<String, Monomial> CACHE = new LinkedHashMap<String, Monomial>(666, 0.75F, true) {
        /**
         * Discard the oldest if a cache grows too large
         */
        @Override
        public boolean removeEldestEntry(Map.Entry<String, Monomial> eldest) {
            // This check runs after each insertion, so the map never holds more than 500 entries.
            return this.size() > 500;
        }
    };

    public static void putTerm(Map<String, Expression> terms, String name, Expression coefficient) {
        // If addCoefficients returns null, Map.merge removes the key. A name whose powers cancel,
        // such as x^2 merged with x^-2, drops out instead of staying with power 0.
        terms.merge(name, coefficient, ExpressionCache::addCoefficients);
    }

    public static Expression addCoefficients(Expression e1, Expression e2) {
        Expression s = Constants.Plus.evaluate(options, e1, e2);
        return s.isZero() ? null : s;
    }

    /**
     * On a miss this parses but does not store the result, so repeated misses parse again.
     */
    public static Monomial lookup(String statement) {
        Monomial result = CACHE.get(statement);
        if (result == null) {
            result = parse(statement);
        }
        return result;
    }

    /**
     * Find a cached polynomial, or create and add it to the cache.
     *
     * @param statement an expression
     * @return the result
     */
    public static Monomial parseCached(String statement) {
        // Map.computeIfAbsent records no mapping when parse returns null. Blank or fully
        // cancelling input is therefore parsed again on every call.
        return CACHE.computeIfAbsent(statement, ExpressionCache::parse);
    }

    /**
     * Parse a product of named terms
     *
     * @param statement a statement in a restricted subset of legal expressions
     * @return the result, or <code>null</code>
     */
    public static Monomial parse(String statement) {
        statement = statement.trim();
        if (statement.isEmpty()) {
            return null;
        }

        // Sorted keys make toString canonical: "y*x" and "x*y" both give "x*y".
        TreeMap<String, Expression> terms = new TreeMap<>();
        Expression expression = options.parse(statement);
        if (expression.isCompound()) {
            for (Expression term : ((ElementList) expression)) {
                if (term.isPower()) {
                    putNegatedTerm(terms, term);
                } else {
                    putIfNonZero(terms, term, Constants.C1);
                }
            }
        } else {
            if (expression.isPower()) {
                putNegatedTerm(terms, expression);
            } else {
                // The key is the trimmed input text, not the parsed expression's string form.
                terms.put(statement, Constants.C1);
            }
        }
        // Returns null rather than an empty product when every term was dropped, for example
        // "x^0".
        return terms.isEmpty() ? null : new Polynomial(terms);
    }

    public static void putIfNonZero(NavigableMap<String, Expression> terms, Expression term, Expression coefficient) {
        if (!coefficient.isZero()) {
            putTerm(terms, term.toString(), coefficient);
        }
    }

    /**
     * Stores the base under its own exponent. A power with no exponent counts as 1, and a zero
     * exponent leaves the map unchanged.
     */
    public static void putNegatedTerm(NavigableMap<String, Expression> terms, Expression p) {
        Expression neg = p.exponent();
        Expression c = neg.isMissing() ? Constants.C1 : neg;
        putIfNonZero(terms, p.base(), c);
    }

    /**
     * Require a name to be letters only
     *
     * @param name a candidate name
     * @return the name if OK
     * @throws IllegalArgumentException if unacceptable
     */
    public static String validateName(String name) {
        // matches() needs the whole name to be letters. Both "" and "ab1" throw.
        if (!LETTERS_ONLY.matcher(name).matches()) {
            throw new IllegalArgumentException(name);
        }
        return name;
    }

}
