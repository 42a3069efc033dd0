/*
 * Builds the predicate part of the calculator menu, with sections TEST, LOGIC, CONDITIONS, Boolean
 * and Predicate returned by getItems in that order. Each entry pairs a label with a static handler
 * that receives the KeyboardHost. When the entry is chosen, the handler puts operator, constant or
 * variable tokens into the expression, or, for not, dispatches a command instead. Several handlers
 * assemble a short token sequence, such as x followed by a relation. BooleanFunctionCatalog
 * completes the Boolean and Predicate sections, and the function documentation index is loaded
 * before those two are built.
 */
package qualatra.menu7;

import android.view.View;

import qualatra.catalog.BooleanFunctionCatalog;
import qualatra.check.ExpressionBuilder;
import qualatra.collect.TermList;
import qualatra.expr5.ConstantFactory;
import qualatra.expr5.SpecialSymbols;
import qualatra.menu.MenuItem2;
import qualatra.help.FunctionDocIndex;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.operator.OperatorFactory;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;

public class PredicateCatalog extends MenuBuilder {
  public PredicateCatalog(CalcActivityBase.CalcView catalogCallbacks) {
    super(catalogCallbacks);
  }

  @Override
  public List<MenuItem2> getItems() {
     ArrayList<MenuItem2> items = new ArrayList<>();
      // Most builders add their section to items as soon as it is created, so the order of these
      // calls is the order in which the sections appear.
      buildTestSection(items);
      buildLogicSection(items);
      buildConditionsSection(items);
      // Loads the documentation index for the host activity. It runs after the TEST, LOGIC and
      // CONDITIONS sections and before the Boolean and Predicate sections, which
      // BooleanFunctionCatalog fills in part.
      FunctionDocIndex.ensureLoaded(getCallbacks().getActivity());
      buildBooleanSection(items);
      // The Predicate section is added to items while still empty. items holds the same object, so
      // the entries BooleanFunctionCatalog adds afterwards still appear in the returned list.
      MenuItem2 section = new MenuItem2("Predicate");
      items.add(section);
      BooleanFunctionCatalog.addPredicateItems(section);
    return items;
  }

  /**
   * Each TEST entry's title is the operator symbol itself, and its handler inserts that one
   * relational operator. All six entries share the relation_operators help image.
   */
  private void buildTestSection(ArrayList<MenuItem2> items) {
    MenuItem2 section = new MenuItem2("TEST");
    items.add(section);
    addItemWithPath(section, "=", "Equal", "help_images/relation_operators.jpg", (keyboardHost1, view1) -> testEqual(keyboardHost1, view1));
    addItemWithPath(section, "≠", "Not equal to", "help_images/relation_operators.jpg", (keyboardHost1, view1) -> testNotEqual(keyboardHost1, view1));
    addItemWithPath(section, ">", "Greater than", "help_images/relation_operators.jpg", (keyboardHost1, view1) -> testGreater(keyboardHost1, view1));
    addItemWithPath(section, "≥", "Greater than or equal to", "help_images/relation_operators.jpg", (keyboardHost1, view1) -> testGreaterEqual(keyboardHost1, view1));
    addItemWithPath(section, "<", "Less than", "help_images/relation_operators.jpg", (keyboardHost1, view1) -> testLess(keyboardHost1, view1));
    addItemWithPath(section, "≤", "Less than or equal to", "help_images/relation_operators.jpg", (keyboardHost1, view1) -> testLessEqual(keyboardHost1, view1));
  }

  /**
   * The and, or and xor entries insert operator tokens and share one help image. not(value) goes
   * through logicNot, which dispatches a command rather than inserting a value.
   */
  private void buildLogicSection(ArrayList<MenuItem2> items) {
    MenuItem2 section = new MenuItem2("LOGIC");
    items.add(section);
    addItemWithPath(section, "and", "Returns 1 (true) if Both values are nonzero (true)",
        "help_images/and_or_xor.jpg",
        (keyboardHost1, view1) -> logicAnd(keyboardHost1, view1));
    addItemWithPath(section, "or", "Returns 1 (true) if At least one value is nonzero (true)",
        "help_images/and_or_xor.jpg",
        (keyboardHost1, view1) -> logicOr(keyboardHost1, view1));
    addItemWithPath(section, "xor", "Returns 1 (true) if Only one value is zero (false).",
        "help_images/and_or_xor.jpg",
        (keyboardHost1, view1) -> logicXor(keyboardHost1, view1));
    addItemWithPath(section, "not(value)", "Returns 1 (true) if The value is zero (false)",
        "help_images/not.jpg",
        (keyboardHost1, view1) -> logicNot(keyboardHost1, view1));
  }

  /**
   * CONDITIONS entries carry only a title and a handler, with no description or help path. Each
   * title spells the token sequence its handler inserts, with x as the variable token: "x≤"
   * inserts x then ≤, and "≤x and x≤" inserts ≤, x, and, x, ≤.
   */
  private void buildConditionsSection(ArrayList<MenuItem2> items) {
    MenuItem2 section = new MenuItem2("CONDITIONS");
    items.add(section);
    addItemWithHandler(section, "x≤", (keyboardHost1, view1) -> conditionLessEq(keyboardHost1, view1));
    addItemWithHandler(section, "x<", (keyboardHost1, view1) -> conditionLess(keyboardHost1, view1));
    addItemWithHandler(section, "x≥", (keyboardHost1, view1) -> conditionGreaterEq(keyboardHost1,
        view1));
    addItemWithHandler(section, "x>", (keyboardHost1, view1) -> conditionGreater(keyboardHost1,
        view1));
    addItemWithHandler(section, "≤x and x≤", (keyboardHost1, view1) -> conditionRangeClosed(keyboardHost1,
        view1));
    addItemWithHandler(section, "<x and x<", (keyboardHost1, view1) -> conditionRangeOpen(keyboardHost1,
        view1));
    addItemWithHandler(section, "≤x and x<", (keyboardHost1, view1) -> conditionRangeClosedOpen(keyboardHost1,
        view1));
    addItemWithHandler(section, "<x and x≤", (keyboardHost1, view1) -> conditionRangeOpenClosed(keyboardHost1,
        view1));
    addItemWithHandler(section, "x=", (keyboardHost1, view1) -> conditionEqual(keyboardHost1, view1));
    addItemWithHandler(section, "x≠", (keyboardHost1, view1) -> conditionNotEqual(keyboardHost1, view1));
    addItemWithHandler(section, "|x|≤", (keyboardHost1, view1) -> conditionAbsLessEq(keyboardHost1,
        view1));
    addItemWithHandler(section, "|x|<", (keyboardHost1, view1) -> conditionAbsLess(keyboardHost1, view1));
    addItemWithHandler(section, "|x|≥", (keyboardHost1, view1) -> conditionAbsGreaterEq(keyboardHost1,
        view1));
    addItemWithHandler(section, "|x|>", (keyboardHost1, view1) -> conditionAbsGreater(keyboardHost1,
        view1));
    addItemWithHandler(section, "|x|=", (keyboardHost1, view1) -> conditionAbsEqual(keyboardHost1,
        view1));
    addItemWithHandler(section, "|x|≠", (keyboardHost1, view1) -> conditionAbsNotEqual(keyboardHost1,
        view1));
  }

  /**
   * Unlike the other builders, this one adds the Boolean section to items only after filling it.
   * The returned list ends up the same either way.
   */
  private void buildBooleanSection(ArrayList<MenuItem2> items) {
    MenuItem2 section = new MenuItem2("Boolean");
    {
      MenuBuilder.addHeader(section, "Constants");
      MenuBuilder.addItemWithPath(section, "True", "the constant `True` represents the boolean " + "value **true**", "help/functions/True.xml",
                    (keyboardHost1, view1) -> booleanTrue(keyboardHost1, view1));
            MenuBuilder.addItemWithPath(section, "False", "the constant `False` represents " + "the" + " " + "boolean " + "value" + " " + "**false**", "help/functions/False.xml",
                    (keyboardHost1, view1) -> booleanFalse(keyboardHost1, view1));
    }
    BooleanFunctionCatalog.addBooleanItems(section);
    items.add(section);
  }

  /**
   * Inserts the True constant made by ConstantFactory. Like every handler in this class, it
   * ignores the view argument and returns Boolean false.
   */
  private static Boolean booleanTrue(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(ConstantFactory.trueConstant());
    return false;
  }


  /**
   * Same as booleanTrue, but inserts the False constant.
   */
  private static Boolean booleanFalse(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(ConstantFactory.falseConstant());
    return false;
  }


  /**
   * From here through testEqual, each TEST handler inserts exactly one relational operator through
   * insertValue. They differ only in which OperatorFactory method supplies the token.
   */
  private static Boolean testNotEqual(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(OperatorFactory.notEqualOperator());
    return false;
  }


  private static Boolean testGreater(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(OperatorFactory.greaterOperator());
    return false;
  }


  private static Boolean testGreaterEqual(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(OperatorFactory.greaterOrEqualOperator());
    return false;
  }


  private static Boolean testLess(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(OperatorFactory.lessThanOperator());
    return false;
  }


  private static Boolean testLessEqual(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(OperatorFactory.lessOrEqualOperator());
    return false;
  }


  private static Boolean testEqual(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(OperatorFactory.equalOperator());
    return false;
  }


  /**
   * or, and and xor are inserted as values, the same way as the relational operators.
   */
  private static Boolean logicOr(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(OperatorFactory.orOperator());
    return false;
  }


  private static Boolean logicAnd(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(OperatorFactory.andOperator());
    return false;
  }


  /**
   * not is passed to dispatchCommand instead of insertValue, which sets it apart from the other
   * three LOGIC handlers.
   */
  private static Boolean logicNot(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(OperatorFactory.notKeyword());
    return false;
  }


  private static Boolean logicXor(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(OperatorFactory.xorOperator());
    return false;
  }

  /**
   * Inserts five tokens in one insertTokens call: ≤, x, and, x, ≤. With bounds a and b placed
   * before and after, the sequence reads a ≤ x and x ≤ b, a closed interval.
   */
  private static Boolean conditionRangeClosed(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertTokens(OperatorFactory.lessOrEqualOperator(),
        SpecialSymbols.variableX(), OperatorFactory.andOperator(),
        SpecialSymbols.variableX(),
        OperatorFactory.lessOrEqualOperator());
    return false;
  }


  /**
   * Same shape as conditionRangeClosed with < at both ends, giving a < x and x < b.
   */
  private static Boolean conditionRangeOpen(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertTokens(OperatorFactory.lessThanOperator(),
        SpecialSymbols.variableX(), OperatorFactory.andOperator(),
        SpecialSymbols.variableX(), OperatorFactory.lessThanOperator());
    return false;
  }


  /**
   * Half-open variant with ≤ before the first x and < after the second, matching the title "≤x and
   * x<".
   */
  private static Boolean conditionRangeClosedOpen(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertTokens(OperatorFactory.lessOrEqualOperator(),
        SpecialSymbols.variableX(), OperatorFactory.andOperator(),
        SpecialSymbols.variableX(), OperatorFactory.lessThanOperator());
    
    return false;
  }


  /**
   * The opposite half-open variant, with < first and ≤ last.
   */
  private static Boolean conditionRangeOpenClosed(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertTokens(OperatorFactory.lessThanOperator(),
        SpecialSymbols.variableX(), OperatorFactory.andOperator(),
        SpecialSymbols.variableX(), OperatorFactory.lessOrEqualOperator());
    
    return false;
  }


  /**
   * Inserts x and = together in one insertTokens call, matching the title "x=".
   */
  private static Boolean conditionEqual(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertTokens(SpecialSymbols.variableX(), OperatorFactory.equalOperator());
    return false;
  }


  /**
   * As conditionEqual, but ends with ≠.
   */
  private static Boolean conditionNotEqual(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertTokens(SpecialSymbols.variableX(), OperatorFactory.notEqualOperator());
    return false;
  }


  /**
   * Produces the tokens for the title "|x|≤". ExpressionBuilder.buildUnary receives null and a
   * TermList holding only x, ≤ is appended to the list it returns, and toArray with an empty Token
   * array sizes the result to the list.
   */
  private static Boolean conditionAbsLessEq(KeyboardHost keyboardHost, View view) {
    TermList tokens =
        ExpressionBuilder.buildUnary(null, TermList.fromValue(SpecialSymbols.variableX()));
    tokens.add(OperatorFactory.lessOrEqualOperator());
    keyboardHost.insertTokens(tokens.toArray(new Token[0]));
    return false;
  }


  /**
   * Same steps as conditionAbsLessEq, with < appended.
   */
  private static Boolean conditionAbsLess(KeyboardHost keyboardHost, View view) {
    TermList tokens =
        ExpressionBuilder.buildUnary(null, TermList.fromValue(SpecialSymbols.variableX()));
    tokens.add(OperatorFactory.lessThanOperator());
    keyboardHost.insertTokens(tokens.toArray(new Token[0]));
    return false;
  }


  /**
   * Same steps, with ≥ appended.
   */
  private static Boolean conditionAbsGreaterEq(KeyboardHost keyboardHost, View view) {
    TermList tokens =
        ExpressionBuilder.buildUnary(null, TermList.fromValue(SpecialSymbols.variableX()));
    tokens.add(OperatorFactory.greaterOrEqualOperator());
    
    keyboardHost.insertTokens(tokens.toArray(new Token[0]));
    return false;
  }


  /**
   * Same steps, with > appended.
   */
  private static Boolean conditionAbsGreater(KeyboardHost keyboardHost, View view) {
    TermList tokens =
        ExpressionBuilder.buildUnary(null, TermList.fromValue(SpecialSymbols.variableX()));
    tokens.add(OperatorFactory.greaterOperator());
    
    keyboardHost.insertTokens(tokens.toArray(new Token[0]));
    return false;
  }


  /**
   * Same steps, with = appended.
   */
  private static Boolean conditionAbsEqual(KeyboardHost keyboardHost, View view) {
    TermList tokens =
        ExpressionBuilder.buildUnary(null, TermList.fromValue(SpecialSymbols.variableX()));
    tokens.add(OperatorFactory.equalOperator());
    
    keyboardHost.insertTokens(tokens.toArray(new Token[0]));
    return false;
  }


  /**
   * Same steps, with ≠ appended; this is the last of the six absolute-value conditions.
   */
  private static Boolean conditionAbsNotEqual(KeyboardHost keyboardHost, View view) {
    TermList tokens =
        ExpressionBuilder.buildUnary(null, TermList.fromValue(SpecialSymbols.variableX()));
    tokens.add(OperatorFactory.notEqualOperator());
    
    keyboardHost.insertTokens(tokens.toArray(new Token[0]));
    return false;
  }


  /**
   * The one-sided conditions insert x followed by a single relation, here ≤.
   */
  private static Boolean conditionLessEq(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertTokens(SpecialSymbols.variableX(),
        OperatorFactory.lessOrEqualOperator());
    return false;
  }


  private static Boolean conditionLess(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertTokens(SpecialSymbols.variableX(), OperatorFactory.lessThanOperator());
    return false;
  }


  private static Boolean conditionGreaterEq(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertTokens(SpecialSymbols.variableX(), OperatorFactory.greaterOrEqualOperator());
    return false;
  }


  /**
   * The last one-sided condition. Together with the three above, it covers the titles x≤, x<, x≥
   * and x>.
   */
  private static Boolean conditionGreater(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertTokens(SpecialSymbols.variableX(), OperatorFactory.greaterOperator());
    return false;
  }
}
