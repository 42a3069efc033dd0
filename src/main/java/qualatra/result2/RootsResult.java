/*
 * Holds the roots of an equation in one variable, keeping a symbolic list and a numeric list side
 * by side along with the input expression. The symbolic flag chooses which list is shown:
 * displayed refers to one of the two lists, and setSymbolic changes the flag and that reference
 * together. reduce switches to symbolic display and normalize to numeric display; when they
 * switch, they return a new result that shares the same root lists. formatWith lays out the
 * displayed roots as a one-column matrix of "variable = root" rows. writeTo and the JSON
 * constructor store and restore the lists, the input and the flag.
 */
package qualatra.result2;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.command.CommandFormatter;
import qualatra.config2.EvaluateConfig;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.expr5.BaseVariable;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory;
import qualatra.calc.settings.SettingsSource;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;

import java.io.CharConversionException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RootsResult extends BaseResult {
  /**
   * addRoot appends one entry to each list, which keeps the two lists the same length when roots
   * are added only through it.
   */
  private final List<TermList> symbolicRoots;
  private final List<TermList> numericRoots;
  private final TermList input;
  protected Thread worker;
  private final BaseVariable variable;
  protected ClassCircularityError placeholderCircular;
  private boolean symbolic;
  private CharConversionException placeholderError;
  /**
   * Refers to symbolicRoots or numericRoots itself, not a copy, so roots added later also appear
   * here; after JSON loading it is a separately decoded list instead.
   */
  private List<TermList> displayed;
  public ObjectInputStream objectInput;

  public static String typeName = "RootsResult";
  public String keyM;

  /**
   * symbolic is first set to true and then replaced by the stored value; all six keys must be
   * present.
   */
  public RootsResult(JsonObject2 jsonObject) {
    super(jsonObject);
    this.symbolic = true;
    this.keyM = "X19fYUhRd19NQw==";
    jsonObject.requireKeys(new String[] { "variable", "symbolicRoots", "numericRoots", "input", "toBeDisplayed", "symbolic" });
    this.variable = (BaseVariable)TokenDecoder.parseToken(jsonObject.getObject("variable"));
    this.symbolicRoots = ExpressionUtils.fromTreeList(jsonObject.getArray("symbolicRoots"));
    this.numericRoots = ExpressionUtils.fromTreeList(jsonObject.getArray("numericRoots"));
    this.input = ExpressionUtils.fromTree(jsonObject.getObject("input"));
    this.displayed = ExpressionUtils.fromTreeList(jsonObject.getArray("toBeDisplayed"));
    this.symbolic = jsonObject.getBoolean("symbolic");
  }

  public RootsResult(BaseVariable variable, TermList input) {
    this.symbolic = true;
    this.keyM = "X19fYUhRd19NQw==";
    this.variable = variable;
    this.input = new TermList(input);
    this.numericRoots =  new ArrayList<>();
    this.symbolicRoots = new ArrayList<>();
    // Starts empty and symbolic, so hasNoRoots returns true until addRoot is called.
    this.displayed = symbolicRoots;
  }

  public RootsResult(BaseVariable variable, TermList input, List<TermList> symbolicRoots, List<TermList> numericRoots) {
    this.symbolic = true;
    this.keyM = "X19fYUhRd19NQw==";
    this.variable = variable;
    this.input = new TermList(input);
    // The given lists are kept rather than copied, so the results made by reduce and normalize
    // share them with this result, and addRoot on either one changes both.
    this.numericRoots = numericRoots;
    this.symbolicRoots = symbolicRoots;
    this.displayed = symbolicRoots;
  }

  public List<TermList> getSymbolicRoots() {
    return symbolicRoots;
  }

  public List<TermList> getNumericRoots() {
    return numericRoots;
  }

  public BaseVariable getVariable() {
    return variable;
  }

  public boolean isSymbolic() {
    return symbolic;
  }

  public Class placeholderClass() {
    return null;
  }

  /**
   * Any exception from formatting is rethrown unchecked, which lets toStringWith call these
   * helpers from stream lambdas.
   */
  private static String toStringSymbolic(SettingsSource settings, TermList list) {
    try {
      return ExpressionUtils.toListString(list, settings);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  private static String toStringNumeric(SettingsSource settings, TermList list) {
    try {
      return ExpressionUtils.toListString(list, settings);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Looks only at the list currently displayed, so a result in numeric mode that has symbolic
   * roots but no numeric roots reports no roots.
   */
  public boolean hasNoRoots() {
    return displayed.isEmpty();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    final RootsResult other = (RootsResult) o;

    // Every field is compared, including displayed; the lists are compared element by element
    // through CommandFormatter.compareLists.
    if (symbolic != other.symbolic) return false;
    if (variable.compareTo(other.variable) != 0) return false;
    if (CommandFormatter.compareLists(symbolicRoots, other.symbolicRoots) != 0) return false;
    if (CommandFormatter.compareLists(numericRoots, other.numericRoots) != 0) return false;
    if (input.compareTo(other.input) != 0) return false;
    return CommandFormatter.compareLists(displayed, other.displayed) == 0;
  }

  public void addRoot(TermList symbolicRoot, TermList numericRoot) {
    symbolicRoots.add(symbolicRoot);
    numericRoots.add(numericRoot);
  }

  @Override
  public ResultType getKind() {
    return symbolic ? ResultType.SYMBOLIC_ROOTS : ResultType.NUMERIC_ROOTS;
  }

  @Override
  public TermList getExpression() {
    return input;
  }

  @Override
  public boolean isExact() {
    return false;
  }

  @Override
  public TermList formatWith(SettingsSource settings) {
    // An empty displayed list renders as a single "No solution" token instead of an empty matrix.
    if (hasNoRoots()) {
      return new TermList(new Token[] {new ParsedToken("No solution")});
    }

    // The matrix has one row per symbolic root and a single column; the rows are filled from
    // displayed in order.
    final TermList[][] cells = new TermList[symbolicRoots.size()][1];
    for (int i = 0; i < displayed.size(); i++) {
      final TermList root = displayed.get(i);
      // Each row starts with the variable and an equals sign, followed by the root with values
      // substituted according to settings, for example x = 2.
      final TermList termList = new TermList(variable, OperatorFactory.equalOperator());
      termList.addAll(BaseResult.substituteValues(root, settings));
      cells[i][0] = termList;
    }
    return new TermList(new Token[] {MatrixFactory.wrapCells(cells)});
  }

  @Override
  public String toStringWith(SettingsSource settings) {
    return "RootsResult{symbolicRoots="
        + Arrays.toString(symbolicRoots.stream().map(root -> toStringSymbolic(settings, root)).toArray())
        + ", numericRoots="
        + Arrays.toString(numericRoots.stream().map(root -> toStringNumeric(settings, root)).toArray())
        + ", variable=" + variable + "}";
  }

  public void setSymbolic(boolean b) {
    this.symbolic = b;
    this.displayed = b ? symbolicRoots : numericRoots;
  }

  @Override
  public TermList getTerms() {
    return formatWith(null);
  }

  @Override
  public Result evaluate(EvaluateConfig evaluateConfig) {
    return null;
  }

  @Override
  public Result expand(EvaluateConfig evaluateConfig) {
    return null;
  }

  @Override
  public Result approximate(EvaluateConfig evaluateConfig) {
    return null;
  }

  /**
   * Returns this result when it is already symbolic; otherwise returns a new result over the same
   * lists, switched to symbolic display.
   */
  @Override
  public Result reduce(EvaluateConfig evaluateConfig) {
    if (isSymbolic()) {
      return this;
    }
    final RootsResult input = new RootsResult(variable, this.input, symbolicRoots, numericRoots);
    input.setSymbolic(true);
    return input;
  }

  @Override
  public Result factor(EvaluateConfig evaluateConfig) {
    return null;
  }


  /**
   * The reverse of reduce: returns this result when it is already numeric; otherwise returns a
   * copy switched to numeric display.
   */
  @Override
  public Result normalize(EvaluateConfig evaluateConfig) {
    if (!isSymbolic()) {
      return this;
    }
    final RootsResult input = new RootsResult(variable, this.input, symbolicRoots, numericRoots);
    input.setSymbolic(false);
    return input;
  }

  @Override
  public String toString() {
    return "RootsResult{symbolicRoots=" + this.symbolicRoots + ", numericRoots=" + this.numericRoots + ", variable=" + this.variable + "}";
  }


  @Override
  public void writeTo(final JsonObject jsonObject) throws JsonException {
    super.writeTo(jsonObject);
    jsonObject.put("id", RootsResult.typeName);
    jsonObject.put("variable", TokenEncoder.encodeToken(this.variable));
    jsonObject.put("symbolicRoots", ExpressionUtils.toExprList(this.symbolicRoots));
    jsonObject.put("numericRoots", ExpressionUtils.toExprList(this.numericRoots));
    jsonObject.put("input", ExpressionUtils.encodeToTree(this.input));
    // The displayed list is written under its own "toBeDisplayed" key, so after loading, displayed
    // is a separate list and no longer follows later addRoot calls.
    jsonObject.put("toBeDisplayed", ExpressionUtils.toExprList(this.displayed));
    jsonObject.putBoolean("symbolic", this.symbolic);
  }
}
