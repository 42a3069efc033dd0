package qualatra.dd;

import java.util.ArrayList;
import java.util.Collection;

/** A growable list of values, as the solvers collect their roots in. */
public class ListWrapper<T> extends ArrayList<T> {

    public ListWrapper() {
    }

    public ListWrapper(Collection<? extends T> values) {
        super(values);
    }
}
