/*
 * Marks a two-list SimpleResult, built directly or restored from JSON, as never exact. Its JSON
 * output carries its own id, written after the parent's fields. Equality is left entirely to
 * SimpleResult.
 */
package qualatra.result2;

import qualatra.collect.TermList;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;

import java.io.BufferedWriter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.DoubleBuffer;

public class NonInterchangeResult extends SimpleResult {
    /**
     * writeTo reads this field on every call, and it is public and non-final, so reassigning it
     * changes the id recorded by every later write.
     */
    public static String resultId = "NonInterchangeResult";
    protected Cloneable token;
    public ObjectOutputStream output;
    private BufferedWriter writer;

    public NonInterchangeResult(TermList termList, TermList termList2) {
        super(termList, termList2);
    }

    public NonInterchangeResult(JsonObject2 json) {
        super(json);
    }

    private ObjectInputStream openInput() {
        return null;
    }

    public DoubleBuffer buffer() {
        return null;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public void writeTo(JsonObject out) throws JsonException {
        super.writeTo(out);
        // This is written after the parent's fields, so the id stored for this object is this
        // class's value.
        out.put("id", resultId);
    }
}
