package qualatra.expression;

/** A list that arguments can be appended to, as the registries build them. */
public interface ExpressionList extends MutableList {
}
