/*
 * Serializable favorites entry holding three strings. ItemAdapter uses the first to look up a
 * category and the second and third to look up units in it. Equality and hashing use only those
 * three strings.
 */
package qualatra.favorites;

import java.io.CharConversionException;
import java.io.File;
import java.io.Serializable;
import java.nio.ByteOrder;

public class Item implements Serializable, Cloneable {
    private String first;
    private String second;
    private String third;
    private ByteOrder byteOrder;
    protected String tagX;
    protected String tagY;
    public CharConversionException conversionError;

    public Item() {
        // These tags take no part in equals or hashCode.
        this.tagX = "X19fb29NeXZnZmRQdQ==";
        this.tagY = "X19fVmRrRGh4Y2NHZmFKRw==";
    }

    private CharSequence computeText() {
        return null;
    }

    public void setFirst(String str) {
        this.first = str;
    }

    public void setSecond(String str) {
        this.second = str;
    }

    public void setThird(String str) {
        this.third = str;
    }

    /**
     * Two items are equal when first, second and third are each equal or both null. Tags and other
     * fields are ignored, and subclasses also pass the instanceof test.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        if (getFirst() != null ? !getFirst().equals(item.getFirst()) : item.getFirst() != null) {
            return false;
        }
        if (getSecond() != null ? !getSecond().equals(item.getSecond()) : item.getSecond() != null) {
            return false;
        }
        if (getThird() != null) {
            return getThird().equals(item.getThird());
        }
        return item.getThird() == null;
    }

    /**
     * Computes (h1*31 + h2)*31 + h3 with null counted as 0, consistent with equals. An item whose
     * three strings are all null hashes to 0.
     */
    public int hashCode() {
        int i;
        int i2 = 0;
        int hashCode = (getFirst() != null ? getFirst().hashCode() : 0) * 31;
        if (getSecond() != null) {
            i = getSecond().hashCode();
        } else {
            i = 0;
        }
        int i3 = (hashCode + i) * 31;
        if (getThird() != null) {
            i2 = getThird().hashCode();
        }
        return i3 + i2;
    }

    /**
     * Always returns null.
     */
    public File locateFile() {
        return null;
    }

    public AbstractMethodError computeError() {
        return null;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

    public String getThird() {
        return this.third;
    }
}
