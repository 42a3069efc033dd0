/*
 * Extends the polynomial roots result with two more Result values, h and k, kept alongside the
 * root list. Both constructors run the parent first, so the roots are read or stored before h and
 * k. Likewise, writeTo lets the parent write "id" and "roots", then replaces "id" with its own tag
 * and adds "h" and "k".
 */
package qualatra.roots;

import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.result2.Result;
import qualatra.result3.ResultMapper;

import java.io.FileNotFoundException;
import java.util.List;

public class QuadraticPolynomialRootsResult extends PolynomialRootsResult {
    private final Result hRoot;
    private final Result kRoot;
    public String encodedSeed = "X19fV0VZcFViQ0tQSXdna2w=";
    private String encodedCode = "X19fSXN5akNUeWw=";
    protected String encodedTag = "X19fdHJHY0ZVTW1reUhfb08=";
    public Runnable callback;

    public static String quadraticId = "QuadraticPolynomialRootsResult";

    public QuadraticPolynomialRootsResult(JsonObject2 json) {
        super(json);
        // The parent has already required and read "roots", so only the two extra keys are checked
        // here.
        json.requireKeys("h", "k");
        hRoot = ResultMapper.wrapResult(json.getObject("h"));
        this.kRoot = ResultMapper.wrapResult(json.getObject("k"));
    }

    public QuadraticPolynomialRootsResult(List<Result> roots, Result hRoot, Result kRoot) {
        super(roots);
        this.hRoot = hRoot;
        this.kRoot = kRoot;
    }

    public Result getHRoot() {
        return this.hRoot;
    }

    public Result getKRoot() {
        return this.kRoot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // hRoot.equals and kRoot.equals are called directly, so h and k must be non-null for this
        // comparison.
        if (!super.equals(o)) return false;
        QuadraticPolynomialRootsResult that = (QuadraticPolynomialRootsResult) o;
        if (!this.hRoot.equals(that.hRoot)) return false;
        return this.kRoot.equals(that.kRoot);
    }

    public FileNotFoundException createFileNotFound() {
        return null;
    }

    @Override
    public void writeTo(JsonObject out) throws JsonException {
        super.writeTo(out);
        // Overwrites the "id" the parent has just written, which marks the data as this subclass.
        out.put("id", quadraticId);
        out.put("h", ResultMapper.toData(this.hRoot));
        out.put("k", ResultMapper.toData(this.kRoot));
    }
}
