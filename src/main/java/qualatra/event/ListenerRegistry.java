/*
 * Keeps an array of listeners for each name and replaces that array on every add or remove instead
 * of changing it, so an array handed out by getListeners does not change afterwards. Every method
 * synchronizes on the registry. The map is created on the first add and set back to null once its
 * last name is removed; listeners stored under the null name count for every name in hasListeners.
 */
package qualatra.event;

import java.util.EventListener;
import java.util.HashMap;
import java.util.Map;

public abstract class ListenerRegistry<L extends EventListener> {

    public Map<String, L[]> listenerMap;

    public String tag = "X19fV0tkY1NEVUZVWEtp";

    public abstract L[] createArray(int length);

    public final synchronized void addListener(String name, L listener) {
        if (listenerMap == null) {
            listenerMap = new HashMap<>();
        }
        L[] array = listenerMap.get(name);
        int size = (array != null) ? array.length : 0;

        // The listener is appended, and duplicates are kept: with two listeners stored, a new
        // array of length 3 holds the new one at index 2.
        L[] newArray = createArray(size + 1);
        newArray[size] = listener;
        if (array != null) {
            System.arraycopy(array, 0, newArray, 0, size);
        }
        listenerMap.put(name, newArray);
    }

    public final synchronized L[] getListeners(String name) {
        return listenerMap != null ? listenerMap.get(name) : null;
    }

    public final synchronized boolean hasListeners(String name) {
        if (listenerMap == null) {
            return false;
        }
        // Listeners under the null key match any name, so hasListeners(name) is true even when
        // nothing is stored for that name itself.
        L array[] = listenerMap.get(null);
        if (array != null) {
            return true;
        }
        if (name != null) {
            array = listenerMap.get(name);
            if (array != null) {
                return true;
            }
        }
        return false;
    }

    public final synchronized void removeListener(String name, L listener) {
        if (listenerMap == null) {
            return;
        }
        L[] oldArray;
        oldArray = listenerMap.get(name);
        if (oldArray != null) {
            for (int i = 0; i < oldArray.length; i++) {
                // Only the first match found by equals is removed; listener must be non-null or
                // this call throws NullPointerException.
                if (listener.equals(oldArray[i])) {

                    int newSize = oldArray.length - 1;
                    if (newSize > 0) {
                        L[] newArray = createArray(newSize);
                        System.arraycopy(oldArray, 0, newArray, 0, i);
                        // Copies the tail past index i down by one: with length 4 and i = 1, index
                        // 0 is kept and the two elements from index 2 move to indexes 1 and 2.
                        System.arraycopy(oldArray, i + 1, newArray, i, newSize - i);
                        listenerMap.put(name, newArray);
                    } else {
                        listenerMap.remove(name);
                        if (listenerMap.isEmpty()) {
                            // Returns the registry to its not-yet-created state, so hasListeners
                            // and getListeners answer quickly again.
                            listenerMap = null;
                        }
                    }
                    break;
                }
            }
        }
    }
}
