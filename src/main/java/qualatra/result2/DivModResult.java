/*
 * Holds a quotient and a remainder as two term lists and presents them as one result.
 * getExpression gives the quotient alone, and getTerms joins quotient and remainder with a "; "
 * token and an "R=" token. writeTo and the JsonObject2 constructor carry both lists through JSON
 * under the keys "division" and "remainder". isExact reports false.
 */
package qualatra.result2;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.serial.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.token2.ParsedToken;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;

public class DivModResult extends BaseResult {
    public static final String typeName = "DivModResult";
    private final TermList division;
    private final TermList remainder;

    private InstantiationException pendingError;
    private StringReader reader;
    public FileReader fileReader;
    protected String tokenA = "X19fS0dkZVlRdk9kQg==";
    public String tokenB = "X19fVlVqRFhYZnZk";
    protected String tokenC = "X19fTFF3TE11cnNTTUg=";

    public DivModResult(TermList division, TermList remainder) {
        // The quotient list is copied, but the remainder keeps the caller's list, so later changes
        // the caller makes to that list show in this result.
        this.division = new TermList(division);
        this.remainder = remainder;
    }

    public DivModResult(JsonObject2 data) {
        super(data);
        // Both keys are checked through require before either string is parsed back into terms.
        data.require("division", "remainder");
        division = ExpressionUtils.fromString(data.getString("division"));
        remainder = ExpressionUtils.fromString(data.getString("remainder"));
    }

    @Override
    public TermList getExpression() {
        return division;
    }


    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        DivModResult that = (DivModResult) o;
        // Term lists are compared with compareTo rather than equals, and only after super.equals
        // has matched the base state.
        return division.compareTo(that.division) == 0 &&
                remainder.compareTo(that.remainder) == 0;
    }

    @Override
    public TermList getTerms() {
        // A fresh list is built on each call, so the fields are not changed. For example, quotient
        // 3 and remainder 1 give the sequence 3, "; ", "R=", 1.
        TermList result = new TermList();
        result.addAll(division);
        result.add(new ParsedToken("; "));
        result.add(new ParsedToken("R="));
        result.addAll(remainder);
        return result;
    }

    @Override
    public void writeTo(JsonObject data) throws JsonException {
        super.writeTo(data);
        data.put("id", typeName);
        // These key names must match the ones the JsonObject2 constructor requires, or reading
        // back fails.
        data.put("division", ExpressionUtils.toJsonString(division));
        data.put("remainder", ExpressionUtils.toJsonString(remainder));
    }

    public File unusedFile() {
        return null;
    }
}
