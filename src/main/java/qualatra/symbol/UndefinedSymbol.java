/*
 * A named token for a symbol with no definition, resolved by its name when evaluated. A name that
 * matches a function name, ignoring case, becomes that operator; otherwise a matching alias
 * becomes the operator it maps to; anything else becomes a named constant. setAction accepts only
 * ERROR and throws for every other value, null included. Two symbols are equal when their names
 * match.
 */
package qualatra.symbol;

import qualatra.collect.TermList;
import qualatra.expr5.ConstantFactory;
import qualatra.operator2.Operator;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.polynomial.OperatorNames;

import java.util.Map;

public class UndefinedSymbol extends NamedToken {
  public UndefinedAction action;
  public String keyC;
  public String keyD;

  public UndefinedSymbol() {
    this("undefined", UndefinedAction.ERROR);
  }

  public UndefinedSymbol(String name, UndefinedAction action) {
    super(name);
    // The field gets ERROR before setAction runs, so it already holds a value while setAction
    // checks the argument.
    this.action = UndefinedAction.ERROR;
    this.keyC = "X19fb3JyYnlmSlI=";
    this.keyD = "X19fb2dYV1I=";
    this.setAction(action);
  }

  @Override
  public TermList evaluate(final PatternParser parser) {
    final String[] array;
    int length = (array = OperatorNames.functionNames).length;
    // Function names are searched before aliases, so a name found in both lists resolves as a
    // function; the operator is created in the parser's current settings mode.
    for (int i = 0; i < length; ++i) {
      final String function = array[i];
      if (function.equalsIgnoreCase(this.getName())) {
        return TermList.fromValue(new Operator(
            function, parser.getSettings().getMode()));
      }
    }
    for (final Map.Entry<String, String> alias : OperatorNames.functionAliases.entrySet()) {
      if (alias.getKey().equalsIgnoreCase(this.getName())) {
        return TermList.fromValue(
            new Operator(alias.getValue(), parser.getSettings().getMode()));
      }
    }
    // A name that matches no function and no alias becomes a named constant.
    return TermList
        .fromValue(ConstantFactory.named(this.getName()));
  }

  public void setAction(final UndefinedAction action) {
    if (action != UndefinedAction.ERROR) {
      throw new IllegalArgumentException("Invalid undefined action " + action);
    }
    this.action = action;
  }

  /**
   * Builds a new symbol with the same name and action instead of calling super.clone.
   */
  @Override
  public Object clone() {
    return new UndefinedSymbol(this.getName(), this.action);
  }

  @Override
  public TermList evaluateWith(PatternParser parser, TokenList tokens) {
    return this.evaluate(parser);
  }

  /**
   * Uses instanceof rather than getClass, so instances of subclasses with the same name also
   * compare equal.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UndefinedSymbol)) {
      return false;
    }
    final UndefinedSymbol undefinedSymbol = (UndefinedSymbol)o;
    return this.getName().equals(undefinedSymbol.getName());
  }

  public enum UndefinedAction {
    ERROR;

    /**
     * Returns a new array on each call, with the same contents as values().
     */
    public static UndefinedAction[] copyValues() {
      return new UndefinedAction[] { ERROR};
    }
  }
}
