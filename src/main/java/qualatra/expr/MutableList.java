package qualatra.expr;

/** An {@link ElementList} that arguments can be appended to. */
public interface MutableList extends ElementList {

    MutableList append(Expression argument);
}
