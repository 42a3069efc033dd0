package qualatra.rules;

import qualatra.expr.Expression;
import qualatra.symbolic2.Diagnostics;

/**
 * A pattern rule that matches its left side in the context it holds.
 */
public class PredicateRule extends PatternRule {
	
	/**
	 * The context that test passes to matchesIn. copy shares this instance rather than duplicating
	 * it.
	 */
	public Diagnostics predicate;



    public PredicateRule() {
    }

    public PredicateRule(Expression left, Diagnostics predicate) {
        super(left);
        this.predicate = predicate;
	}

    @Override
    public boolean test(Expression e) {
        return matchesIn(e, predicate);
    }

    /**
    	 * Create a copy of the current rule
    	 * 
    	 * @return a copy of this rule
    	 */
    	@Override
    	public Rule copy() {
    		// Shares lhs and predicate and copies matchState.
    		PredicateRule crule = new PredicateRule();
            crule.patternIndex = patternIndex;
            crule.patternCount = patternCount;
            crule.lhs = lhs;
            if (matchState != null) {
    	      crule.matchState = matchState.copy();
    		}
            crule.hashValue = hashValue;
            crule.ruleFlags = ruleFlags;
            crule.predicate = predicate;

    		return crule;
    	}
}
