/*
 * Extends ConditionalRule so that a match is gathered rather than applied. apply substitutes the
 * bindings into the replacement and appends a present result to collector. combine always yields
 * NIL, so the sequence-against-sequence case of rewrite produces nothing.
 */
package qualatra.rules;

import qualatra.core.Constants;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;
import qualatra.expr.MutableList;
import qualatra.symbolic2.Diagnostics;

/**
 * A conditional rule that collects substituted replacements instead of applying them.
 */
public class CollectingRule extends ConditionalRule {

	/**
	 * Only the three-argument constructor creates this list, and the no-argument constructor
	 * leaves it null. copy hands the same instance to the copy, so results from every copy land in
	 * one list.
	 */
	public MutableList collector;
	
	public CollectingRule() {
	}

	public CollectingRule(int flags, final Expression left, final Expression right) {
		super(flags, left, right, true, 0);
		collector = Constants.newList();
	}
	
	/**
	 * @return the list of collected results
	 */
	public MutableList getCollector() {
		return collector;
	}

	@Override
	public Expression combine(ElementList leftSequence, ElementList rightSequence,
                              Expression dfltValue, Diagnostics context) {
		return Constants.NIL;
	}

    @Override
    public boolean apply(final Diagnostics context) {
		final MatchState mstate = getMatchState();
 
        if (mstate.hasBindings()) {
        	// Substitution uses the bindings in the current match state and does not evaluate the
        	// replacement.
        	final Expression result =mstate.substitute(replacement, Constants.CEmptySequence);
			if (result.isPresent()) {
				collector.append(result);
				// Returning false after appending reports no match, so matching goes on and each
				// further binding set adds one more entry.
				return false;
			}
        }

        // Without bindings, or when substitution gives a result that is not present, the parent's
        // guard and scope evaluation decides instead.
        return super.apply(context);
    }

	/**
    	 * Create a copy of the current rule
    	 * 
    	 * @return a copy of this rule
    	 */
    	@Override
    	public Rule copy() {
			CollectingRule crule = new CollectingRule();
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
			// The list is shared with the copy, not duplicated.
			crule.collector = collector;

    		return crule;
    	}

}
