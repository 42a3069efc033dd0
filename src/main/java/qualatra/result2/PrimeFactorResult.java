/*
 * Wraps a single term list holding a prime factorization as an exact result of kind PRIME_FACTOR.
 * Its JSON carries its own id, written after the parent's fields. Equality adds an exact-class
 * check before deferring to SimpleResult.
 */
package qualatra.result2;

import qualatra.collect.TermList;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;

import java.io.BufferedWriter;
import java.nio.ShortBuffer;

/**
 * Results from prime factorization
 */
public class PrimeFactorResult extends SimpleResult {
    public static String typeId = "PrimeFactorResult";
    public BufferedWriter writer;
    private ShortBuffer buffer2;

    public PrimeFactorResult(TermList termList) {
        super(termList);
    }

    public PrimeFactorResult(JsonObject2 json) {
        super(json);
    }

    @Override
    public ResultType getKind() {
        return ResultType.PRIME_FACTOR;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check rejects subclasses and other SimpleResult types before the
        // parent's comparison runs, even when their terms are identical.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public void writeTo(JsonObject out) throws JsonException {
        super.writeTo(out);
        // typeId is public and non-final, so whatever value it holds when writeTo runs is the id
        // recorded.
        out.put("id", typeId);
    }

    private Long extractBuffer() {
        return null;
    }
}
