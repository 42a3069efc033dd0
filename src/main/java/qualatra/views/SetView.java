package qualatra.views;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** A read-only view of a set: it follows the set's changes but can't change it. */
public class SetView<V> extends AbstractSet<V> {
    private final Set<V> set;

    public SetView(Set<V> set) {
        if (set == null) {
            throw new NullPointerException("set");
        }
        this.set = set;
    }

    @Override
    public Iterator<V> iterator() {
        return Collections.unmodifiableSet(set).iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }
}
