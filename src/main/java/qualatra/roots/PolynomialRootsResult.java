/*
 * Represents a list of polynomial roots as a result that can be displayed and stored as JSON. It
 * is built either from a "roots" array, whose elements ResultMapper turns into Results, or from a
 * ready list. writeTo produces the same layout, so the JSON constructor can read it back.
 * getExpression, formatWith and getTerms each put one root per cell of a CellMatrix and return
 * that matrix as the only token of a TermList.
 */
package qualatra.roots;

import qualatra.collect.TermList;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.json.JsonFormatException;
import qualatra.matrix.MatrixFactory;
import qualatra.calc.settings.SettingsSource;
import qualatra.collect.CellMatrix;
import qualatra.result2.BaseResult;
import qualatra.result2.Result;
import qualatra.result3.ResultMapper;
import qualatra.token2.Token;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.stream.Collectors;

public class PolynomialRootsResult extends BaseResult {
    private String encodedMarker = "X19fckxnTW9ueGlWdw==";
    public static String resultId = "PolynomialRootsResultId";
    public String encodedLabel = "X19fRkNwWVlsU0ZvX3BZSng=";
    protected String encodedSeal = "X19faUtDX1RseU9FalVuRHY=";
    private UnsatisfiedLinkError linkError;
    private final List<Result> roots;
    /**
     * Fails in requireKeys when "roots" is missing. Every array element must be a JsonObject2,
     * because castToHolder casts without checking. The resulting list keeps the array's order.
     */
    public PolynomialRootsResult(JsonObject2 json) {
    super(json);
   
    json.requireKeys("roots");
   
    roots = json.getList("roots")
        .stream()
            .map(element -> castToHolder(element))
        .map(rootJson -> parseRoot(rootJson))
        .collect(Collectors.toList());
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getRoots and the matrix views.
     */
    public PolynomialRootsResult(List<Result> roots) {
    this.roots = roots;
    }

    private UnsupportedEncodingException createEncodingError() {
        return null;
    }

    private static JsonObject2 castToHolder(Object o) {
    return (JsonObject2) o;
    }

    /**
     * Turns a JsonException from ResultMapper into a JsonFormatException that carries the
     * offending object.
     */
    private static Result parseRoot(JsonObject2 json) {
    try {
        return ResultMapper.wrapResult(json);
    } catch (JsonException e) {
        throw new JsonFormatException(json);
    }
    }

    @Override
    public TermList getExpression() {
        // Root i goes into cell (i, 0), so three roots fill (0, 0), (1, 0) and (2, 0), each
        // holding that root's expression.
        CellMatrix matrix = new CellMatrix(1, roots.size());
        for(int i = 0; i< roots.size(); ++i) {
            matrix.setCell(i, 0, roots.get(i).getExpression());
        }
        return new TermList(new Token[]{MatrixFactory.wrapValue(matrix)});
    }

    @Override
    public TermList formatWith(SettingsSource settings) {
        CellMatrix matrix = new CellMatrix(1, roots.size());
        for(int i = 0; i< roots.size(); ++i) {
            matrix.setCell(i, 0, roots.get(i).formatWith(settings));
        }
        return new TermList(new Token[]{MatrixFactory.wrapValue(matrix)});
    }

    @Override
    public boolean isExact() {
        return false;
    }
    
    public List<Result> getRoots() {
        return roots;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Roots are compared in order by List.equals, so the same roots in a different order make
        // the results unequal.
        if (!super.equals(o)) return false;
        PolynomialRootsResult that = (PolynomialRootsResult) o;
        return roots.equals(that.roots);
    }

    @Override
    public TermList getTerms() {
        CellMatrix matrix = new CellMatrix(1, roots.size());
        for(int i = 0; i< roots.size(); ++i) {
            matrix.setCell(i, 0, roots.get(i).getTerms());
        }
        return new TermList(new Token[]{MatrixFactory.wrapValue(matrix)});
    }

    @Override
    public String toString() {
        return roots.toString();
    }

    @Override
    public void writeTo(JsonObject out) throws JsonException {
    // The superclass writes first and "id" is put after it, so a subclass that calls this method
    // can still replace "id" by writing afterwards.
    super.writeTo(out);
    out.put("id", resultId);
    JsonArray rootArray = new JsonArray();
    for (Result root : roots) {
        rootArray.add(ResultMapper.toData(root));
    }
    out.put("roots", rootArray);
    }
    
}
