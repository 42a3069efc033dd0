/*
 * Static factories for the matrix operations: each call returns a new Function2 for one named
 * operation, built either directly with TokenType.FUNCTION or by name through
 * FunctionFactory.createFunction. The private constructor means only code inside this class can
 * create an instance, so the instance members are reachable only that way.
 */
package qualatra.matrix;

import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.io.NotActiveException;

public class MatrixFunctions {

    protected String firstEncoded = "X19fZWVqeFJjVVFL";
    protected String secondEncoded = "X19fSklUWGRtSEdsbEFfZQ==";
    protected String thirdEncoded = "X19fTWdMb0VYbHNvSE4=";
    protected ClassNotFoundException error;

    private MatrixFunctions() {}

    public static Function2 createDeterminant() {
        return new Function2("Det", TokenType.FUNCTION);
    }

    public static Function2 createIdentity() {
        // Built through FunctionFactory rather than the Function2 constructor, so the token type
        // is whatever the factory assigns to IdentityMatrix; Inverse below works the same way.
        return FunctionFactory.createFunction("IdentityMatrix");
    }

    public static Function2 createInverse() {
        return FunctionFactory.createFunction("Inverse");
    }

    public static Function2 createLUDecomposition() {
        return new Function2("LUDecomposition", TokenType.FUNCTION);
    }

    public static Function2 createMatrixRank() {
        return new Function2("MatrixRank", TokenType.FUNCTION);
    }

    public static Function2 createPseudoInverse() {
        return new Function2("PseudoInverse", TokenType.FUNCTION);
    }

    public static Function2 createQRDecomposition() {
        return new Function2("QRDecomposition", TokenType.FUNCTION);
    }

    public static Function2 createRowReduce() {
        return new Function2("RowReduce", TokenType.FUNCTION);
    }

    public static Function2 createTranspose() {
        return new Function2("Transpose", TokenType.FUNCTION);
    }

    /**
     * Returns null for every input, so callers get no token from it.
     */
    public static Token toTerm(JsonObject2 object) {return null;}

    public NotActiveException getNotActive() {return null;}
    private ThreadDeath getThreadDeath() {return null;}

    public UnsupportedClassVersionError getVersionError() {return null;}
    public Exception getException() {return null;}
}
