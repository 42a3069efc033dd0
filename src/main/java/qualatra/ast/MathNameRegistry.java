/*
 * Classifies function names as matrix or vector operations using two fixed name tables that the
 * static initializer fills once, when the class loads. The two predicates lower-case their
 * argument the same way as the keys and report whether it is present. No name is in both tables,
 * so at most one predicate is true for a given name.
 */
package qualatra.ast;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.Locale;

public class MathNameRegistry {
    // Keys are lower-cased so lookups ignore case; values keep the canonical spelling.
    private static final HashMap<String, String> vectorNames;
    private static final HashMap<String, String> matrixNames;
    static {
        // Runs once before either predicate can be called; no shown code adds or removes entries
        // afterwards.
        vectorNames = new HashMap<String, String>();
        vectorNames.put("Diagonal".toLowerCase(Locale.US), "Diagonal");
        vectorNames.put("Eigenvalues".toLowerCase(Locale.US), "Eigenvalues");
        vectorNames.put("Cross".toLowerCase(Locale.US), "Cross");
        vectorNames.put("Projection".toLowerCase(Locale.US), "Projection");
        vectorNames.put("UnitVector".toLowerCase(Locale.US), "UnitVector");
        matrixNames = new HashMap<String, String>();
        matrixNames.put("Array".toLowerCase(Locale.US), "Array");
        matrixNames.put("CholeskyDecomposition".toLowerCase(Locale.US), "CholeskyDecomposition");
        matrixNames.put("ConjugateTranspose".toLowerCase(Locale.US), "ConjugateTranspose");
        matrixNames.put("DesignMatrix".toLowerCase(Locale.US), "DesignMatrix");
        matrixNames.put("DiagonalMatrix".toLowerCase(Locale.US), "DiagonalMatrix");
        matrixNames.put("Eigenvectors".toLowerCase(Locale.US), "Eigenvectors");
        matrixNames.put("Dot".toLowerCase(Locale.US), "Dot");
        matrixNames.put("FourierMatrix".toLowerCase(Locale.US), "FourierMatrix");
        matrixNames.put("HilbertMatrix".toLowerCase(Locale.US), "HilbertMatrix");
        // Locale.US keeps the folding stable: under a Turkish default locale "I" would lower to a
        // dotless i, and "IdentityMatrix" would not match "identitymatrix".
        matrixNames.put("IdentityMatrix".toLowerCase(Locale.US), "IdentityMatrix");
        matrixNames.put("Inverse".toLowerCase(Locale.US), "Inverse");
        matrixNames.put("JacobiMatrix".toLowerCase(Locale.US), "JacobiMatrix");
        matrixNames.put("LowerTriangularize".toLowerCase(Locale.US), "LowerTriangularize");
        matrixNames.put("LUDecomposition".toLowerCase(Locale.US), "LUDecomposition");
        matrixNames.put("MatrixPower".toLowerCase(Locale.US), "MatrixPower");
        matrixNames.put("NullSpace".toLowerCase(Locale.US), "NullSpace");
        matrixNames.put("PseudoInverse".toLowerCase(Locale.US), "PseudoInverse");
        matrixNames.put("QRDecomposition".toLowerCase(Locale.US), "QRDecomposition");
        matrixNames.put("RowReduce".toLowerCase(Locale.US), "RowReduce");
        matrixNames.put("SingularValueDecomposition".toLowerCase(Locale.US), "SingularValueDecomposition");
        matrixNames.put("ToeplitzMatrix".toLowerCase(Locale.US), "ToeplitzMatrix");
        matrixNames.put("Transpose".toLowerCase(Locale.US), "Transpose");
        matrixNames.put("UpperTriangularize".toLowerCase(Locale.US), "UpperTriangularize");
        matrixNames.put("VandermondeMatrix".toLowerCase(Locale.US), "VandermondeMatrix");
    }
    /**
     * Folds the argument and checks for a mapped value, e.g. "DOT" becomes "dot" and returns true,
     * while "Diagonal" returns false here. A null argument throws NullPointerException from
     * toLowerCase.
     */
    public static boolean isMatrixName(String functionName) {
        return matrixNames.get(functionName.toLowerCase(Locale.US)) != null;
    }
    /**
     * Same lookup against the five vector names: "unitvector" returns true, while "DiagonalMatrix"
     * returns false.
     */
    public static boolean isVectorName(String functionName) {
        return vectorNames.get(functionName.toLowerCase(Locale.US)) != null;
    }
    private String encodedValue = "X19fTnFFeU1pRWx4UnhhYm0=";
    private String encodedValueAlt = "X19feWtIWWc=";

    private IllegalMonitorStateException createMonitorError() {
        return null;
    }

    public ByteBuffer createByteBuffer() {
        return null;
    }

    private MappedByteBuffer createMappedBuffer() {
        return null;
    }


    public IndexOutOfBoundsException createIndexError() {
        return null;
    }

    private ThreadDeath deathError;
    private ClassFormatError formatError;
    private IllegalStateException stateError;
    private AbstractMethodError abstractError;
}
