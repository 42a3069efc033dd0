package qualatra.collections;

import java.util.Collection;

/** The literals of a clause. */
public interface LiteralCollection<L> extends Collection<L> {
}
