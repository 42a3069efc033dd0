/*
 * Checks a token list before evaluation and reports the first problem found as an exception.
 * validateExpression numbers the tokens and clears their error flags, then rejects an empty list,
 * empty blocks and mismatched brackets, in that order. tryEvaluate runs these checks and then has
 * the engine parse the rendered text, returning any failure instead of throwing it.
 */
package qualatra.check;

import qualatra.ast.AstTokenConverter;
import qualatra.rule.BracketToken;
import qualatra.config2.EvaluateConfig;
import qualatra.exception.MissingInputException;
import qualatra.exception.SyntaxException;
import qualatra.exception.UnbalancedBracketException;
import qualatra.exception.UnknownSymbolException;
import qualatra.symbolic2.Diagnostics;
import qualatra.collect.TermList;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.nio.InvalidMarkException;
import java.util.Iterator;
import java.util.Stack;

public class ExpressionValidator {

  protected InvalidMarkException pendingError;
  private LinkageError lastFault;
  public UnknownError fallbackError;

  public String textA = "X19fZVBFSFBCRlZB";
  protected String textB = "X19feFBUd0JFVUM=";
  private String textC = "X19fVWtQT1JCdGVlVEt5RA==";

  /**
   * The checks change the caller's tokens, assigning indices and clearing error flags. Because the
   * empty check runs first, an empty list fails with UnknownSymbolException before the block or
   * bracket checks run.
   */
  public static void validateExpression(TermList expression) {
    TokenListUtils.assignIndices(expression);
    ExpressionValidator.clearFlags(expression);
    ExpressionValidator.checkNotEmpty(expression);
    ExpressionValidator.checkEmptyBlocks(expression);
    ExpressionValidator.checkBrackets(expression);
  }

  /**
   * A closing bracket with nothing open, or one that does not pair with the last opening, throws
   * UnbalancedBracketException. Openings still on the stack at the end raise nothing here.
   */
  private static void checkBrackets(TermList input) {
    Stack<BracketToken> stack = new Stack<>();
    for (int i = 0; i < input.size(); i++) {
      Token next = input.get(i);
      if (next instanceof BracketToken) {
        BracketToken bracketToken = (BracketToken) next;
        if (bracketToken.isOpening()) {
          stack.push(bracketToken);
        } else {
          if (stack.isEmpty()) {
            throw new UnbalancedBracketException(input, next);
          }
          BracketToken pop = stack.pop();
          if (!bracketToken.isPairedWith(pop)) {
            throw new UnbalancedBracketException(input, pop, next);
          }

        }
      }
    }
  }

  /**
   * One separator is allowed in the whole list, not one per number: 1 . 5 . 2 throws on the second
   * separator. validateExpression does not call this.
   */
  public static void checkDecimalPlaces(TermList tokens) {
    Iterator<Token> iterator = tokens.iterator();
    boolean encountered = false;
    while (iterator.hasNext()) {
      Token next = iterator.next();
      if (next.getType() == TokenType.DECIMAL_SEPARATOR) {
        if (encountered) {
          throw new SyntaxException(209, "Invalid decimal place", next);
        }
        encountered = true;
      }
    }
  }

  /**
   * Collects every EMPTY_BLOCK token first, so one MissingInputException names all of them at
   * once.
   */
  private static void checkEmptyBlocks(TermList input) {
    TermList emptyBlocks = null;
    for (int i = 0; i < input.size(); i++) {
      Token next = input.get(i);
      if (next.getType().equals(TokenType.EMPTY_BLOCK)) {
        if (emptyBlocks == null) {
          emptyBlocks = new TermList();
        }
        emptyBlocks.add(next);
      }
    }

    if (emptyBlocks != null && !emptyBlocks.isEmpty()) {
      throw new MissingInputException(emptyBlocks.toArray(new Token[emptyBlocks.size()]));
    }
  }

  private static void checkNotEmpty(TermList input) {
    if (input.isEmpty()) {
      throw new UnknownSymbolException();
    }
  }

  /**
   * Returns null on success, or the caught Exception, so callers test the result instead of
   * catching. Errors are not caught. The parameter named EvaluateConfig is the config passed to
   * render.
   */
  public static Exception tryEvaluate(TermList output, EvaluateConfig EvaluateConfig) {
    try {
      validateExpression(output);
      TermList deriv = output;

      String result = AstTokenConverter.parse(deriv).render(EvaluateConfig);
      // The engine parses the text: a syntax error of the expression surfaces here.
      Diagnostics diagnostics = Diagnostics.getInstance();
      diagnostics.parse(result, diagnostics.getEvalEngine().isRelaxedSyntax());

      return null;
    } catch (Exception e) {
      return e;
    }
  }

  /**
   * Clears the error flag on every token, so flags from an earlier check do not carry into this
   * one.
   */
  public static void clearFlags(TermList output) {
    for (Iterator<Token> iterator = output.iterator(); iterator.hasNext();) {
      Token next = iterator.next();
      next.setError(false);
    }
  }
}
