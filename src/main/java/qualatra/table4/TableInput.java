/*
 * Stores a table's expression lists and result lists in two maps keyed by cell index. The setters
 * for the first to fifth cells write only the expression map, at indices 0 to 4, while putPair
 * writes both maps at one index. Every getter goes through getCell, which reads the expression map
 * and substitutes an empty TermList for a missing entry. Equality and hashing use only the two
 * maps, so the other fields never affect whether two inputs match.
 */
package qualatra.table4;

import android.annotation.SuppressLint;

import qualatra.collect.TermList;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.util.HashMap;

/**
 * Input of a table: expressions and results, keyed by cell index.
 */
public class TableInput implements Serializable, Cloneable {

    /**
     * The lint suppression keeps a HashMap with boxed Integer keys instead of Android's
     * SparseArray. final fixes which map is used, not what it contains.
     */
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer,TermList> exprs = new HashMap<>();

    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer,TermList> results = new HashMap<>();

    public OutputStreamWriter writer;
    protected String tag = "X19fVURYbVVpZU53UmZSaA==";
    protected Comparable key;
    private LongBuffer createLongBuffer() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInput)) return false;

        TableInput tableInput = (TableInput) o;

        // Map equality compares entries with their equals method, not by identity. Two inputs
        // built with equal cells and lists are therefore equal even when their tag or label
        // strings differ.
        if (!exprs.equals(tableInput.exprs)) return false;
        if (!results.equals(tableInput.results)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = exprs.hashCode();
        // Combines the two map hashes from the same maps that equals compares, so equal inputs
        // keep equal hashes; for example, map hashes 2 and 5 give 31 * 2 + 5 = 67.
        result = 31 * result + results.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TableInput{" +
                "expr=" + exprs +
                ", result=" + results +
                '}';
    }

    public void setFirst(TermList value) {
        exprs.put(0, value);
    }

    public TermList getFirst() {
        return getCell(0);
    }

    public void setSecond(TermList value) {
        exprs.put(1, value);
    }

    public TermList getSecond() {
        return getCell(1);
    }

    public void setThird(TermList value) {
        exprs.put(2, value);
    }

    public TermList getThird() {
        return getCell(2);
    }

    public void setFourth(TermList value) {
        exprs.put(3, value);
    }

    public TermList getFourth() {
        return getCell(3);
    }

    /**
     * Stores left as the expression and right as the result under the same index, replacing any
     * earlier pair there. getCell later returns only the left one.
     */
    public void putPair(int cell, TermList left, TermList right) {
        exprs.put(cell, left);
        results.put(cell, right);
    }

    public void setFifth(TermList value) {
        exprs.put(4, value);
    }

    public TermList getFifth() {
        return getCell(4);
    }

    private InputStreamReader createStreamReader() {
        return null;
    }

    public File createFile() {
        return null;
    }

    public TermList getCell(int index) {
        TermList value = exprs.get(index);
        // A missing index, or one stored with a null value, yields a fresh empty TermList that is
        // not put back in the map. Changes made to it are lost, and each such call returns a new
        // list.
        if (value == null) {
            value = new TermList();
        }
        return value;
    }

    public StringReader createStringReader() {
        return null;
    }

    private ByteBuffer buffer;
    public String label = "X19fUXNtU25VUHFpcWc=";
}
