package qualatra.collection;

import java.util.ArrayList;
import java.util.Collection;

/** A list of its own, copied from another collection or filled later. */
public class ListWrapper<E> extends ArrayList<E> {

    public ListWrapper() {
    }

    public ListWrapper(Collection<? extends E> items) {
        super(items);
    }
}
