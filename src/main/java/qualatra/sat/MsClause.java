/*
 * Stores one clause of a SAT solver: a private copy of its literals plus bookkeeping such as
 * learnt status, activity, LBD and at-most watching data, exposed through getters and setters. Two
 * comparators rank clauses for sorting by quality or by activity, and both place clauses of two
 * literals after longer ones. Equality is by identity, so two clauses with the same literals stay
 * distinct.
 */
package qualatra.sat;

import qualatra.collections.IntVector;

import java.util.Comparator;

public final class MsClause {
    public static final Comparator<MsClause> qualityComparator = (clause1, clause2) -> compareByQuality(clause1, clause2);

    public static final Comparator<MsClause> activityComparator = (clause1, clause2) -> compareByActivity(clause1, clause2);

    public final IntVector lits;
    public final boolean learnt;
    public final boolean atMost;
    public double activity;
    public int sizeWithoutSelectors;
    public boolean seen;
    public long lbd;
    public boolean canBeDeleted;
    public boolean oneWatched;
    public int atMostWatchers;

    public MsClause(IntVector ps, boolean lnt) {
        this(ps, lnt, false);
    }

    public MsClause(IntVector ps, boolean lnt, boolean isAtMost) {
        // Copies ps element by element into a new vector of the same size, so later changes to ps
        // leave the clause alone.
        lits = new IntVector(ps.size());
        for (int i = 0; i < ps.size(); i++) lits.pushUnchecked(ps.get(i));
        learnt = lnt;
        sizeWithoutSelectors = 0;
        seen = false;
        lbd = 0;
        canBeDeleted = true;
        oneWatched = false;
        atMost = isAtMost;
        atMostWatchers = -1;
    }

    /**
     * Longer clauses sort before binary ones, then higher LBD first, then lower activity first; it
     * never returns 0, and two binary clauses compare as 1 either way. Example: sizes 5 and 3 with
     * LBD 4 and 2 give -1.
     */
    public static int compareByQuality(MsClause c1, MsClause c2) {
        if (c1.getSize() > 2 && c2.getSize() == 2) return -1;
        if (c2.getSize() > 2 && c1.getSize() == 2) return 1;
        if (c1.getSize() == 2 && c2.getSize() == 2) return 1;
        if (c1.getLbd() > c2.getLbd()) return -1;
        if (c1.getLbd() < c2.getLbd()) return 1;
        return c1.getActivity() < c2.getActivity() ? -1 : 1;
    }

    /**
     * Returns -1 only when c1 has more than two literals and c2 is binary or more active; e.g.
     * size 4 at activity 1.0 against size 3 at 2.0 gives -1.
     */
    public static int compareByActivity(MsClause c1, MsClause c2) {
        if (c1.getSize() > 2 && (c2.getSize() == 2 || c1.getActivity() < c2.getActivity())) return -1;
        else return 1;
    }

    public double getActivity() {
        return activity;
    }

    public int getAtMostWatchers() {
        return atMostWatchers;
    }

    public boolean getCanBeDeleted() {
        return canBeDeleted;
    }

    /**
     * Example: 6 literals with atMostWatchers 3 gives 4; with the default -1 it gives the size
     * plus 2.
     */
    public int getFreeLitCount() {
        return lits.size() - atMostWatchers + 1;
    }

    public int getLit(int index) {
        return lits.get(index);
    }

    public void bumpActivity(double x) {
        activity += x;
    }

    public boolean getAtMost() {
        return atMost;
    }

    public long getLbd() {
        return lbd;
    }

    public boolean getLearnt() {
        return learnt;
    }

    public void removeLastLit() {
        lits.pop();
    }

    public void rescaleActivity() {
        // Multiplies by 1e-20, e.g. 3e20 becomes 3.0, keeping relative order among clauses scaled
        // together.
        activity *= 1e-20;
    }

    public boolean getSeen() {
        return seen;
    }

    public void setLit(int index, int lit) {
        lits.set(index, lit);
    }

    public void setAtMostWatchers(int n) {
        atMostWatchers = n;
    }

    public void setCanBeDeleted(boolean canBeDel) {
        canBeDeleted = canBeDel;
    }

    public void setLbd(long lbd) {
        this.lbd = lbd;
    }

    public void setOneWatched(boolean oneWatched) {
        this.oneWatched = oneWatched;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setSizeWithoutSelectors(int sizeWithoutSelectors) {
        this.sizeWithoutSelectors = sizeWithoutSelectors;
    }

    public int getSize() {
        return lits.size();
    }

    public int getSizeWithoutSelectors() {
        return sizeWithoutSelectors;
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality; hashCode still uses the literals, which is consistent since an object
        // always equals only itself.
        return this == o;
    }

    @Override
    public int hashCode() {
        return lits.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("MSClause{").append("activity=").append(activity).append(", ")
                .append("learnt=").append(learnt).append(", ")
                .append("szWithoutSelectors=").append(sizeWithoutSelectors).append(", ")
                .append("seen=").append(seen).append(", ")
                .append("lbd=").append(lbd).append(", ")
                .append("canBeDel=").append(canBeDeleted).append(", ")
                .append("oneWatched=").append(oneWatched).append(", ")
                .append("isAtMost=").append(atMost).append(", ")
                .append("atMostWatchers=").append(atMostWatchers).append(", ")
                .append("lits=[");
        for (int i = 0; i < lits.size(); i++) {
            int lit = lits.get(i);
            // A literal holds its variable in the upper bits and its sign in bit 0: 6 prints as 3
            // and 7 as -3.
            str.append(((lit & 1) == 1) ? "-" : "")
                    .append(lit >> 1);
            if (i != lits.size() - 1) str.append(", ");
        }
        return str.append("]}").toString();
    }
}
