/*
 * Rewrites an expression by matching the left side and then substituting and evaluating the
 * replacement in a new scope of the Diagnostics context. transform calls rewrite with onlyOnce
 * true. A constant left side is compared by equality and goes to applyReplacement; any other is
 * matched with matchPattern and then evaluateWithState. apply evaluates a guarded or scoped
 * replacement while matching and stores the value in cachedResult, which evaluateWithState returns
 * instead of substituting again. Flag bits choose the operator used when printing, and
 * serialization covers flags, left side and replacement.
 */
package qualatra.rules;

import qualatra.core.Constants;
import qualatra.expr.Expression;
import qualatra.expr.ElementList;
import qualatra.expr.Tracer;
import qualatra.expr.Variable;
import qualatra.settings.Comparison;
import qualatra.symbolic2.Diagnostics;
import qualatra.exceptions.EvaluationException;
import qualatra.exceptions.ResultException;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A pattern rule whose replacement is evaluated when the pattern matches.
 */
public class ConditionalRule extends PatternRule {

    /**
     * Right side of the rule. equals, hashCode and writeExternal all include it.
     */
    public Expression replacement;

    /**
     * NIL means nothing is cached yet, which evaluateWithState tests with isPresent. The field is
     * transient, so it is not serialized. clone resets it to NIL, while copy carries it over.
     */
    public transient Expression cachedResult = Constants.NIL;

    public ConditionalRule() {
    }


    public ConditionalRule(int flags, Expression left, Expression right) {
        this(flags, left, right, true, 0);

    }

    public ConditionalRule(int flags, Expression left, Expression right, boolean shouldRename, int flags2) {
        super(flags,left,shouldRename);
        replacement = right;
        // A value of 0 makes acceptsFlags accept any flags. For example, matchFlags 4 accepts 4
        // but not 6.
        matchFlags = flags2;
    }

    public ConditionalRule(Expression left, Expression right) {
        // Flag value 2 makes getOperator return SetDelayed.
        this(2, left, right);
    }


    @Override
    public Expression getResult() {
        return Expression.valueOf(replacement);
    }

    @Override
    public boolean acceptsFlags(int flags) {
        return matchFlags == 0 || matchFlags == flags;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ConditionalRule rule = (ConditionalRule) super.clone();
        rule.replacement = replacement;
        rule.cachedResult = Constants.NIL;
        return rule;
    }

    public ElementList toExpression() {
        final Variable op = getOperator();
        ElementList expr = Constants.binary(op, getLeftHandSide(), getResult());

        // Bit 8192 is tested first, so with both 8192 and 4096 set only the wrapped form is
        // produced.
        if (isFlagSet(8192)) {
            expr = Constants.wrapped(expr);
        } else {
            if (isFlagSet(4096)) {
                expr = Constants.marked(expr);
            }
        }
        return expr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        // An exact class check, so a CollectingRule never equals a plain ConditionalRule with the
        // same fields.
        if (getClass() != o.getClass()) return false;

        ConditionalRule that = (ConditionalRule) o;

        if (replacement == null) {
            if (that.replacement != null) {
                return false;
            }
        } else {
            if (!replacement.equals(that.replacement)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (replacement == null ? 0 : replacement.hashCode());
        return result;
    }

    @Override
    public boolean apply(final Diagnostics context) {
        final MatchState mstate = getMatchState();
        // A state already resolved counts as success without evaluating again.
        if (mstate.isResolved()) {
            return true;
        }
        // Only guarded or scoped replacements are evaluated during matching. Any other replacement
        // passes here and is evaluated later by evaluateWithState.
        if (!replacement.isGuarded() && !replacement.isScoped()) {
            return true;
        }

        // With no bindings there is nothing to substitute, so the rule passes.
        if (!mstate.hasBindings()) {
            return true;
        }
        final Expression result =mstate.substitute(replacement, Constants.CEmptySequence);

        // Every pushScope is matched by the popScope in finally, so the scope is removed even when
        // evaluation throws.
        context.pushScope();

        Tracer tracer = context.getTracer();
        boolean match;
        try {
            // The bindings are made local to the new scope before evaluation, so the replacement
            // sees the matched values.
            context.bindLocals(lhs.head(), mstate);
            if (Comparison.traceEnabled && tracer != null) {
                Expression head = getCurrentExpression();
                if (head.isPresent()) {
                    tracer.enter(head, 0);
                    cachedResult = context.traceEvaluate(head, result, head.head(), Constants.symbol("RewriteRule"));
                } else {
                    cachedResult = context.evaluate(result);
                }
            } else {
                cachedResult = context.evaluate(result);
            }
            match = true;
        } catch (final EvaluationException err) {
            match = false;
        } catch (final ResultException re) {
            cachedResult = re.getValue();
            match = true;
        } finally {
            context.popScope();
        }
        if (Comparison.traceEnabled && tracer != null) {
            tracer.exit(null, 0, match);
        }
        // The outcome is recorded in the match state.
        mstate.setMatched(match);
        return match;
    }

    public Variable getOperator() {
        // The bits are tested in this order and the first one set wins. For example, flags 3 gives
        // SetDelayed. If none of 1, 2, 4, 8, 16 or 32 is set, the method returns null.
        if (isFlagSet(2)) {
            return Constants.SetDelayed;
        }
        if (isFlagSet(1)) {
            return Constants.Set;
        }
        if (isFlagSet(32)) {
            return Constants.UpSetDelayed;
        }
        if (isFlagSet(16)) {
            return Constants.UpSet;
        }
        if (isFlagSet(8)) {
            return Constants.TagSetDelayed;
        }
        if (isFlagSet(4)) {
            return Constants.TagSet;
        }
        return null;
    }

    public Expression rewrite(Expression e, Diagnostics context, boolean onlyOnce) {
        Expression pat = lhs;
        // A constant pattern is a literal, so plain equality decides an exact match without
        // binding any variables.
        if (isConstant()) {
            // the pattern is a (static) literal Expression
            if (pat.equals(e)) {
                // EXACT match
                return applyReplacement(e, context, onlyOnce);
            }
            // A non-equal literal continues only when both sides are associative or both
            // commutative. Even then, equal sizes return NIL, and only differing sizes fall
            // through to the sequence check below.
            if ((pat.isAssociative() && e.isAssociative()) || (pat.isCommutative() && e.isCommutative())) {
                if (pat.size() == e.size()) {
                    return Constants.NIL;
                }
            } else {
                return Constants.NIL;
            }
        } else {
            final MatchState mstate = getMatchState();
            // Resetting clears bindings from an earlier call before this match.
            mstate.reset();
            setCurrentExpression(e);
            if (matchPattern(pat, e, context, new ContextMatcher(context))) {
                // apply the rule
                return evaluateWithState(e, mstate, context, onlyOnce);
            }
        }
        // Reached when a pattern does not match, or when a constant pattern's size differs. Two
        // sequences are then handed to combine.
        if (pat.isSequence() && e.isSequence()) {
            // both pattern and expression are sequences
            return combine((ElementList)pat, (ElementList)e, replacement, context);
        }
        // rule does not match
        return Constants.NIL;
    }

    /**
     * Create a copy of the current rule
     *
     * @return a copy of this rule
     */
    @Override
    public Rule copy() {
        // Unlike clone, copy builds a fresh object field by field and keeps cachedResult.
        ConditionalRule crule = new ConditionalRule();
        crule.patternIndex = patternIndex;
        crule.patternCount = patternCount;
        crule.lhs = lhs;
        if (matchState != null) {
            crule.matchState = matchState.copy();
        }
        crule.hashValue = hashValue;
        crule.ruleFlags = ruleFlags;
        crule.replacement = replacement;
        crule.cachedResult = cachedResult;

        return crule;
    }


    @Override
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException {
        // readShort keeps 16 bits, matching writeShort in writeExternal. The read order must match
        // the write order.
        ruleFlags = in.readShort();
        lhs = (Expression) in.readObject();
        replacement = (Expression) in.readObject();
        if (lhs != null) {
            // The match state is not serialized. It is rebuilt from the left side, with the
            // variable count starting at Integer.MAX_VALUE.
            int[] varCounts = new int[]{Integer.MAX_VALUE};
            matchState = MatchState.create(lhs, varCounts, null);
        }
    }

    public final Expression applyReplacement(final Expression e, final Diagnostics context,
                                        final boolean onlyOnce) {
        // No substitution happens here, because this path is used for a constant pattern that has
        // no bindings.
        Expression result = replacement;
        // When onlyOnce is false, the replacement is returned unevaluated.
        if (onlyOnce) {
            try {
                if (Comparison.traceEnabled) {
                    return context.traceEvaluate(e, result, e.head(),
                            Constants.symbol("RewriteRule"));
                }
                return context.evaluate(result);
            } catch (final EvaluationException err) {
                return Constants.NIL;
            } catch (final ResultException re) {
                // The carried value is evaluated again rather than returned directly.
                result = re.getValue();
                if (Comparison.traceEnabled) {
                    return context.traceEvaluate(e, result, e.head(),
                            Constants.symbol("RewriteRule"));
                }
                return context.evaluate(result);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // The match state is printed above the rule expression when one exists.
        if (matchState == null) {
            return toExpression().toString();
        }
        return matchState.toString() + "\n" + toExpression().toString();
    }

    @Override
    public Expression transform(final Expression e, final Diagnostics context) {
        return rewrite(e, context, true);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // Only the low 16 bits of ruleFlags are written.
        out.writeShort(ruleFlags);
        out.writeObject(lhs);
        out.writeObject(replacement);
    }

    public final Expression evaluateWithState(final Expression e, final MatchState mstate, final Diagnostics context, final boolean onlyOnce) {
        Expression result ;
        // A value cached by apply skips substitution. With flag 2 set, it is evaluated again with
        // caching turned on, and the previous caching setting is restored in finally.
        if (cachedResult.isPresent()) {
            if(isFlagSet(2)){
                final boolean oldCaching = context.isCaching();
                try {
                    context.setCaching(true);
                    result = context.evaluate(cachedResult);
                } catch (EvaluationException evx) {
                    result = Constants.NIL;
                }finally {
                    context.setCaching(oldCaching);
                }
                return result;
            }
            return cachedResult;
        }
        // evaluate the current expression
        context.pushScope();
        try {
            // Bindings become locals of the new scope, which the finally block pops on every path.
            context.bindLocals(lhs.head(), mstate);
            Expression replacementRelaced = mstate.substitute(replacement, Constants.CEmptySequence);
            if (onlyOnce) {
                if (Comparison.traceEnabled) {
                    return context.traceEvaluate(e, replacementRelaced, e.head(),
                            Constants.symbol("RewriteRule"));
                }
                return context.evaluate(replacementRelaced);
            }

            // When onlyOnce is false, the substituted replacement is returned without evaluation.
            return replacementRelaced;

        } catch (EvaluationException evx) {
            // Evaluation failure turns into NIL, meaning no rewrite.
            return Constants.NIL;
        } catch (ResultException re) {
            // As in apply, a ResultException supplies the value, which is evaluated only when
            // onlyOnce is true.
            Expression replaced = re.getValue();
            if (onlyOnce) {
                if (Comparison.traceEnabled) {
                    return context.traceEvaluate(e, replaced, e.head(),
                            Constants.symbol( "RewriteRule"));
                }
                return context.evaluate(replaced);
            }
            return replaced;
        } finally {
            context.popScope();
        }
    }
}
