package qualatra.collect3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small set of collectors that turn a collection into a single result.
 */
public class Collectors2 {

    public interface Collector<E, R> {
        R collect(Collection<E> items);
    }

    /**
     * Delegates to joiner with an empty prefix and suffix. For example, a, b, c joined with ","
     * gives "a,b,c".
     */
    public static Collector<String, String> joining(CharSequence delimiter) {
        return joiner(delimiter, "", "");
    }

    public static Collector<String, String> empty() {
        return joining("");
    }

    /**
     * A non-null prefix and suffix are each appended once. The delimiter goes only between items, so a single item
     * gets none, and an empty collection yields just the prefix and suffix.
     */
    public static Collector<String, String> joiner(final CharSequence delimiter, final CharSequence prefix, final CharSequence suffix){
        return new Collector<String, String>() {
            @Override
            public String collect(Collection<String> items) {
                StringBuilder sb = new StringBuilder();
                if (prefix != null) sb.append(prefix);
                boolean first = true;
                for (String item : items){
                    if (!first) {
                        sb.append(delimiter);
                    }
                    sb.append(item);
                    first = false;
                }
                if (suffix != null) sb.append(suffix);
                return sb.toString();

            }
        };

    }

    /**
     * Copies the items into a new ArrayList, so later changes to the source do not show in the
     * result.
     */
    public static <E>  Collector<E, List<E>> toList() {
        return new Collector<E, List<E>>() {
            @Override
            public List<E> collect(Collection<E> items) {
                return new ArrayList<E>(items);
            }
        };

    }
}
