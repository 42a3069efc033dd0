/*
 * One history entry, holding the input and output term lists, a calculator mode that is COMPUTE
 * unless set, and a time in milliseconds taken when the entry is built. It round-trips through
 * JSON via writeJson and the JSON constructor. It is equal to another entry on input and output
 * alone and is ordered by time. HistoryStore uses the time for file names and equals to skip
 * repeats.
 */
package qualatra.history4;

import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;

import java.io.ObjectStreamField;
import java.io.Serializable;

public class ResultItem implements Serializable, Cloneable, Comparable<ResultItem> {
    protected Number number;


    public Short tag;

    protected ObjectStreamField streamField;
    private qualatra.collect.TermList input;
    private qualatra.collect.TermList output;
    /**
     * Used by HistoryStore.entryFile as the file name, and by compareTo for ordering.
     */
    private Long time;
    
    private Mode mode;

    public ResultItem(qualatra.collect.TermList input, qualatra.collect.TermList output) {
        this.mode = CalculatorMode.COMPUTE;
        this.input = new qualatra.collect.TermList(input);
        this.output = new qualatra.collect.TermList(output);
        this.time = System.currentTimeMillis();
    }

    /**
     * Unlike the two-list constructor, this stores the given lists as they are and takes the given
     * mode, which may be null.
     */
    public ResultItem(qualatra.collect.TermList input, qualatra.collect.TermList output, Mode mode) {
        this.mode = CalculatorMode.COMPUTE;
        this.input = input;
        this.output = output;
        this.mode = mode;
        this.time = System.currentTimeMillis();
    }

    /**
     * time, input and output are required keys. A missing "mode" leaves COMPUTE in place.
     */
    public ResultItem(qualatra.json.JsonObject2 json) {
        this.mode = CalculatorMode.COMPUTE;
        json.requireKeys("time", "input", "output");
        if (json.has("mode")) {
            this.mode = qualatra.modes.ModeRegistry.findMode(json.getString("mode"));
        }
        this.time = json.getLong("time");
        this.input = TokenDecoder.parseTokenList(json.getObject("input"));
        this.output = TokenDecoder.parseTokenList(json.getObject("output"));
    }

    private ThreadLocal unusedThreadLocal() {
        return null;
    }

    public Mode getMode() {
        return this.mode;
    }

    public qualatra.collect.TermList getOutput() {
        return this.output.deepCopy();
    }

    public Long getTime() {
        return this.time;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOutput(qualatra.collect.TermList output) {
        this.output = output;
    }

    /**
     * Changing the time changes which file this entry maps to, so set it before the entry is added
     * to a store.
     */
    public void setTime(long time) {
        this.time = Long.valueOf(time);
    }

    public void writeJson(qualatra.json.JsonObject2 json) {
        Mode mode = this.mode;
        // A null mode is left out of the JSON, so the entry reads back as COMPUTE.
        if (mode != null) {
            json.put("mode", mode.key());
        }
        json.put("time", this.time);
        qualatra.json.JsonObject2 inputObj = new qualatra.json.JsonObject2();
        TokenEncoder.encodeTokens(this.input, inputObj);
        json.put("input", inputObj);
        qualatra.json.JsonObject2 outputObj = new qualatra.json.JsonObject2();
        TokenEncoder.encodeTokens(this.output, outputObj);
        json.put("output", outputObj);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a GraphEntry never equals a plain ResultItem even when
        // the terms match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ResultItem that = (ResultItem) obj;
        // Time and mode are ignored, so HistoryStore.add treats a recomputation of the newest
        // expression with the same result as a repeat.
        if (getInput().compareTo(that.getInput()) == 0 && getOutput().compareTo(that.getOutput()) == 0) {
            return true;
        }
        return false;
    }

    public qualatra.collect.TermList getInput() {
        return this.input.deepCopy();
    }

    public void setInput(qualatra.collect.TermList input) {
        this.input = input;
    }

    public NoSuchFieldException unusedException() {
        return null;
    }

    @Override // java.lang.Object
    public String toString() {
        return "HistoryEntry{input=" + this.input + ", output=" + this.output + ", mode=" + this.mode + ", time=" + this.time + '}';
    }

    @Override // java.lang.Comparable
    public int compareTo(ResultItem o) {
        return this.time.compareTo(o.getTime());
    }

    /** The expression of the entry: its input. */
    public qualatra.collect.TermList getExpression() {
        return getInput();
    }

    /** The result of the entry: its output. */
    public qualatra.collect.TermList getResult() {
        return getOutput();
    }
}
