/*
 * Per-variable state for a SAT solver: current truth value, decision level, reason clause,
 * activity score, polarity and decision flag, all read and set through accessors. A new variable
 * starts unassigned at level -1 with no reason and zero activity.
 */
package qualatra.sat;

import qualatra.formula2.TruthValue;

import java.util.Locale;

public final class MsVariable {
    public TruthValue assignment = TruthValue.UNDEF;
    public int level = -1;
    public MsClause reason = null;
    public double activity = 0;
    public boolean polarity;
    public boolean decision;

    /**
     * pol sets only the polarity; every other field keeps its default.
     */
    public MsVariable(boolean pol) {
        polarity = pol;
        decision = false;
    }

    public double getActivity() {
        return activity;
    }

    public void setAssignment(TruthValue assignment) {
        this.assignment = assignment;
    }

    public TruthValue getAssignment() {
        return assignment;
    }

    public boolean isDecision() {
        return decision;
    }

    public void bumpActivity(double x) {
        activity += x;
    }

    public int getLevel() {
        return level;
    }

    public boolean isPolarity() {
        return polarity;
    }

    public MsClause getReason() {
        return reason;
    }

    public void rescaleActivity() {
        // Multiplies by 1e-100, e.g. 2e100 becomes 2.0, shrinking every rescaled variable by the
        // same factor.
        activity *= 1e-100;
    }

    public void setDecision(boolean decision) {
        this.decision = decision;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPolarity(boolean polarity) {
        this.polarity = polarity;
    }

    public void setReason(MsClause reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Locale.ENGLISH fixes the decimal point in the %f activity output whatever the device
        // locale.
        return String.format(Locale.ENGLISH, "MSVariable{" +
                        "assignment=%s, " +
                        "level=%d, " +
                        "reason=%s, " +
                        "activity=%f, " +
                        "polarity=%s, " +
                        "decision=%s" +
                        "}",
                assignment,
                level,
                reason,
                activity,
                polarity,
                decision);
    }
}
