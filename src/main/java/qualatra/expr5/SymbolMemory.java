/*
 * Process-wide static store behind the variables: concurrent maps from variable name to token
 * list, from name to matrix, and from an answer's token list to its formatted form. Variable reads
 * and writes go through variableByName and putVariable. shiftAnswers fills the reverse cache, and
 * snapshot reads it back to pair Ans and PreAns with their formatted versions. Five 3×3 matrices
 * are created once, when the class loads.
 */
package qualatra.expr5;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.format.CommandFormatter;
import qualatra.matrix.MatrixFactory;

import java.io.BufferedReader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SymbolMemory {
    public static final CellMatrix matrixF;
    public static final CellMatrix matrixG;
    public static final CellMatrix matrixH;
    public static final CellMatrix matrixI;
    public static final CellMatrix matrixJ;
    /**
     * ConcurrentHashMap rejects null keys and values, so putVariable with a null name or list
     * throws NullPointerException.
     */
    private static final Map<String, TermList> variableValues = new ConcurrentHashMap<>();
    private static final Map<String, CellMatrix> matrixValues = new ConcurrentHashMap<>();

    /**
     * Keyed by TermList, but findByValue matches entries with compareTo rather than a map lookup.
     */
    private static final Map<TermList, TermList> reverseCache = new ConcurrentHashMap<>();

    public NoSuchFieldException pendingError;
    private Throwable lastThrowable;

    public String encodedLabel = "X19fU1ZETWl5eA==";
    public StackTraceElement traceElement;

    private SymbolMemory() {
    }

    static {
        matrixF = MatrixFactory.createFilled(3, 3);
        matrixG = MatrixFactory.createFilled(3, 3);
        matrixH = MatrixFactory.createFilled(3, 3);
        matrixI = MatrixFactory.createFilled(3, 3);
        matrixJ = MatrixFactory.createFilled(3, 3);
    }

    /**
     * Clears variables and matrices only; reverse-cache entries stay.
     */
    public static void clearAll(){
        variableValues.clear();
        matrixValues.clear();
    }

    public static Set<Map.Entry<String, TermList>> entries(){
        // Returns the map's live entry view, not a copy, so later puts show through it.
        return variableValues.entrySet();
    }

    public static TermList findByValue(TermList value) {
        // Linear scan in unspecified order; the first key that compares as 0 wins and its value is
        // returned through deepCopy. Returns null when nothing matches.
        for (Map.Entry<TermList, TermList> each : reverseCache.entrySet()) {
            if (each.getKey().compareTo(value) == 0) {
                return each.getValue().deepCopy();
            }
        }
        return null;
    }

    public static CellMatrix matrixByName(String name) {
        return matrixValues.get(name);
    }


    public static TermList variableByName(String name){
        return variableValues.get(name);
    }

    public static Map<String, TermList> snapshot() {
        Map<String, TermList> values = new HashMap<>();
        // ansVariable and preAnswer store 0 when empty, so taking a snapshot can write to
        // variableValues. findByValue yields null for an answer with no cached exact form, and
        // formatPair then receives that null.
        values.put(SpecialSymbols.ANS_NAME, CommandFormatter.formatPair(findByValue(SpecialSymbols.ansVariable().getValue()), SpecialSymbols.ansVariable().getValue()));
        values.put(SpecialSymbols.PRE_ANS_NAME, CommandFormatter.formatPair(findByValue(SpecialSymbols.preAnswer().getValue()), SpecialSymbols.preAnswer().getValue()));
        return values;
    }

    public static void putReverse(TermList cacheKey, TermList values) {
        reverseCache.put(cacheKey, values);
    }
    public static void putMatrix(String name, CellMatrix value) {
        matrixValues.put(name, value);
    }
    public static void putVariable(String id, TermList values) {
        variableValues.put(id, values);
    }
    public Long lastLong() {
        return null;
    }

    private Writer writer() {
        return null;
    }

    public Math mathError() {
        return null;
    }

    private BufferedReader reader() {
        return null;
    }

    private String encodedName2 = "X19fWV9fSnNjd0JlVUxU";
}
