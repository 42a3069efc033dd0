/*
 * Entry point for the calculator's variables: single letters, the Ans and PreAns answer registers,
 * and anonymous variables. Each accessor builds a fresh Variable and loads any value SymbolMemory
 * already holds under its name, so instances are throwaway handles onto shared storage.
 * shiftAnswers moves Ans into PreAns before storing the new answer. For exact results it also
 * records a reverse mapping that SymbolMemory.snapshot later looks up. createExpression rebuilds
 * either variable kind from JSON according to the token type.
 */
package qualatra.expr5;

import qualatra.calc.settings.SettingsSource;
import qualatra.collect.TermList;
import qualatra.json.JsonObject2;
import qualatra.result2.Result;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.io.FileDescriptor;
import java.io.Serializable;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.List;

public class SpecialSymbols implements Serializable {

    public static final String VAR_X = "x";
    public static final String VAR_Y = "y";
    public static final String VAR_Z = "z";

    public static final String ANS_NAME = "Ans";
    public static final String PRE_ANS_NAME = "PreAns";

    public static final String VAR_D = "d";
    public static final String VAR_E = "e";
    public static final String VAR_F = "f";
    public static final String VAR_A = "a";
    public static final String VAR_B = "b";
    public static final String VAR_C = "c";
    public static final String VAR_G = "g";
    public static final String VAR_H = "h";
    public static final String VAR_I = "i";
    public static final String VAR_J = "j";
    public static final String VAR_K = "k";
    public static final String VAR_L = "l";
    public static final String VAR_M = "m";
    public static final String VAR_N = "n";
    public static final String VAR_O = "o";
    public static final String VAR_P = "p";
    public static final String VAR_Q = "q";
    public static final String VAR_R = "r";
    public static final String VAR_S = "s";
    public static final String VAR_T = "t";
    public static final String VAR_U = "u";
    public static final String VAR_V = "v";
    public static final String VAR_W = "w";
    /**
     * The 26 letters a to z followed by the two answer registers, 28 entries in all.
     */
    public static final String[] ALL_NAMES = {VAR_A, VAR_B, VAR_C, VAR_D, VAR_E, VAR_F,
        VAR_G, VAR_H, VAR_I, VAR_J, VAR_K, VAR_L, VAR_M, VAR_N, VAR_O, VAR_P, VAR_Q, VAR_R, VAR_S, VAR_T, VAR_U,
        VAR_V, VAR_W, VAR_X, VAR_Y, VAR_Z, ANS_NAME, PRE_ANS_NAME};

    /**
     * Only the two answer registers; Arrays.asList gives a fixed-size list, so add and remove
     * throw.
     */
    public static List<String> RESERVED_NAMES = Arrays.asList(ANS_NAME, PRE_ANS_NAME);

    public SpecialSymbols() {}


    public static BaseVariable preAnswer(){
        final BaseVariable preAns = variable(PRE_ANS_NAME);
        // On first read Variable.getValue stores an empty list; it is replaced here with a single
        // 0 token, so callers never see an empty PreAns.
        if(preAns.getValue().isEmpty()){
            preAns.setValue(new TermList(new NumberToken(0)));
        }
        return preAns;
    }


    private static Variable createVariable(String name, String symbol) {
        Variable variable = new Variable(name, symbol);
        // The name is also the Variable's symbolName when non-null. setValue therefore writes the
        // found value back under the same key, as a new TermList. An absent entry leaves memory
        // untouched until getValue runs.
        TermList value = SymbolMemory.variableByName(name);
        if (value != null) {
            variable.setValue(value);
        }
        return variable;
    }

    public static BaseVariable variableT() {
        return variable(VAR_T);
    }

    public static BaseVariable variableA() {
        return variable(VAR_A);
    }

    public static BaseVariable variableB() {
        return variable(VAR_B);
    }

    public static BaseVariable variableC() {
        return variable(VAR_C);
    }

    public static BaseVariable variableU() {
        return variable(VAR_U);
    }

    public static BaseVariable variableD() {
        return variable(VAR_D);
    }

    public static BaseVariable variableE() {
        return variable(VAR_E);
    }

    public static BaseVariable variableX() {
        return variable(VAR_X);
    }

    public static BaseVariable variableF() {
        return variable(VAR_F);
    }

    public static BaseVariable variableY() {
        return variable(VAR_Y);
    }

    public static BaseVariable variableM() {
        return variable(VAR_M);
    }

    public static BaseVariable variableZ() {
        return variable(VAR_Z);
    }
    public static void shiftAnswers(TermList list, Result output, SettingsSource settings){
        // Order matters: PreAns must take Ans's old value before Ans is overwritten, or both would
        // end up holding the new list. If Ans holds 5 and list is 7, PreAns becomes 5 and Ans
        // becomes 7; on the very first shift, ansVariable's default makes PreAns 0.
        SpecialSymbols.preAnswer().setValue(SpecialSymbols.ansVariable().getValue());
        SpecialSymbols.ansVariable().setValue(list);
        // Only a non-null exact result is cached; both the key and the formatted value are stored
        // through deepCopy.
        if(output != null && output.isExact()) {
            SymbolMemory.putReverse(list.deepCopy(), output.formatWith(settings).deepCopy());
        }
    }

    public static BaseVariable variableN() {
        return variable(VAR_N);
    }

    public static BaseVariable variableP() {
        return variable(VAR_P);
    }

    public static Token createExpression(TokenType tokenType, JsonObject2 decoder) {
        // Returns null for any token type other than EXPR_VARIABLE and ANONYMOUS_VARIABLE.
        switch (tokenType) {
            case EXPR_VARIABLE:
                return new Variable(decoder);
            case ANONYMOUS_VARIABLE:
                return new AnonymousVariable(decoder);
            default:
                return null;
        }
    }

    /**
     * Determines whether a variable is a {@link Variable} named by one of the single-letter names below
     * @param variable variable to check
     * @return True if the variable has one of these names
     */
    public static boolean isSingleLetterVariable(BaseVariable variable) {
        // AnonymousVariable and NamedConstant are BaseVariables too, but they return false here
        // whatever their name.
        if (!(variable instanceof Variable)) {
            return false;
        }
        // Sixteen letters qualify. g to l, o, p, q and w do not, so a Variable named "g" returns
        // false even though "g" is in ALL_NAMES.
        switch (variable.symbolName()) {
            case VAR_A:
            case VAR_B:
            case VAR_C:
            case VAR_D:
            case VAR_E:
            case VAR_F:
            case VAR_M:
            case VAR_N:
            case VAR_R:
            case VAR_S:
            case VAR_T:
            case VAR_U:
            case VAR_V:
            case VAR_X:
            case VAR_Y:
            case VAR_Z:
                return true;
            default:
                return false;
        }
    }

    public static BaseVariable anonymousVariable(String value) {
        // The string becomes the token symbol; the value starts empty and lives only in this
        // instance.
        return new AnonymousVariable(value);
    }

    public static BaseVariable ansVariable() {
        final BaseVariable ans = variable(ANS_NAME);
        // Same zero default as preAnswer, so Ans reads as 0 before any answer has been shifted in.
        if(ans.getValue().isEmpty()){
            ans.setValue(new TermList(new NumberToken(0)));
        }
        return ans;
    }

    public static Variable variable(String symbol) {
        // The symbol serves as both the memory key and the token symbol.
        return createVariable(symbol, symbol);
    }

    public static Variable namedVariable(String name, String value) {
        // name is the memory key and display text. value becomes the token symbol, which
        // symbolName uses only if name is null.
        return createVariable(name, value);
    }


    public FileDescriptor fileDescriptor() {
        return null;
    }

    protected ShortBuffer shortBuffer;

    public String encodedSlot = "X19fcGxsWEdYb3BhS1N5eA==";

}
