/*
 * Declares a history container with a capacity, index access, removal by index or by value, and a
 * cursor that next and previous move and resetCursor resets.
 */
package qualatra.history4;

import java.util.ArrayList;

public interface HistoryCollection<T> {
    void add(T t);

    void clear();

    int capacity();

    T get(int i);

    int getCursorIndex();

    T next();

    T previous();

    ArrayList<T> readAll();

    boolean remove(int i);

    boolean remove(T t);

    void resetCursor();

    int size();
}
