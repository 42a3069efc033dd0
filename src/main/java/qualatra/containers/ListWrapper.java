package qualatra.containers;

/** Another name of {@link qualatra.collection.ListWrapper}. */
public class ListWrapper<E> extends qualatra.collection.ListWrapper<E> {
}
