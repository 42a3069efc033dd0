package qualatra.formula2;

import org.logicng.formulas.Formula;
import org.logicng.formulas.FormulaFactory;
import org.logicng.formulas.Literal;
import org.logicng.formulas.Variable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A variable assignment.
 */
public final class Assignment {

    /**
     * Positive literals are kept as their variables and negative ones as literals; add and apply
     * rely on this split.
     */
    public Collection<Variable> pos;
    public Collection<Literal> neg;
    /**
     * Fixed in the constructor: true backs pos and neg with hash sets, false with array lists that
     * keep insertion order and duplicates.
     */
    public boolean useSet;

    /**
     * Constructor for an empty assignment.
     */
    public Assignment() {
        this(false);
    }
    
    /**
     * Constructor for an assignment with a single literal.
     * @param lit the literal
     */
    public Assignment(Literal lit) {
        this(lit, false);
    }

    /**
     * Constructor for an assignment with a single literal.
     * @param lit the literal
     */
    public Assignment(Literal lit, boolean setEnabled) {
        this(setEnabled);
        this.add(lit);
    }

    /**
     * Constructor for an assignment with a collection of literals.
     * @param literals the literals
     */
    public Assignment(Collection<? extends Literal> literals) {
        this(literals, false);
    }

    /**
     * Constructor for an assignment with a collection of literals.
     * @param literals the literals
     */
    public Assignment(Collection<? extends Literal> literals, boolean setEnabled) {
        this(setEnabled);
        for (Literal lit : literals)
            this.add(lit);
    }

    public Assignment(boolean setEnabled) {
        this.useSet = setEnabled;
        if (!setEnabled) {
            pos = new ArrayList<>();
            neg = new ArrayList<>();
        } else {
            pos = new HashSet<>();
            neg = new HashSet<>();
        }
    }

    /**
     * Adds a literal to the assignment.
     * @param literal the literal
     */
    public void add(Literal literal) {
        // A positive literal is stored through its variable, so apply looks up pos by variable and
        // neg by the negated variable.
        if (literal.phase())
            this.pos.add(literal.variable());
        else
            this.neg.add(literal);
    }

    /**
     * Returns the sorted literals of this assignment.
     * @return the sorted literals of this assignment
     */
    public SortedSet<Literal> sortedLiterals() {
        // TreeSet drops duplicates, so the result can be smaller than size() when the lists hold
        // repeats.
        TreeSet<Literal> set = new TreeSet<>();
        set.addAll(this.pos);
        set.addAll(this.neg);
        return set;
    }

    public List<Variable> positiveLiterals() {
        final List<Variable> varList;
        if (useSet) {
            varList = Collections.unmodifiableList(new ArrayList<>(pos));
        } else {
            // Without sets pos is an ArrayList, so this is a read-only view of the live list and
            // later adds show through it; the set branch returns a snapshot.
            varList = Collections.unmodifiableList((List<Variable>) pos);
        }
        return varList;
    }

    /**
     * Applies this assignment to a given variable.
     * @param v the variable
     * @return the restricted variable
     */
    public Formula apply(Literal v) {
        final FormulaFactory f = v.factory();
        final Literal restriction = v.variable();
        // A variable assigned true makes the literal evaluate to its own phase, one assigned false
        // to the opposite; unassigned literals come back unchanged.
        if (pos.contains(restriction))
            return f.constant(v.phase());
        if (neg.contains(restriction.negate()))
            return f.constant(!v.phase());
        return v;
    }
    
    /**
     * Returns the size of the assignment.
     * @return the size of the assignment
     */
    public int size() {
        // Counts list entries, so in list mode a literal added twice counts twice.
        return this.pos.size() + this.neg.size();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null)
            return false;
        if (this == o)
            return true;
        if (getClass() != o.getClass())
            return false;

        final Assignment other = (Assignment) o;
        // Each side converts its own collections, so a list-backed and a set-backed assignment
        // with the same literals compare equal.
        return
                Objects.equals(maybeCopy(this.pos), other.maybeCopy(other.pos)) &&
                Objects.equals(maybeCopy(this.neg), other.maybeCopy(other.neg));
    }

    /** List-backed literals are copied into a set so that their order does not matter. */
    public final Collection<? extends Literal> maybeCopy(Collection<? extends Literal> pos) {
        final Collection<? extends Literal> lhs;
        if (!useSet) {
            lhs = new HashSet<>(pos);
        } else {
            lhs = pos;
        }
        return lhs;
    }

    @Override
    public int hashCode() {
        // Uses the same copies as equals, so equal assignments hash alike regardless of order.
        return Objects.hash(maybeCopy(pos), maybeCopy(neg));
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "Assignment{pos=%s, neg=%s}", pos, neg);
    }
}
