package qualatra.collection;

/** Something that knows how many elements it holds. */
public interface Sized<K> {
    int size();
}
