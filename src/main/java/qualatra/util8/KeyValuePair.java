/*
 * Holds an EntryKey and an Expression as a fixed pair, which can also be built from a Map.Entry.
 * Equality and hashing cover both fields and treat null safely, and ordering compares the key
 * first, then the value.
 */
package qualatra.util8;

import qualatra.expression.Expression;

import java.util.Map;

public final class KeyValuePair implements Comparable<KeyValuePair> {
    public final EntryKey key;
    public final Expression value;

    public KeyValuePair(EntryKey key, Expression expression) {
        this.key = key;
        this.value = expression;
    }

    /**
     * Reads the entry's key and value once, so a later setValue on that entry leaves this pair
     * unchanged.
     */
    public KeyValuePair(Map.Entry<EntryKey, Expression> entry) {
        this(entry.getKey(), entry.getValue());
    }

    @Override
    public boolean equals(Object value2) {
        if (this == value2) {
            return true;
        }
        if (value2 == null) {
            return false;
        }
        // The comparison is an exact class match, so only another KeyValuePair can be equal. A
        // null field matches only a null field.
        if (KeyValuePair.class != value2.getClass()) {
            return false;
        }
        KeyValuePair keyValuePair = (KeyValuePair) value2;
        Expression expression = this.value;
        if (expression == null) {
            if (keyValuePair.value != null) {
                return false;
            }
        } else if (!expression.equals(keyValuePair.value)) {
            return false;
        }
        EntryKey ownKey = this.key;
        EntryKey otherKey = keyValuePair.key;
        if (ownKey == null) {
            if (otherKey != null) {
                return false;
            }
        } else if (!ownKey.equals(otherKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Expression expression = this.value;
        // Null fields count as 0. For example, a null value with a key hashing to 5 gives (0 + 31)
        // * 31 + 5 = 966.
        int hashCode = ((expression == null ? 0 : expression.hashCode()) + 31) * 31;
        EntryKey ownKey = this.key;
        return hashCode + (ownKey != null ? ownKey.hashCode() : 0);
    }

    public Expression getValue() {
        return this.value;
    }

    @Override
    public int compareTo(KeyValuePair keyValuePair) {
        // A null argument returns 1, so this pair sorts after null.
        if (keyValuePair == null) {
            return 1;
        }
        // Orders by the key's compareWith first and compares values only on a tie. Both fields
        // must be non-null here, because no null check guards them.
        int keyOrder = this.key.compareWith(keyValuePair.key);
        if (keyOrder != 0) {
            return keyOrder;
        }
        return this.value.compareTo(keyValuePair.value);
    }

    public EntryKey getKey() {
        return this.key;
    }

    @Override
    public String toString() {
        // Prints the value first, then the key, separated by one space.
        return this.value.toString() + " " + this.key.toString();
    }
}
