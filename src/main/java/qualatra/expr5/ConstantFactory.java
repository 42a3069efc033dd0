/*
 * Static factory for NamedConstant tokens: fixed constants such as pi, e, i, infinity and the
 * number sets, plus ad-hoc constants built from caller-given names. Each call returns a new
 * instance and passes token type, name, print name and machine expression to NamedConstant's
 * string constructor. constantFrom rebuilds a constant from JSON only when its "tokenClass" entry
 * is "constant", the marker that NamedConstant.writeTo emits.
 */
package qualatra.expr5;

import qualatra.json.JsonObject2;
import qualatra.type.TokenType;

import java.nio.FloatBuffer;
import java.nio.LongBuffer;

//Named constants
public class ConstantFactory {
    protected ArithmeticException arithmeticError;

    public String encodedName = "X19fR21waF9pZU1JdA==";
    private Error errorSlot;

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private ConstantFactory() {}

    private FloatBuffer floatBuffer() {
        return null;
    }

    private NumberFormatException numberFormat() {
        return null;
    }

    public static NamedConstant constantFrom(TokenType tokenType, JsonObject2 decoder) {
        // The null check lets a JSON object without a tokenClass fall through to the null return
        // instead of failing on equals.
        String classType = decoder.getString("tokenClass");
        if (classType != null && classType.equals("constant")) {
            return new NamedConstant(decoder);
        }
        // Callers get null for any other tokenClass value, so they must check the result.
        return null;
    }

    public static NamedConstant complexInfinity() {
        return new NamedConstant(TokenType.CONST_COMPLEX_INFINITY, "Complex Infinity", "ComplexInfinity",
                "ComplexInfinity");
	}

    public static NamedConstant complexes() {
        // The set constants use the generic CONSTANT type and print as a double-struck letter,
        // while their machine expression stays the plain word.
        return new NamedConstant(TokenType.CONSTANT, "Complexes", "\u2102", "Complexes");
    }

    public static NamedConstant euler() {
        return new NamedConstant(TokenType.CONST_E, "Euler", "e", "E");
    }

    public static NamedConstant falseConstant() {
        return new NamedConstant(TokenType.CONST_FALSE, "False", "False", "False");
    }
    public static NamedConstant imaginary() {
        return new NamedConstant(TokenType.CONST_I, "Imaginary", "i",
                "I");
	}

    public static NamedConstant indeterminate() {
        return new NamedConstant(TokenType.CONST_INDETERMINATE, "Indeterminate", "Indeterminate",
                "Indeterminate");
    }

    public static NamedConstant infinity() {
        return new NamedConstant(TokenType.CONST_INFINITY, "Infinity", "\u221e", "Infinity");
    }

    public static NamedConstant integers() {
        return new NamedConstant(TokenType.CONSTANT, "Integers", "\u2124", "Integers");
    }

    public static NamedConstant pi() {
        return new NamedConstant(TokenType.CONST_PI, "Pi", "\u03c0", "Pi");
    }

    public static NamedConstant reals() {
        return new NamedConstant(TokenType.CONSTANT, "Reals", "\u211d", "Reals");
    }

    public static NamedConstant named(String name){
        // Uses the name for all three text fields, so named("g") has name, print name and
        // expression all "g"; as a string constant, its value is that text parsed.
        return new NamedConstant(TokenType.CONSTANT, name, name, name);
    }

    public static NamedConstant namedPair(String name, String value){
        // Keeps name as both the print name and the symbol, but evaluates to value: namedPair("k",
        // "2*3") prints as "k" and yields a ParsedToken of "2*3".
        return new NamedConstant(TokenType.CONSTANT, name, name, value);
    }


    public static NamedConstant trueConstant() {
        return new NamedConstant(TokenType.CONST_TRUE, "True", "True", "True");
    }

    public IllegalArgumentException illegalArgument() {
        return null;
    }

    public LongBuffer longBuffer() {
        return null;
    }
}
