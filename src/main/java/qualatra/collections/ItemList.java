package qualatra.collections;

import java.util.ArrayList;
import java.util.Collection;

/** A list of items, also filled step by step through a Builder. */
public class ItemList<E> extends ArrayList<E> {

    /** Raw, so that a chained call can still be handed on as a Builder of any item type. */
    @SuppressWarnings("rawtypes")
    public static Builder builder() {
        return new Builder<>();
    }

    public static final class Builder<E> {
        private final ItemList<E> items = new ItemList<>();

        public Builder<E> addAll(Collection<? extends E> values) {
            items.addAll(values);
            return this;
        }
    }
}
