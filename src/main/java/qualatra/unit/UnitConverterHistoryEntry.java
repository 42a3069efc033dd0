/*
 * A history entry for the unit converter that adds a category code, source and target unit codes
 * and a source value to ResultItem, tagged with ModeRegistry.converter when built from
 * expressions. It round-trips through JsonObject2: writeJson stores the three codes as strings and
 * the source value as a nested object from TokenEncoder, and the JSON constructor checks for all
 * four keys and reads them back, decoding the value with TokenDecoder. Equality and hashing use
 * the three codes but not the source value.
 */
package qualatra.unit;

import qualatra.collect.TermList;
import qualatra.history4.ResultItem;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.json.JsonObject2;
import qualatra.modes.ModeRegistry;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.math.BigInteger;
import java.nio.Buffer;

public class UnitConverterHistoryEntry extends ResultItem {
    private String categoryCode;
    private TermList sourceValue;
    private String sourceUnitCode;
    private String targetUnitCode;


    protected String keyOne = "X19fQ3l0TUhYcmR2WG0=";
    private String keyTwo = "X19fY2hxeHc=";
    private String keyThree = "X19fY0hFZkJy";

    private ClassCircularityError circularityError;
    public FilterInputStream filterStream;

    private ByteArrayOutputStream createStream() {
        return null;
    }

    private Buffer buffer;
    protected BigInteger bigValue;

    public StringBuilder createBuilder() {
        return null;
    }

    /**
     * Leaves the four converter fields null until the setters are called.
     */
    public UnitConverterHistoryEntry(TermList expressionToCalculate, TermList result) {
        super(expressionToCalculate, result, ModeRegistry.converter);
    }

    public UnitConverterHistoryEntry(JsonObject2 entryJson) {
        super(entryJson);

        // These key names must match the ones writeJson puts, or entries it saved could not be
        // read back.
        entryJson.requireKeys("categoryCode", "sourceUnitCode", "targetUnitCode", "sourceValue");
        this.categoryCode = entryJson.getString("categoryCode");
        this.sourceUnitCode = entryJson.getString("sourceUnitCode");
        this.targetUnitCode = entryJson.getString("targetUnitCode");
        // The source value is stored as a nested object built by TokenEncoder in writeJson, and it is
        // decoded with the matching TokenDecoder.
        this.sourceValue = TokenDecoder.parseTokenList(entryJson.getJsonObject("sourceValue"));
    }

    @Override
    public void writeJson(JsonObject2 save) {
        // The superclass writes its fields into the same object first; the keys added below are
        // the ones the JSON constructor checks for.
        super.writeJson(save);
        save.put("categoryCode", categoryCode);
        save.put("sourceUnitCode", sourceUnitCode);
        save.put("targetUnitCode", targetUnitCode);
        // The source value is a token list, so it goes into its own nested object rather than a
        // plain string.
        JsonObject2 sourceValueJson = new JsonObject2();
        TokenEncoder.encodeTokens(sourceValue, sourceValueJson);
        save.put("sourceValue", sourceValueJson);
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public TermList getSourceValue() {
        return sourceValue;
    }

    public String getSourceUnitCode() {
        return sourceUnitCode;
    }

    public String getTargetUnitCode() {
        return targetUnitCode;
    }


    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setSourceValue(TermList sourceValue) {
        this.sourceValue = sourceValue;
    }

    public void setSourceUnitCode(String sourceUnitCode) {
        this.sourceUnitCode = sourceUnitCode;
    }

    public void setTargetUnitCode(String targetUnitCode) {
        this.targetUnitCode = targetUnitCode;
    }



    @Override
    public String toString() {
        // sourceValue is left out of the text.
        return "UnitConverterHistoryEntry{" +
                "categoryCode='" + categoryCode + '\'' +
                ", sourceUnitCode='" + sourceUnitCode + '\'' +
                ", targetUnitCode='" + targetUnitCode + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Comparing getClass means an instance of a subclass never equals a plain entry, and
        // super.equals covers the inherited fields.
        if (object == null || getClass() != object.getClass()) return false;
        if (!super.equals(object)) return false;

        UnitConverterHistoryEntry that = (UnitConverterHistoryEntry) object;

        // Each code matches when both sides are null or both are equal; sourceValue is not
        // compared.
        if (getCategoryCode() != null ? !getCategoryCode().equals(that.getCategoryCode()) : that.getCategoryCode() != null)
            return false;
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(that.getSourceUnitCode()) : that.getSourceUnitCode() != null)
            return false;
        return getTargetUnitCode() != null ? getTargetUnitCode().equals(that.getTargetUnitCode()) : that.getTargetUnitCode() == null;
    }

    @Override
    public int hashCode() {
        // Starts from the category hash, or 0 for null, and folds in each code as 31 * result +
        // hash; codes hashing to 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 = 1026. Nothing from the
        // superclass is mixed in, which stays consistent with equals because equal entries always
        // share all three codes.
        int result = getCategoryCode() != null ? getCategoryCode().hashCode() : 0;
        result = 31 * result + (getSourceUnitCode() != null ? getSourceUnitCode().hashCode() : 0);
        result = 31 * result + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
        return result;
    }
}
