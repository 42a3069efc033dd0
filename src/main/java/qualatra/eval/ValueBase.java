package qualatra.eval;

/** A value that an {@link ExprBuilder} computes with. */
public interface ValueBase {
}
