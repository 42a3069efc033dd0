/*
 * Holds the operator function names that LaTeX input accepts, and a table that maps alternative
 * spellings onto them. Every alias maps to an entry of names, so a lookup needs at most one step
 * through aliases.
 */
package qualatra.polynomial;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The function names that LaTeX input may use as operators, and the other spellings that stand for
 * them.
 */
public final class OperatorNames {

    public static final String[] names = {
            "sin", "cos", "tan", "cot", "sec", "csc",
            "arcsin", "arccos", "arctan", "arccot", "arcsec", "arccsc",
            "sinh", "cosh", "tanh", "coth", "sech", "csch",
            "arsinh", "arcosh", "artanh", "arcoth",
            "log", "ln", "lg", "exp", "sqrt", "abs", "sign",
            "det", "gcd", "lcm", "max", "min", "mod", "floor", "ceil", "round"};

    public static final Map<String, String> aliases;

    static {
        Map<String, String> map = new HashMap<>();
        map.put("tg", "tan");
        map.put("ctg", "cot");
        map.put("cotg", "cot");
        map.put("cosec", "csc");
        map.put("arctg", "arctan");
        map.put("arcctg", "arccot");
        map.put("asin", "arcsin");
        map.put("acos", "arccos");
        map.put("atan", "arctan");
        map.put("sh", "sinh");
        map.put("ch", "cosh");
        map.put("th", "tanh");
        map.put("cth", "coth");
        map.put("asinh", "arsinh");
        map.put("acosh", "arcosh");
        map.put("atanh", "artanh");
        map.put("sgn", "sign");
        // Wrapped unmodifiable so that the map cannot be changed through the public field; only
        // this block ever writes it.
        aliases = Collections.unmodifiableMap(map);
    }

    /** The same table under the names that the symbol lookup uses. */
    public static final String[] functionNames = names;
    /**
     * The same map object as aliases, just as functionNames is the same array as names, so both
     * pairs always agree.
     */
    public static final Map<String, String> functionAliases = aliases;

    private OperatorNames() {
    }
}
