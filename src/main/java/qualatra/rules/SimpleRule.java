/*
 * Compares the left side with an input by equals and, on a hit, returns the stored replacement
 * unevaluated, or NIL otherwise. Its own flags field feeds hasFlag, which picks the printed
 * operator and wrapper, and it also takes part in equals, hashCode and serialization. priority is
 * fixed at 0, so comparePriority against another rule depends only on that rule's priority.
 */
package qualatra.rules;

import qualatra.core.Constants;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;
import qualatra.expr.Variable;
import qualatra.symbolic2.Diagnostics;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A rule that matches its left side by equality and returns a fixed replacement.
 */
public class SimpleRule extends Rule implements Externalizable {

    /**
     * Separate from the inherited rule fields. hasFlag, equals, hashCode and writeExternal all
     * read this field.
     */
    public int flags;

    public Expression replacement;

    public SimpleRule() {

    }

    public SimpleRule(int flagBits, Expression leftSide, Expression rightSide) {
        super(leftSide);
        this.flags = flagBits;
        replacement = rightSide;
    }

    /**
     * @return the priority of this rule, always 0
     */
    @Override
    public int priority() {
        return 0;
    }

    @Override
    public Expression getResult() {
        return Expression.valueOf(replacement);
    }

    @Override
    public boolean acceptsFlags(int flags) {
        return true;
    }

    @Override
    public Rule clone() {
        // Returns a new rule built from the same flags, left side and replacement. hashValue is
        // not carried over, unlike copy.
        return new SimpleRule(flags, lhs, replacement);
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    public ElementList toExpression() {
        final Variable op = getOperator();
        ElementList expr = Constants.binary(op, getLeftHandSide(), getResult());
        // Bit 8192 is checked before 4096, so with both set only the wrapped form is used.
        if (hasFlag(8192)) {
            expr = Constants.wrapped(expr);
        } else {
            if (hasFlag(4096)) {
                expr = Constants.marked(expr);
            }
        }
        return expr;
    }

    public Variable getOperator() {
        // The first bit found set wins, in the order 2, 1, 32, 16, 8, 4. For example, flags 3
        // gives SetDelayed, and flags 0 gives null.
        if (hasFlag(2)) {
            return Constants.SetDelayed;
        }
        if (hasFlag(1)) {
            return Constants.Set;
        }
        if (hasFlag(32)) {
            return Constants.UpSetDelayed;
        }
        if (hasFlag(16)) {
            return Constants.UpSet;
        }
        if (hasFlag(8)) {
            return Constants.TagSetDelayed;
        }
        if (hasFlag(4)) {
            return Constants.TagSet;
        }
        return null;
    }

    @Override
    public boolean test(Expression e) {
        return lhs.equals(e);
    }

    /**
     * @param flag the bits to check
     * @return if all bits of flag are set in this flags
     */
    public final boolean hasFlag(final int flag) {
        // Every bit of the argument must be set. For example, with flags 3, hasFlag(2) is true,
        // hasFlag(6) is false because bit 4 is clear, and hasFlag(0) is always true.
        return (flags & flag) == flag;
    }

    @Override
    public boolean matchesIn(final Expression e, final Diagnostics context) {

        // The context is not consulted; matching is plain equality, the same as test.
        return lhs.equals(e);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SimpleRule) {
            if (!super.equals(o)) return false;

            SimpleRule that = (SimpleRule) o;
            // Beyond super.equals only flags is compared, so replacement plays no part in equality
            // here.
            return (flags == that.flags);

        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combined in the usual 31-multiplier way, so rules that are equal under equals get the
        // same hash.
        result = 31 * result + flags;
        return result;
    }

    @Override
    public Rule copy() {
        SimpleRule srule = new SimpleRule();
        srule.lhs = lhs;
        srule.hashValue = hashValue;
        srule.flags = flags;
        srule.replacement = replacement;
        return srule;
    }


    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Reads in the same order writeExternal writes: a short, then the left side, then the
        // replacement.
        flags = in.readShort();
        lhs = (Expression) in.readObject();
        replacement = (Expression) in.readObject();
    }

    @Override
    public int compareWith(final Rule rule) {
        return comparePriority(rule);
    }

    @Override
    public int comparePriority(final Rule rule) {
        // For example, another rule with priority 5 gives -1, and one with priority 0 gives 0.
        if (priority() < rule.priority()) {
            return -1;
        }
        if (priority() > rule.priority()) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return toExpression().toString();
    }

    @Override
    public Expression transform(final Expression e, final Diagnostics context) {
        if (test(e)) {
            // The replacement is returned as is, with no evaluation or substitution.
            return replacement;
        }
        return Constants.NIL;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeShort(flags);
        out.writeObject(lhs);
        out.writeObject(replacement);

    }

}
