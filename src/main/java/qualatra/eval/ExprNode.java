package qualatra.eval;

/** A node of an expression tree that an {@link ExprBuilder} works on. */
public interface ExprNode {
}
