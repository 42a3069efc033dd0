/*
 * Holds one help document entry: the asset path of its markdown file, the display name shown in
 * the list and an optional description. Items are built by collectItems in FunctionDocIndex, which
 * also indexes them by name.
 */
package qualatra.help;

import java.io.Serializable;
import java.math.BigInteger;

public class FunctionDocItem implements Serializable {
    private String name;
    public String encodedSuffix = "X19fX25uQl9xbkc=";
    public String encodedPrefix = "X19fUEV2ZXBqc3F1T1hJVQ==";
    public String encodedSeparator = "X19fRldRS014bk5yb3JQRw==";
    private String description;
    private String assetPath;
    public Thread loaderThread;

    /**
     * description is null when the index entry has no desc field, and the list then hides the
     * description row.
     */
    public FunctionDocItem(String assetPath, String name, String description) {
        this.assetPath = assetPath;
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public Error getError() {
        return null;
    }

    public Comparable getComparable() {
        return null;
    }

    public BigInteger getBigInteger() {
        return null;
    }

    public String getAssetPath() {
        return assetPath;
    }

    @Override
    public String toString() {
        return "FunctionDocumentItem{" +
                "assetPath='" + assetPath + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    public String getDescription() {
        return description;
    }
}
