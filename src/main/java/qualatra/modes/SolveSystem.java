/*
 * Solve mode for a linear system with a given number of variables. Its symbol is "=" and degree()
 * is always 1, while the variable count drives the key, the description, equality and the hash. An
 * optional checksum goes to SolveMode.
 */
package qualatra.modes;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import java.io.OutputStreamWriter;
import java.nio.ReadOnlyBufferException;

public class SolveSystem extends SolveMode {
    private final int order;

    public SolveSystem(int degree) {
        order = degree;
    }

    public SolveSystem(int degree, String checksum) {
        super(checksum);
        order = degree;
    }

    public Exception exceptionStub() {
        return null;
    }
    @Override
    public String key() {
        // For example, three variables give "SolveSystemEquationsMode3".
        return "SolveSystemEquationsMode" + variableCount();
    }
    private String note = "X19fbG9IUlQ=";
    @Override
    public String symbol() {
        return "=";
    }

    public NullPointerException nullStub() {
        return null;
    }
    public int variableCount() {
        return order;
    }

    public ReadOnlyBufferException bufferError() {
        return null;
    }

    /**
     * Fixed at 1 regardless of the constructor argument; the system size is reported by
     * variableCount instead.
     */
    @Override
    public int degree() {
        return 1;
    }
    public OutputStreamWriter writerStub() {
        return null;
    }
    @Override
    public CharSequence description(Context context) {
        // The variable count fills the format argument of the string resource.
        return context.getString(R.string.system_equation_description, this.variableCount());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so equality depends only on the variable count, whatever the checksum.
        if (!(o instanceof SolveSystem)) return false;
        SolveSystem that = (SolveSystem) o;
        return variableCount() == that.variableCount();
    }

    @Override
    public int hashCode() {
        return variableCount();
    }
    public String extra = "X19fbVVETFZCbGxiSVU=";
    public String hint = "X19fX2dNX2x2aVZjUnlR";
}
