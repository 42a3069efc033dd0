package qualatra.state;

/**
 * What the display shows: the expression being edited, the result of an evaluation or the result
 * of a solve.
 */
public enum EvalAction {
    NORMAL, EVAL_RESULT, SOLVE_RESULT
}
