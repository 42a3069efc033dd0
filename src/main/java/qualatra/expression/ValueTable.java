package qualatra.expression;

/** A list of values (possibly nested tables) whose entries are set by position, from 1 to argCount(). */
public interface ValueTable extends MutableList {

    ValueTable set(int index, Expression value);
}
