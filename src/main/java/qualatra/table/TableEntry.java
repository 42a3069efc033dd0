/*
 * One row of a constants table, made in one of two shapes: a header row that holds only its text,
 * or a constant row that holds a NamedConstant and its unit. Each constructor fixes the header
 * flag and sets the other shape's fields to null, so callers check isHeader before reading either
 * set. The code is the only value that can change after construction.
 */
package qualatra.table;

import qualatra.expr5.NamedConstant;

import java.io.FilterInputStream;

public class TableEntry {
    private final String unit;
    private final NamedConstant quantity;
    private final boolean header;
    private final String headerText;
    /**
     * Stays null unless setCode is called; TableParser calls it only when the JSON row has a
     * "code" key.
     */
    private String code;
    private FilterInputStream inputStream;
    private String tag = "X19fZEhjS2pE";
    private String altTag = "X19fTFFrVU1ERVY=";

    public TableEntry(NamedConstant constant, String unit) {

        this.quantity = constant;
        this.unit = unit;
        this.header = false;
        this.headerText = null;
    }

    public TableEntry(String headerText) {
        this.quantity = null;
        this.unit = null;
        this.headerText = headerText;
        this.header = true;
    }

    public Float getNumber() {
        return null;
    }

    public String getCode() {
        return this.code;
    }

    public NamedConstant getQuantity() {
        return quantity;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isHeader() {
        return header;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
