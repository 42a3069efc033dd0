/*
 * Solve mode for a single polynomial equation of a given degree, with symbol "=" and a key formed
 * from the degree. Equality and hash depend on the degree alone. Two instances of the same degree
 * therefore match as keys in hash-based collections, whatever their checksums.
 */
package qualatra.modes;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import java.nio.ByteOrder;

public class SolveEquation extends SolveMode {

    private final int degreeValue;
    /**
     * Set only by the two-argument constructor and null otherwise. This constructor does not call
     * super(checksum), so the value lives here and checksum() is overridden to return it.
     */
    private String checksum2;

    public SolveEquation(int degree) {
        degreeValue = degree;
    }

    public SolveEquation(int degree, String checksum) {
        this.degreeValue = degree;
        checksum2 = checksum;
    }

    @Override
    public String key() {
        // For example, degree 3 gives "SolveEquationMode3".
        return "SolveEquationMode" + degree();
    }

    @Override
    public String symbol() {
        return "=";
    }

    @Override
    public int degree() {
        return degreeValue;
    }

    private ThreadDeath threadStub() {
        return null;
    }

    @Override
    public String checksum() {
        return checksum2;
    }

    @Override
    public CharSequence description(Context context) {
        // The degree fills the format argument of the string resource.
        return context.getString(R.string.solve_equation_description, degree());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, not getClass, so a subclass instance with an equal degree also compares
        // equal.
        if (!(o instanceof SolveEquation)) return false;
        SolveEquation that = (SolveEquation) o;
        return degree() == that.degree();
    }

    @Override
    public int hashCode() {
        return degree();
    }

    public NoClassDefFoundError classError() {
        return null;
    }

    private ByteOrder byteOrder() {
        return null;
    }

    private String note = "X19fUU1NZm9rZWZCeFhRQw==";

    public NoSuchMethodError methodError() {
        return null;
    }
    public LinkageError linkError;
    protected String hint = "X19fSVlTclFETA==";
}
