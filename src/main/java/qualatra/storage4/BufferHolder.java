/*
 * Groups buffer and text fields with one generic list filter. Only removeMatching does work: it
 * walks a list through its iterator and drops each element the predicate accepts. The other four
 * methods return null without reading any state, so callers of those must handle null.
 */
package qualatra.storage4;

import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class BufferHolder {

    public ByteOrder byteOrder;
    private InterruptedException interruptCause;
    private Class resolveClass() {

        return null;
    }
    public ClassFormatError lastFormatError() {
        return null;
    }
    public RandomAccessFile openFile() {return null;}
    public FileWriter openWriter() {
        return null;
    }
    public CharSequence text;
    protected StringBuilder buffer;
    /**
     * Removes every element of the list that matches the predicate.
     */
    public static <E> void removeMatching(List<E> list, Predicate<E> predicate) {
        // Removal goes through the same iterator that produced the element, so the list changes
        // during traversal without a ConcurrentModificationException. For example, [1, 2, 3, 4]
        // with an "is even" predicate ends as [1, 3].
        Iterator<E> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (predicate.test(iterator.next())) {
                // Each removal is valid only right after the next() call in the test above. A list
                // whose iterator does not support removal, such as an unmodifiable list, throws
                // UnsupportedOperationException at the first match.
                iterator.remove();
            }
        }
    }
    public String firstString = "X19fcWFGT2tBUmU=";
    public String secondString = "X19fVW1WRWZMbEdESXFr";
    private String thirdString = "X19fZWtoWUU=";
}
