package qualatra.expr5;

/** The stored variables, as {@link SymbolMemory} holds them. */
public final class VariableStore {

    private VariableStore() {
    }

    /** Forgets every variable and matrix value. */
    public static void clearAll() {
        SymbolMemory.clearAll();
    }
}
