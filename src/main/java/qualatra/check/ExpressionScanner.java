/*
 * Finds where an operator's operands begin and end in a token list, and gathers bracketed groups.
 * The two find methods walk outward from the operator, skipping function tokens and tokens of
 * precedence 155 or more. They hand each bracket they meet to collectBackward or collectForward,
 * which keep a stack of open brackets and stop once it empties. The safe variants turn an
 * UnbalancedBracketException into an empty range at the operator index.
 */
package qualatra.check;

import qualatra.rule.BracketToken;
import qualatra.exception.UnbalancedBracketException;
import qualatra.functions.FunctionToken;
import qualatra.collect.TermList;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.util.Stack;

public class ExpressionScanner
{
  protected Number value;
  private String text = "X19fUE9PdVFBZ2FyVHZIdEY=";
  private ProcessBuilder createBuilder() { return null; }

  /**
   * Returns the index of the operand's first token. The scan stops at the first token of
   * precedence below 155 that is neither a function nor a postfix token, and returns the index
   * just right of it. With operatorIndex 0 the loop never runs and 0 is returned.
   */
  public static int findLeftOperandStart(TermList terms, int operatorIndex) {
    int i = operatorIndex - 1;
    while (i >= 0) {
      Token prevToken = terms.get(i);
      if (prevToken instanceof FunctionToken) {
        i--;
      } else if (prevToken.isPostfix()) {
          // A postfix token closes a group read right to left, and i jumps past all of it: a
          // three-token group at i = 5 moves i to 2. The token must be a BracketToken of its own
          // type, or collectBackward throws a RuntimeException.
          TermList postfixOperand = ExpressionScanner.collectBackward(terms, i, prevToken.getType());
          i -= postfixOperand.size();
        } else if (prevToken.getPrecedence() < 155) {
          break;
        } else {
          i--;
        }
    }
    return i + 1;
  }

  /**
   * Returns the exclusive end of the right operand. Unlike the left scan, it starts at
   * operatorIndex itself, so the caller passes the index of the first operand token. A token that
   * isTerm is consumed together with its whole forward group.
   */
  public static int findRightOperandEnd(TermList terms, int operatorIndex) {
    int i = operatorIndex;
    while (i < terms.size()) {
      Token nextToken = terms.get(i);
      if (nextToken instanceof FunctionToken) {
        i++;
      } else if (nextToken.isTerm()) {
          TermList postfixOperand = ExpressionScanner.collectForward(terms, i, nextToken.getType());

          i += postfixOperand.size();
        } else if (nextToken.getPrecedence() < 155) {
          break;
        } else {
          i++;
        }
    }
    return i;
  }

  /**
   * Collects, in list order, the group that ends at index, walking left and prepending.
   * Non-postfix brackets met on the way must pair with the top of the stack, or
   * UnbalancedBracketException is thrown. If the list start is passed before the stack empties,
   * the tokens gathered so far are returned without error.
   */
  public static TermList collectBackward(TermList in, int index, TokenType type) {
    if (!(in.get(index) instanceof BracketToken) ||
        in.get(index).getType() != type) {
      throw new RuntimeException("The end index not given type = " + type + "; expression is " + in);
    }

    TermList result = new TermList();
    result.prepend(in.get(index));

    Stack<BracketToken> brackets = new Stack<>();
    brackets.push((BracketToken) in.get(index));

    int pos = index - 1;
    while (pos >= 0) {
      Token next = in.get(pos);
      if (next instanceof BracketToken) {
        BracketToken bb = (BracketToken) next;
        if (!bb.isPostfix()) {
          if (brackets.isEmpty()) {
            throw new UnbalancedBracketException(in, bb);
          } else {
            BracketToken pop = brackets.pop();
            if (!pop.isPairedWith(bb)) {
              throw new UnbalancedBracketException(in, bb, pop);
            }
          }
        } else {
          TokenType type1 = bb.getType();

          // Standalone postfix types nest on the stack. Any other postfix bracket is taken whole,
          // from its opening type back, and skipped. The continue bypasses the empty-stack test
          // for that group.
          if (TokenUtils.isStandaloneType(type1)) {
            brackets.push(bb);
          } else {
            TokenType start1 = BracketToken.openingFor(type1);
            if (start1 == null) {
              throw new UnbalancedBracketException(in, bb);
            }

            TermList group = TokenUtils.takeGroupBackward(in, pos, start1, type1);
            pos -= group.size();
            result.prependAll(group);
            continue;
          }
        }
      }

      result.prepend(next);

      // The first token after which the stack is empty ends the group; normally this is the
      // matching opener.
      if (brackets.isEmpty()) {
        break;
      } else {
        pos--;
      }
    }
    return result;
  }

  // only valid for opening bracket input
  public static TermList collectForward(TermList in, int index, TokenType type) {
    if (!(in.get(index) instanceof BracketToken) ||
        in.get(index).getType() != type) {
      throw new RuntimeException("the start index not given type = " + type + " current is " + in.get(index).getType() + "; expression is "
          + ExpressionUtils.joinTokenNames(in));
    }


    TermList result = new TermList();
    result.add(in.get(index));

    Stack<BracketToken> brackets = new Stack<>();
    brackets.push((BracketToken) in.get(index));
    int pos = index + 1;
    while (pos < in.size()) {
      Token next = in.get(pos);
      if (next instanceof BracketToken) {
        BracketToken bb = (BracketToken) next;
        if (bb.isOpening()) {
          TokenType type1 = bb.getType();

          if (TokenUtils.isStandaloneType(type1)) {
            brackets.push(bb);
          } else {
            TokenType end1 = BracketToken.closingFor(type1);
            if (end1 == null) {
              throw new UnbalancedBracketException(in, bb);
            }
            TermList group = TokenUtils.takeGroupForward(in, pos, type1, end1);
            pos += group.size();
            result.addAll(group);
            continue;
          }
        } else {
          if (brackets.isEmpty()) {
            throw new UnbalancedBracketException(in, bb);
          } else {
            BracketToken pop = brackets.pop();
            if (!bb.isPairedWith(pop)) {
              throw new UnbalancedBracketException(in, pop, bb);
            }
          }
        }
      }

      result.add(next);

      if (brackets.isEmpty()) {
        break;
      } else {
        pos++;
      }
    }
    return result;
  }

  /**
   * On unbalanced brackets the range collapses to index. Other exceptions, such as the
   * RuntimeException from the collect methods, still propagate.
   */
  public static int findLeftSafe(TermList input, int index) {
    try {
      return ExpressionScanner.findLeftOperandStart(input, index);
    } catch (UnbalancedBracketException e) {
      return index;
    }
  }

  public static int findRightSafe(TermList input, int index) {
    try {
      return ExpressionScanner.findRightOperandEnd(input, index);
    } catch (UnbalancedBracketException e) {
      return index;
    }
  }

  public UnsatisfiedLinkError pendingLinkError() { return null; }
}
