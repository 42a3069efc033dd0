package qualatra.pattern;

import qualatra.collect.TermList;

/**
 * PendingAction represents functions that trigger after an expression has been fully evaluated.
 */
public abstract class PendingAction extends NamedToken {

    /**
     * Create action with name
     *
     * @param name action name
     */
    public PendingAction(String name) {
        // Actions queued in a TokenList run after that list has been evaluated, with the last
        // queued running first.
        super(name);
    }

    /**
     * Run custom action after all tokens have been parsed
     *
     * @param parser active expression parser
     * @param termList list of all top level terms
     */
    public abstract void run(PatternParser parser, TermList termList);
}
