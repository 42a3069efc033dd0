package qualatra.result;

import qualatra.collect.TermList;
import qualatra.json.JsonException;
import qualatra.json.JsonObject2;
import qualatra.result2.SimpleResult;
import qualatra.serial.JsonObject;

/**
 * A symbolic result saved under its own id ("ExpressionResult"): an input expression with the
 * expression it evaluated to. Storage, formatting and equality are those of SimpleResult; only
 * the id differs, so saved histories holding this id are read back.
 */
public class ExpressionResult extends SimpleResult {
    public static final String typeId = "ExpressionResult";

    public ExpressionResult(TermList input, TermList output) {
        super(input, output);
    }

    /** Reads the keys SimpleResult writes ("input", "result", "canFormat"). */
    public ExpressionResult(JsonObject2 json) {
        super(json);
    }

    @Override
    public void writeTo(JsonObject out) throws JsonException {
        super.writeTo(out);
        out.put("id", typeId);
    }
}
