package qualatra.escape;

/** How {@link Escaper} writes an escaped character: backslash escapes (r) and compact hexadecimal forms (s). */
public enum c {

    BACKSLASH_ESCAPES_DEFAULT_TO_COMPACT_HEXA(true, true);

    private final boolean backslashEscapes;
    private final boolean compactHexa;

    c(boolean backslashEscapes, boolean compactHexa) {
        this.backslashEscapes = backslashEscapes;
        this.compactHexa = compactHexa;
    }

    public boolean r() {
        return backslashEscapes;
    }

    public boolean s() {
        return compactHexa;
    }
}
