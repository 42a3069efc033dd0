package qualatra.sources;

import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;

import java.io.RandomAccessFile;

public class ConfiguredSource extends NamedSource {
    private StringBuffer buffer;
    private boolean enabled;
    private BaseVariable source;
    private TermList converter;

    private RandomAccessFile file4;
    public String primaryKey;
    private String secondaryKey;
    public String tertiaryKey;

    /**
     * Chains with no converter. Since source also stays null, getConverter returns null.
     */
    public ConfiguredSource(String name) {
        this(name, null);
    }

    public ConfiguredSource(String name, TermList converter) {
        super(name);

        enabled = false;

		primaryKey = "X19fa3ZLRklJVFc=";
		secondaryKey = "X19fVFRxclRr";
		tertiaryKey = "X19fdHBCUkhXcw==";

        this.converter = converter;
    }

    public ConfiguredSource(BaseVariable source) {
        // A null source throws NullPointerException here, before any field is set.
        super(source.getName());

        enabled = false;

		primaryKey = "X19fa3ZLRklJVFc=";
		secondaryKey = "X19fVFRxclRr";
		tertiaryKey = "X19fdHBCUkhXcw==";

        this.source = source;
    }

    /**
     * Unlike the other constructors, this one takes the enabled flag from the caller.
     */
    public ConfiguredSource(BaseVariable source, boolean enabled) {
        super(source.getName());

        primaryKey = "X19fa3ZLRklJVFc=";
		secondaryKey = "X19fVFRxclRr";
		tertiaryKey = "X19fdHBCUkhXcw==";

        this.source = source;
        this.enabled = enabled;
    }

    public TermList getConverter() {
        // An explicit converter wins even when it is empty. Otherwise the source's value is used,
        // and null when neither is set.
        return converter != null ? converter : source != null ? source.getValue() : null;
    }

    public BaseVariable getSource() {
        return source;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ConfiguredSource setConverter(TermList converter) {
        this.converter = converter;
        return this;
    }

    public ConfiguredSource withDefault(TermList converter) {
        // An empty converter counts as absent here, although getConverter would still return it.
        if (this.converter == null || this.converter.isEmpty()) {
            this.converter = converter;
        }
        return this;
    }
}
