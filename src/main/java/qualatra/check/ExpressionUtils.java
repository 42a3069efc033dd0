/*
 * Converts between token lists, JSON trees, engine expressions and display text, and holds the
 * simplify pipeline. Text enters through the parse methods, each of which builds a new parser per
 * call. simplify runs a fixed sequence of transforms, including expandMatrices, which turns matrix
 * and vector function groups into matrix tokens. Engine results come back as text through
 * serializeTree, on which toInfixString and evaluateToExpr build. The static allowLongResults flag
 * is read on every serializeTree and serializeWithLimits call, so setting it changes all later
 * output.
 */
package qualatra.check;

import qualatra.ast.AstTokenConverter;
import qualatra.ast.ParsingStyle;
import qualatra.rule.BracketToken;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.collections.OrderedMap;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.ExpressionTransforms;
import qualatra.evaluation.MathEvaluator;
import qualatra.format2.DisplayMode;
import qualatra.format2.FixedFormatter;
import qualatra.format2.DecimalStringFormatter;
import qualatra.format2.ScientificFormatter;
import qualatra.functions.FunctionToken;
import qualatra.functions2.MatrixFunction;
import qualatra.json.JsonArray;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.symbolic2.Diagnostics;
import qualatra.latex5.LatexConverter;
import qualatra.common.Logger;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.token.NumberToken;
import qualatra.latex4.Parser;
import qualatra.radix.NumberBase;
import qualatra.result2.BaseResult;
import qualatra.calc.settings.SettingsSource;
import qualatra.expression.SymjaExpr;

import org.matheclipse.core.form.output.OutputFormFactory;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.token2.Token;
import qualatra.type.TokenType;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility functions for converting, parsing, simplifying and printing
 * token lists and symbolic expressions.
 */
public class ExpressionUtils {
  public static boolean enabled = true;
  /**
   * Passed to OutputFormFactory.get. When the printer's convert returns false, the serialize
   * methods give back the text "ResultIsTooLong" instead of a result.
   */
  public static boolean allowLongResults;

  public static String serialize(Object expression) {
    // Convert the expression into a string using the kernel's printer (its syntax setting)
    Diagnostics kernelSettings = MathEvaluator.getInstance().getKernelSettings();
    // The relaxed-syntax choice comes from the engine held by the kernel settings, so output
    // follows whatever syntax that engine currently uses.
    OutputFormFactory symbolicPrinter = OutputFormFactory.get(kernelSettings.getEvalEngine().isRelaxedSyntax());

    StringWriter stringWriter = new StringWriter();
    symbolicPrinter.convert(stringWriter, SymjaExpr.unwrap(expression));

    return stringWriter.toString();
  }

  /**
   * Output order matches input order: element k of the array encodes exprList.get(k).
   */
  public static JsonArray toExprList(List<TermList> exprList) {
    JsonArray tokensList = new JsonArray();
    for (TermList termList : exprList) {
      tokensList.add(ExpressionUtils.encodeToTree(termList));
    }
    return tokensList;
  }

  /**
   * The matrix writes itself into a JsonObject2, which is then wrapped for printing; toExpr reads
   * this text back into a CellMatrix.
   */
  public static String matrixToString(CellMatrix value) {
    JsonObject2 obj = new JsonObject2();
    value.writeTo(obj);
    return new JsonObject(obj).toString();
  }

  public static String toJsonString(TermList terms) {
    JsonObject obj = encodeToTree(terms);
    return obj.toString();
  }

  public static JsonObject encodeToTree(TermList terms) {
    JsonObject2 obj = new JsonObject2();
    TokenEncoder.encodeTokens(terms, obj);
    return new JsonObject(obj);
  }

  /**
   * Builds a new default EvaluateConfig on each call, so no settings carry over between calls.
   */
  public static String formatDefault(TermList input) {
    EvaluateConfig evaluateConfig = EvaluateConfig.newDefault();
    return formatWith(input, evaluateConfig);
  }

  public static String formatWith(TermList input, EvaluateConfig evaluateConfig) {
    return AstTokenConverter.parseWithContext(input, evaluateConfig).render(evaluateConfig);
  }

  /**
   * evaluateToExpr prints the engine expression and parses that text as decimal. Any Exception,
   * from printing or parsing, is logged and defaultValue is returned as given, even if it is null.
   */
  public static TermList parseOrDefault(Object expression, TermList defaultValue) {
    try {
      return ExpressionUtils.evaluateToExpr(expression);
    } catch (Exception e) {
      Logger.logException(e);
      return defaultValue;
    }
  }

  /**
   * Each type is followed by one space, so the text ends with a space, and an empty list gives "".
   */
  public static String joinTokenNames(List<? extends Token> tokens) {
    StringBuilder sb = new StringBuilder();
    for (Token token : tokens) {
      sb.append(token.getType()).append(" ");
    }
    return sb.toString();
  }


  /**
   * Backslash pairs are removed before single backslashes, then every whitespace run is removed.
   * For example, the characters x\\ + \y become x+y.
   */
  public static String stripWhitespace(String input) {
    return input
        .replace("\\\\", "")
        .replace("\\", "")
        .replaceAll("[\\s\r\n]+", "");
  }

  /**
   * Steps run in a fixed order on a new TermList made from input. expandRules works in place
   * before evaluation. expandMatrices must come after evaluate, since it works on the evaluated
   * tokens. fixSigns runs only for a non-null config in debug mode. Finally clearCaches resets the
   * function tokens of the caller's original input, not of the result.
   */
  public static TermList simplify(TermList input, EvaluateConfig config, boolean keepArrays) {

    TermList result = ExpressionTransforms.copyOf(new TermList(input));
    ExpressionTransforms.expandRules(result);
    result = evaluate(result, config);
    result = expandMatrices(result, keepArrays);
    if (config != null && config.isDebugMode()) {
      ExpressionTransforms.fixSigns(result);
    }
    result = ExpressionTransforms.applyConfig(result, config);
    result = ExpressionTransforms.finalizeResult(result);
    clearCaches(input);
    return result;
  }

  /**
   * Evaluation only: it skips rule expansion, matrix expansion and config steps, and passes a null
   * config.
   */
  public static TermList simplifyNoOptions(TermList input) {
    return evaluate(input, null);
  }

  public static TermList evaluate(TermList input, EvaluateConfig config) {
    return ExpressionSimplifier.simplifyTerms(input, config);
  }


  public static String toDecimalString(TermList output) {
    return toStringWithStyle(output, NumberBase.DECIMAL);
  }

  /**
   * Values from state are substituted first, then numbers print in decimal.
   */
  public static String toStringWithFormat(TermList tokens, SettingsSource state) {
    return ExpressionUtils.toDecimalString(BaseResult.substituteValues(tokens, state));
  }

  /**
   * Concatenates with no separators: numbers print in numberStyle through toRadixString, and every
   * other token through describe.
   */
  public static String toStringWithStyle(TermList tokens, NumberBase numberStyle) {
    StringBuilder result = new StringBuilder();
    for (int i = 0, len = tokens.size(); i < len; i++) {
      Token next = tokens.get(i);
      if (next instanceof NumberToken) {
        result.append(((NumberToken) next).toRadixString(numberStyle));
      } else {
        result.append(next.describe());
      }
    }
    return result.toString();
  }

  /**
   * Entry i of the returned array is the formatted form of r[i]; an empty array gives an empty
   * array.
   */
  public static String[] toStringArray(TermList[] r, SettingsSource settings) {
    String[] value = new String[r.length];
    for (int i = 0; i < r.length; i++) {
      value[i] = toStringWithFormat(r[i], settings);
    }
    return value;
  }

  public static TermList parseExpression(String expr) {
    LatexConverter latexConverter = new LatexConverter();
    return latexConverter.convert(expr);
  }

  /**
   * Inverse of matrixToString: the JSON text is read into a tree and the tree into a CellMatrix.
   */
  public static CellMatrix toExpr(String text) {
    JsonObject obj = new JsonObject(text);
    JsonObject2 tree = obj.toList();
    return new CellMatrix(tree);
  }

  public static TermList fromTree(JsonObject2 obj) {
    return TokenDecoder.parseTokenList(obj);
  }

  /**
   * Reads JSON text of the shape toJsonString writes.
   */
  public static TermList fromString(String jsonString) {
    JsonObject obj = new JsonObject(jsonString);
    return fromTree(obj.toList());
  }

  /**
   * Decodes each tree with fromTree, keeping order; one malformed tree stops the whole list.
   */
  public static List<TermList> fromTreeList(List<JsonObject2> tree) {
    List<TermList> result = new ArrayList<>();
    for (JsonObject2 jsonObject : tree) {
      result.add(fromTree(jsonObject));
    }
    return result;
  }


  /**
   * Returns a new list in which each FUN_MATRIX or FUN_VECTOR token, together with the bracket
   * group after it, becomes a single matrix or vector token. Cells of a row are B_TERM groups
   * inside B_TERM row groups. Each MatrixToken already present has its cells normalized, whatever
   * expandItems says.
   */
  public static TermList expandMatrices(TermList output, boolean expandItems) {
    int pos = 0;
    TermList copy = new TermList();
    copy.reserve(output.size());

    while (pos < output.size()) {
      Token token = output.get(pos);
      switch (token.getType()) {
        case FUN_MATRIX:
        case FUN_VECTOR:
          // extract all the data elements from the term list
          ArrayList<ArrayList<TermList>> rows = new ArrayList<>();

          // The group must begin on the token right after the function; its closing type comes
          // from BracketToken.closingFor of that opening type.
          int matrixOpen = pos + 1;
          TokenType openType = output.get(matrixOpen).getType();
          TermList matrixData = TokenUtils.takeGroupForward(output, matrixOpen,
              openType, BracketToken.closingFor(openType));

          // Each step moves past the row group just taken plus one more token. A row group of 3
          // tokens taken at 1 sets rowOpen to 5, and the loop ends once rowOpen reaches
          // matrixData's size. The cell loop steps the same way within a row.
          int rowOpen = 1;
          do {
            ArrayList<TermList> cells = new ArrayList<>();
            rows.add(cells);
            TermList rowsData = TokenUtils.takeGroupForward(matrixData, rowOpen, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

            int cellOpen = 1;
            do {
              TermList termData = TokenUtils.takeGroupForward(rowsData, cellOpen, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
              cells.add(termData);
              cellOpen += termData.size() + 1;
            } while (cellOpen < rowsData.size());

            rowOpen += rowsData.size() + 1;
          } while (rowOpen < matrixData.size());

          // Despite the names, size[0] and setRow get the number of row groups, and size[1] and
          // setCol get the cell count of the first row. A later row with fewer cells makes get
          // throw, and extra cells in a row are left out.
          int columnCount = rows.size();
          int rowCount = rows.get(0).size();
          int[] size = {columnCount, rowCount};
          MatrixFunction mt = (MatrixFunction) token;
          mt.setRow(columnCount);
          mt.setCol(rowCount);

          // populate cells with data element
          TermList[][] cellValue = new TermList[size[0]][size[1]];
          for (int i = 0; i < size[0]; i++) {
            for (int j1 = 0; j1 < size[1]; j1++) {
              TermList term = rows.get(i).get(j1);
              // Only when expandItems is true are the cells from function groups normalized; cells
              // of existing MatrixTokens below are normalized either way.
              if (expandItems) {
                term = AstTokenConverter.normalize(term);
              }
              cellValue[i][j1] = term;
            }
          }


          // replace the matrix token and its elements with the cell values
          switch (token.getType()) {
            case FUN_VECTOR:
              AbstractMatrixToken vectorToken = VectorTokens.vectorFromMatrix(cellValue);
              copy.add(vectorToken);
              break;
            case FUN_MATRIX:
              AbstractMatrixToken matrixToken = MatrixFactory.wrapCells(cellValue);
              copy.add(matrixToken);
              break;
          }

          // Skips the function token and its whole bracket group, so the next token read is the
          // one after the closing bracket.
          pos += matrixData.size() + 1;
          break;

        default:
          // Each cell of the CellMatrix from getValue is replaced with its normalized form, using
          // height rows and getColumnCount columns.
          if (token instanceof MatrixToken) {
            MatrixToken valueToken = (MatrixToken) token;
            CellMatrix data = valueToken.getValue();
            for (int i = 0; i < data.height(); i++) {
              for (int j = 0; j < valueToken.getColumnCount(); j++) {
                data.setCell(i, j, AstTokenConverter.normalize(data.getCell(i, j)));
              }
            }
          }

          copy.add(token);
          pos++;
      }
    }

    return copy;
  }


  /**
   * Resets the parameter count of every FunctionToken in the list, after simplify has finished
   * with its copy.
   */
  private static void clearCaches(TermList input) {
    for (Token token : input) {
      if (token instanceof FunctionToken) {
        ((FunctionToken) token).resetParamsCount();
      }
    }
  }


  /**
   * If serializeTree returns the too-long marker, that marker text is what gets parsed.
   */
  public static TermList evaluateToExpr(Object result) {
    String expression = serializeTree(result);
    return parseWithStyle(expression, NumberBase.DECIMAL);
  }

  public static TermList parseDecimal(String expression) {
    return parseWithStyle(expression, NumberBase.DECIMAL);
  }

  /** Another name of {@link #parseDecimal}, for infix text. */
  public static TermList parse(String expression) {
    return parseDecimal(expression);
  }

  /**
   * Every call gets a new parser from the factory, so no parser state is shared between calls.
   */
  public static TermList parseWithStyle(String expression, NumberBase numberBase) {
    Parser parser = ExpressionParserFactory.createParser(expression, numberBase);
    return parser.parseDefault();
  }

  /**
   * Like parseWithStyle, but tolerateVars is passed to parse(boolean) instead of calling
   * parseDefault.
   */
  public static TermList parseWithFlag(String text, NumberBase base, boolean tolerateVars) {
    Parser parser = ExpressionParserFactory.createParser(text, base);
    return parser.parse(tolerateVars);
  }


  /** The written name of a symbol ("Less"); the engine keys built-in symbols in lower case. */
  private static String symbolName(IExpr symbol) {
    // A head that is not an ISymbol makes this cast throw ClassCastException. toInfixString calls
    // this for every expression, whatever its argument count.
    return ((ISymbol) symbol).toString();
  }

  /**
   * Writes an engine expression as infix text, turning chained comparisons into two joined by
   * "and". Each argument is converted recursively, so nested comparisons are rewritten too.
   */
  public static String toInfixString(Object engineExpression) {
    IExpr expression = SymjaExpr.unwrap(engineExpression);
    OrderedMap<String, String> lookup = new OrderedMap<>();
    lookup.put("Less", "<");
    lookup.put("LessEqual", "<=");
    lookup.put("Greater", ">");
    lookup.put("GreaterEqual", ">=");
    lookup.put("Equal", "=");
    lookup.put("Unequal", "<>");

    String head = symbolName(expression.head());
    final int argCount = expression.argSize();
    // Three arguments under a comparison head form a chain; for example Less with x, y, z gives
    // ((x)<(y)) and ((y)<(z)).
    if (argCount == 3) {
      String opt1 = lookup.get(head);
      if (opt1 != null) {
        String arg1 = ExpressionUtils.toInfixString(expression.getAt(1));
        String arg2 = ExpressionUtils.toInfixString(expression.getAt(2));
        String arg3 = ExpressionUtils.toInfixString(expression.getAt(3));
        return "((" + arg1 + ")" + opt1 + "(" + arg2 + ")) and ((" + arg2 + ")" + opt1 + "(" + arg3 + "))";
      }
    } else if (argCount == 5) {
      final IExpr optOperator = expression.getAt(2);
      final IExpr optOperator2 = expression.getAt(4);
      if (optOperator instanceof ISymbol) {
        if (optOperator2 instanceof ISymbol) {
          String arg1 = ExpressionUtils.toInfixString(expression.getAt(1));
          String opt1 = lookup.get(symbolName(optOperator));
          String arg2 = ExpressionUtils.toInfixString(expression.getAt(3));
          String opt2 = lookup.get(symbolName(optOperator2));
          String arg3 = ExpressionUtils.toInfixString(expression.getAt(5));
          if (opt1 != null && opt2 != null) {
            return "((" + arg1 + ")" + opt1 + "(" + arg2 + ")) and ((" + arg2 + ")" + opt2 + "(" + arg3 + "))";
          }
        }
      }
    }
    // The fallback rewrites the engine's operators as text. Because serializeTree has already
    // removed whitespace, the spaces around "and" and "or" survive.
    String serialize = ExpressionUtils.serializeTree(expression);
    serialize = serialize.replace("==", "=");
    serialize = serialize.replace("!=", "<>");
    serialize = serialize.replace("&&", " and ");
    serialize = serialize.replace("||", " or ");
    return serialize;
  }

  /**
   * Renders tokens as plain text. An unnamed vector prints its first row as {a,b}, and an unnamed
   * matrix prints each row in braces, so a 2x2 gives {{1,2},{3,4}}. Every other token, named
   * matrices included, prints through getSymbol.
   */
  public static String toPlainString(TermList input) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0, n = input.size(); i < n; i++) {
      Token next = input.get(i);

      if (next instanceof VectorToken) {
        VectorToken vt = (VectorToken) next;
        if (vt.hasNoName()) {
          TermList[] arr = vt.getValue().getRow(0);
          sb.append("{");
          for (int j = 0; j < arr.length; j++) {
            if (j != 0) {
              sb.append(",");
            }
            sb.append(toPlainString(arr[j]));
          }
          sb.append("}");
          continue;
        }
      }

      if (!(next instanceof AbstractMatrixToken)) {
        sb.append(next.getSymbol());
        continue;
      }

      AbstractMatrixToken matrixToken = (AbstractMatrixToken) next;
      if (!matrixToken.hasNoName()) {
        sb.append(next.getSymbol());
        continue;
      }

      sb.append("{");

      CellMatrix value = matrixToken.getValue();
      for (int j = 0; j < value.height(); j++) {
        if (j != 0) {
          sb.append(",");
        }

        TermList[] row = value.getRow(j);
        sb.append("{");
        for (int k = 0; k < row.length; k++) {
          if (k != 0) {
            sb.append(",");
          }

          TermList term = row[k];
          String content = toPlainString(term);
          sb.append(content);
        }
        sb.append("}");
      }

      sb.append("}");
    }

    return sb.toString();
  }

  public static String toStringDefault(TermList output) {
    return toStringWithMode(output, null);
  }

  /**
   * Uses a default config with radians and all variables kept; a null parsingMode means
   * ParsingStyle.DEFAULT.
   */
  public static String toStringWithMode(TermList output, ParsingStyle parsingMode) {
    EvaluateConfig config = EvaluateConfig.newDefault();
    config.setAngleUnit(AngleUnit.RADIAN);
    config.setKeepAllVariables(true);

    // The converter gets output.deepCopy() instead of the caller's list.
    String result = AstTokenConverter.parseWithContext(output.deepCopy(), config)
        .accept(parsingMode == null ? ParsingStyle.DEFAULT : parsingMode);
    return result;
  }



  /**
   * Formats the list as [a, b] with ", " between items; an empty list gives "[]" without reading
   * state.
   */
  public static String toListString(TermList value, SettingsSource state) {
    StringBuilder cur = null;
    Iterator<Token> it = value.iterator();
    if (!it.hasNext()) {
      return "[]";
    }

    cur = new StringBuilder();
    cur.append('[');
    for (; ; ) {
      Token next = it.next();
      if (next instanceof NumberToken) {
        NumberToken nt = (NumberToken) next;

        String valueNew;
        // SCI and FIXED each format the BigDecimal value with their own digit setting from state.
        // Any other mode uses DecimalStringFormatter on the raw value.
        if (state.getDisplayMode() == DisplayMode.SCI) {
          valueNew = new ScientificFormatter().format(nt.toBigDecimal(), state.getDigitsFor(DisplayMode.SCI));
        } else if (state.getDisplayMode() == DisplayMode.FIXED) {
          valueNew = new FixedFormatter().format(nt.toBigDecimal(), state.getFixedDigits());
        } else {
          valueNew = new DecimalStringFormatter().format(nt.getValue());
        }

        cur.append(valueNew);
      } else if (next instanceof AbstractMatrixToken) {
        AbstractMatrixToken mt = (AbstractMatrixToken) next;
        String valueNew;
        valueNew = mt.toStringUsing(state);
        cur.append(valueNew);
      } else {
        // Tokens that are neither numbers nor matrix tokens print through their toString.
        cur.append(next);
      }

      // The loop has no exit condition; it ends only here, after the last token is written.
      if (!it.hasNext()) {
        cur.append(']');

        return cur.toString();
      }

      cur.append(',').append(' ');
    }
  }

  /**
   * The printer is built with relaxed syntax on and the current allowLongResults. Its output has
   * whitespace and backslashes stripped by stripWhitespace.
   */
  public static String serializeTree(Object expr) {
    final StringBuilder out = new StringBuilder();
    final OutputFormFactory resultWriter = OutputFormFactory.get(true, allowLongResults);
    if (resultWriter.convert(out, SymjaExpr.unwrap(expr))) {
      return ExpressionUtils.stripWhitespace(out.toString());
    } else {
      return "ResultIsTooLong";
    }
  }


  /**
   * Same as serializeTree, but with caller-given exponent and significant figures for real numbers,
   * and without line breaks.
   */
  public static String serializeWithLimits(Object expr, int exponentFigures, int significantFigures) {
    final StringBuilder out = new StringBuilder();
    OutputFormFactory resultWriter = OutputFormFactory.get(true, allowLongResults, exponentFigures, significantFigures);
    // Apart from the figure limits and ignored newlines, output is stripped and the too-long
    // marker is returned as in serializeTree.
    resultWriter.setIgnoreNewLine(true);
    if (resultWriter.convert(out, SymjaExpr.unwrap(expr))) {
      return ExpressionUtils.stripWhitespace(out.toString());
    } else {
      return "ResultIsTooLong";
    }
  }
}
