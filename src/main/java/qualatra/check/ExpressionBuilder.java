/*
 * Builds flat token sequences for editable math templates such as roots, powers, fractions,
 * vectors, matrices, limits, sums and function calls. Each public builder puts a head token, an
 * opening bracket, argument slots and a closing bracket into a new TermList. It puts a fresh empty
 * placeholder in place of a null or empty argument so the slot still appears. The opening bracket
 * then gets structural tokens as children through addChildren, and a few builders also mark it
 * deletable. The private helper appendLimits lays out one bracketed slot for the multi-slot
 * templates, and the last methods in the class only forward to the builders above.
 */
package qualatra.check;

import qualatra.collect.TermList;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.operator.InfixOperator;
import qualatra.operator.OperatorFactory2;
import qualatra.rule.BracketFactory;
import qualatra.rule.BracketToken;
import qualatra.token2.EmptyBlockTokens;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.type.TokenType;

import java.util.Collections;
import java.util.List;

/**
 * Has no state; every call creates its own bracket, separator and placeholder tokens and a new
 * TermList.
 */
public class ExpressionBuilder {
    private ExpressionBuilder(){}

    /**
     * Appends one bracketed argument slot, optionally preceded by a separator, and registers
     * the new tokens as children of the given opening token when it is present.
     */
    private static void appendLimits(TermList list, TermList limits, Token intOpen, boolean symbol, boolean warnVar) {
        // The separator goes before the slot's opening bracket, so callers pass warnVar true for
        // every slot after the first, giving open, slot, close, separator, open, slot, close.
        if(warnVar){
            Token warningColor = TokenFactory.separatorToken();
            list.add(warningColor);
            if(intOpen!=null){
                intOpen.addChildren(warningColor);
            }
        }
        // rParenthesis holds the opening bracket and lParenthesis the closing one; both take the
        // same symbol flag, so a slot's pair always matches.
        Token rParenthesis = BracketFactory.newTermOpenWithSymbol(symbol);
        Token lParenthesis = BracketFactory.newTermCloseWithSymbol(symbol);
        list.add(rParenthesis);
        // A null or empty slot gets one new placeholder, which is registered under intOpen;
        // supplied limit tokens are appended but not registered as its children.
        if ((limits == null) || !limits.isNotEmpty()) {
            Token empty = EmptyBlockTokens.createEmpty();
            list.add(empty);
            if (intOpen != null) {
                intOpen.addChildren(empty);
            }
        } else {
            list.addAll(limits);
        }

        list.add(lParenthesis);

        // Registers the bracket pair last, so intOpen receives the separator and placeholder (when
        // present) before the slot's brackets.
        if (intOpen != null) {
            intOpen.addChildren(rParenthesis, lParenthesis);
        }
    }

    public static TermList buildUnary(Function2 traits2, TermList termList) {
        // A null function falls back to an absolute-value function, matching the abs brackets used
        // below.
        if(traits2 == null){
            traits2 = FunctionFactory.createAbs();
        }
        TermList res3 = new TermList();
        Token expectingLimit = traits2;
        res3.add(expectingLimit);

        // absEnding is the opening abs bracket and initialSign the closing one, despite their
        // names.
        Token absEnding = BracketFactory.newAbsOpen();
        BracketToken initialSign = BracketFactory.newAbsClose();
        res3.add(absEnding);
        if ((termList == null) || !termList.isNotEmpty()) {
            Token cached = EmptyBlockTokens.createEmpty();
            res3.add(cached);
            absEnding.addChildren(cached);
        } else {
            res3.addAll(termList);
        }
        res3.add(initialSign);
        // The head and closing bracket join any placeholder under the opening bracket; supplied
        // body tokens are not registered.
        absEnding.addChildren(expectingLimit, initialSign);
        return res3;
    }

    public static TermList buildVector(Function2 traits2, List<TermList> bodyList) {
        if (traits2 == null) {
            // The default size is half the entry count, rounded down: 4 entries give
            // createIndexedFunction(2), and 5 entries give 2 as well.
            traits2 = FunctionFactory.createIndexedFunction(bodyList.size() / 2);
        }
        TermList result = new TermList();
        result.reserve(bodyList.size() + 3);
        result.add(traits2);

        Token preOpen = BracketFactory.newIntOpen();
        result.add(preOpen);

        // Each entry becomes open, body, close, with a separator between entries: 3 one-token
        // entries give function, outer open, 3×3 slot tokens, 2 separators and outer close, 14
        // tokens in all.
        for (int idx = 0; idx < bodyList.size(); ++idx) {
            Token opener = BracketFactory.newTermOpen();
            // Entry openers set cursor-after to true, whereas buildMatrix sets it false on its row
            // openers.
            opener.setCursorAfter(true);
            result.add(opener);

            TermList termList = bodyList.get(idx);
            // Entries must be non-null because isEmpty is called on each directly; an empty entry
            // becomes one placeholder.
            boolean requiresTokens = termList.isEmpty();
            if (requiresTokens) {
                Token addressedSymbol = EmptyBlockTokens.createEmpty();
                result.add(addressedSymbol);

            } else {
                result.addAll(termList);
            }

            Token refNotation = BracketFactory.newTermClose();
            result.add(refNotation);

            boolean notLast = idx != bodyList.size() - 1;
            if (notLast) {
                Token openerAfter = TokenFactory.separatorToken();
                result.add(openerAfter);
            }
        }
        Token refOpen = BracketFactory.newIntClose();
        result.add(refOpen);

        // Unlike the slot builders, every other token in the result, including the function and
        // supplied entry tokens, becomes a child of the outer opener, which is also marked
        // deletable.
        preOpen.setDeletable(true);
        for (Token eachToken : result) {
            if (preOpen != eachToken) {
                preOpen.addChildren(eachToken);
            }
        }
        return result;
    }

    public static TermList buildBoundedOperation(TermList termListA, TermList termListB) {
        // Lays out fraction open, term open, numerator, term close, fraction operator, term open,
        // denominator, term close, fraction close.
        BracketToken frac1 = BracketFactory.newFractionOpen();
        Token termOpen = BracketFactory.newTermOpen();
        Token termClose = BracketFactory.newTermClose();
        InfixOperator infixerObj = OperatorFactory2.fractionOperator();
        Token fracOpen2 = BracketFactory.newTermOpen();
        Token fracClose2 = BracketFactory.newTermClose();
        BracketToken frac2 = BracketFactory.newFractionClose();
        TermList termList = new TermList();
        termList.add(frac1);
        termList.add(termOpen);
        // A placeholder for either empty side is registered under termOpen, the numerator's
        // opening term.
        if ((termListA == null) || !termListA.isNotEmpty()) {
            Token t = EmptyBlockTokens.createEmpty();
            termList.add(t);
            termOpen.addChildren(t);
        } else {
            termList.addAll(termListA);
        }
        termList.add(termClose);
        termList.add(infixerObj);
        termList.add(fracOpen2);
        if ((termListB == null) || !termListB.isNotEmpty()) {
            Token t = EmptyBlockTokens.createEmpty();
            termList.add(t);
            termOpen.addChildren(t);
        } else {
            termList.addAll(termListB);
        }
        termList.add(fracClose2);
        termList.add(frac2);
        // termOpen, not the fraction opener, receives the structural tokens and is marked
        // deletable.
        termOpen.addChildren(frac1, termClose, infixerObj, fracOpen2, fracClose2, frac2);
        termOpen.setDeletable(true);
        return termList;
    }

    public static TermList buildSingleArgument(Function2 traits, TermList a) {
        // Wraps the one list so buildSequence lays it out as a one-argument call with no
        // separator.
        return buildSequence(traits, Collections.singletonList(a));
    }

    public static TermList buildSequence(Function2 traits, List<TermList> termLists){
        TermList res2 = new TermList();
        // traits gets no default here, unlike most builders.
        res2.add(traits);
        Token initiator = BracketFactory.newParenthesisOpen();
        res2.add(initiator);
        // Two arguments give function, open, first, separator, second, close; an empty argument
        // list gives just function, open, close.
        for (int i=0; i<termLists.size(); ++i) {
            Token t2;
            TermList tokenLists = termLists.get(i);
            // A null or empty argument becomes a placeholder registered under the opening
            // parenthesis; supplied argument tokens are not registered.
            if ((tokenLists == null) || tokenLists.isEmpty()) {
                t2 = EmptyBlockTokens.createEmpty();
                res2.add(t2);
                initiator.addChildren(t2);
            } else {
                res2.addAll(tokenLists);
            }

            // A separator follows every argument but the last and is registered as a child of the
            // opening parenthesis.
            boolean callback = i != termLists.size() - 1;
            if (callback) {
                TokenFactory.TermSeparator sep = TokenFactory.termSeparator();
                res2.add(sep);
                initiator.addChildren(sep);
            }
        }
        BracketToken term2 = BracketFactory.newParenthesisClose();
        res2.add(term2);
        initiator.addChildren(traits, term2);
        return res2;
    }


    public static TermList buildConditional(Function2 func, TermList nset1, TermList nset2, TermList nset3) {
        Function2 divergence = func;
        // A null function defaults to a limit.
        if(divergence==null){
            divergence=FunctionFactory.createLimit();
        }
        TermList t = new TermList();
        t.add(divergence);
        Token token = BracketFactory.newIntOpen();
        BracketToken terminator = BracketFactory.newIntClose();
        t.add(token);
        // Three slots follow: the first with the symbol flag and no separator, the next two
        // without the symbol and each preceded by a separator.
        appendLimits(t, nset1, token, true, false);
        appendLimits(t, nset2, token, false, true);
        appendLimits(t, nset3, token, false, true);
        t.add(terminator);
        // The function and closing bracket join the tokens appendLimits already registered under
        // the opening bracket.
        token.addChildren(divergence, terminator);
        return t;
    }

    public static TermList buildTwoPartCase(Function2 traits6, TermList a, TermList b) {
        if(traits6 == null){
            // A null function defaults to createLogN.
            traits6 = FunctionFactory.createLogN();
        }
        TermList res6 = new TermList();
        Token expectingLimit = traits6;
        res6.add(expectingLimit);
        Token divOpen = BracketFactory.newIntOpen();
        BracketToken divClose = BracketFactory.newIntClose();
        res6.add(divOpen);
        // Here the symbol flag is on the second slot, not the first as in buildTwoPartExpression.
        appendLimits(res6, a, divOpen, false, false);
        appendLimits(res6, b, divOpen, true, true);
        res6.add(divClose);
        divOpen.addChildren(expectingLimit, divClose);
        return res6;
    }

    public static TermList buildFunctionCall(Function2 function, TermList list1, TermList list2, TermList list3, TermList list4) {
        // function must be non-null, since its type is read at once and no default is applied.
        TokenType type = function.getType();
        // The lower slot carries the symbol flag except for defined integrals, and the upper slot
        // except for sums and products; a FUN_SUM gives lowerSymbol true and upperSymbol false.
        boolean lowerSymbol = type != TokenType.FUN_DEFINED_INTEGRATE;
        boolean upperSymbol = type != TokenType.FUN_SUM && type != TokenType.FUN_PRODUCT;

        TermList res3 = new TermList();
        Token idx3 = BracketFactory.newIntOpen();
        res3.add(function);
        res3.add(idx3);

        appendLimits(res3, list1, idx3, lowerSymbol, false);
        appendLimits(res3, list2, idx3, upperSymbol, true);
        // The last two slots never carry the symbol flag; all four slots appear, null ones as
        // placeholders.
        appendLimits(res3, list3, idx3, false, true);
        appendLimits(res3, list4, idx3, false, true);
        BracketToken sepIdx = BracketFactory.newIntClose();
        res3.append(sepIdx);

        idx3.addChildren(function, sepIdx);
        return res3;
    }

    public static TermList buildMatrix(int rowCount, int setSize, Function2 traits2) {
        TermList lists3 = new TermList();
        // The capacity hint is reserved only when the cell count is positive; rowCount 0 yields
        // just function, open and close.
        int wData = rowCount * setSize;
        if(wData > 0) {
            lists3.reserve(wData * 3);
        }
        // No default is applied to traits2.
        lists3.add(traits2);
        Token matBlock = BracketFactory.newIntOpen();
        lists3.add(matBlock);

        // A 2 by 3 matrix gives per row open, 3 cells of 3 tokens, 2 separators and close, 13
        // tokens, so 2 + 13 + 1 + 13 + 1 = 30 in all; every cell starts as a placeholder.
        for(int i=0; i < rowCount; i++) {
            Token matRow = BracketFactory.newTermOpen();
            matRow.setCursorAfter(false);
            lists3.add(matRow);

            for (int col = 0; col < setSize; col++) {
                Token cellOpen = BracketFactory.newTermOpen();
                lists3.add(cellOpen);
                Token cellEmpty = EmptyBlockTokens.createEmpty();
                lists3.add(cellEmpty);
                Token cellClose = BracketFactory.newTermClose();
                lists3.add(cellClose);

                if (col != setSize - 1) {
                    Token cellSeparator = TokenFactory.separatorToken();
                    lists3.add(cellSeparator);
                }
            }
            Token rowClose = BracketFactory.newTermClose();
            lists3.add(rowClose);

            if (i != rowCount - 1) {
                Token rowSeparator = TokenFactory.separatorToken();
                lists3.add(rowSeparator);
            }
        }

        Token matClose = BracketFactory.newIntClose();
        lists3.add(matClose);

        // As in buildVector, every token except the outer opener becomes its child, and the opener
        // is marked deletable.
        matBlock.setDeletable(true);
        for (Token eachToken : lists3) {
            if (matBlock != eachToken) {
                matBlock.addChildren(eachToken);
            }
        }

        return lists3;
    }

    public static TermList buildTripleBracketed(TermList a, TermList b, TermList c) {
        TermList t = new TermList();
        // Always uses a mixed-fraction function; the outer brackets take the symbol flag.
        Token function = FunctionFactory.createMixedFraction();
        t.add(function);
        Token callOpen = BracketFactory.newIntOpenWithSymbol(true);
        t.add(callOpen);
        Token oA1 = BracketFactory.newTermOpen();
        t.add(oA1);
        // Placeholders are not registered here, because the closing loop registers every token
        // anyway.
        if(a==null || !a.isNotEmpty()) {
            Token eA1 = EmptyBlockTokens.createEmpty();
            t.add(eA1);
        }else{
            t.addAll(a);
        }
        Token oA2 = BracketFactory.newTermClose();
        t.add(oA2);

        Token oB1 = TokenFactory.separatorToken();
        t.add(oB1);

        Token oB2 = BracketFactory.newTermOpen();
        t.add(oB2);
        if(b==null || !b.isNotEmpty()) {
            Token eB1 = EmptyBlockTokens.createEmpty();
            t.add(eB1);
        }else{
            t.addAll(b);
        }

        Token oB3 = BracketFactory.newTermClose();
        t.add(oB3);

        Token oC1 = TokenFactory.separatorToken();
        t.add(oC1);

        Token oC2 = BracketFactory.newTermOpen();
        t.add(oC2);
        if(c==null || !c.isNotEmpty()) {
            Token eC1 = EmptyBlockTokens.createEmpty();
            t.add(eC1);
        }else{
            t.addAll(c);
        }

        Token oC3 = BracketFactory.newTermClose();
        t.add(oC3);

        Token cEnd = BracketFactory.newIntCloseWithSymbol(true);
        t.add(cEnd);

        // Every token except callOpen, the function and supplied tokens included, becomes its
        // child; unlike buildVector, callOpen is not marked deletable.
        for (Token eachToken : t) {
            if (callOpen != eachToken) {
                callOpen.addChildren(eachToken);
            }
        }
        return t;
    }

    public static TermList buildThreePartExpression(Function2 func, TermList list, TermList a, TermList b) {
        if(func==null) {
            // A null function defaults to createRec.
            func = FunctionFactory.createRec();
        }
        TermList t = new TermList();
        t.add(func);
        Token start = BracketFactory.newIntOpen();
        t.add(start);
        // Same slot layout as buildConditional: the symbol flag on the first slot, separators
        // before the second and third.
        appendLimits(t, list, start, true, false);
        appendLimits(t, a, start, false, true);
        appendLimits(t, b, start, false, true);
        BracketToken end = BracketFactory.newIntClose();
        t.add(end);
        start.addChildren(func, end);
        return t;
    }

    public static TermList buildPrefixed(Token powerOperator3, TermList loggable) {
        Token token = powerOperator3;
        // A null operator defaults to a power operator, whose argument sits in superscript
        // brackets.
        if(token == null){
            token = OperatorFactory2.powerOperator();
        }
        TermList res3 = new TermList();

        Token callEnd = BracketFactory.newSuperscriptOpen();
        BracketToken adopt = BracketFactory.newSuperscriptClose();
        res3.add(token);
        res3.add(callEnd);

        if ((loggable == null) || !loggable.isNotEmpty()) {
            Token empty = EmptyBlockTokens.createEmpty();
            res3.add(empty);
            callEnd.addChildren(empty);
        } else {
            res3.addAll(loggable);
        }
        res3.add(adopt);
        // The operator and closing bracket are registered alongside any placeholder; supplied
        // tokens are not.
        callEnd.addChildren(token, adopt);
        return res3;
    }

    public static TermList buildOperatorWithArgs(TermList rootTerm) {
        TermList res3 = new TermList();

        // Always a square root; there is no function parameter to override.
        Function2 func = FunctionFactory.createSqrt();
        Token expectingLimit = func;
        res3.add(expectingLimit);

        Token callParams = BracketFactory.newSqrtOpen();
        BracketToken expectingLimit2 = BracketFactory.newSqrtClose();
        res3.add(callParams);

        if ((rootTerm == null) || !rootTerm.isNotEmpty()) {
            Token empty = EmptyBlockTokens.createEmpty();
            res3.add(empty);
            callParams.addChildren(empty);
        } else {
            res3.addAll(rootTerm);
        }
        res3.add(expectingLimit2);
        callParams.addChildren(expectingLimit, expectingLimit2);

        return res3;
    }

    public static TermList buildBinaryPair(TermList termListA, TermList termListB) {
        // A fixed function with two slots that never carry the symbol flag, the second preceded by
        // a separator.
        Function2 func = FunctionFactory.createISurd();
        Token comp = BracketFactory.newIntOpen();
        BracketToken thisEnd = BracketFactory.newIntClose();
        TermList res = new TermList();
        res.append(func);
        res.append(comp);
        appendLimits(res, termListA, comp, false, false);
        appendLimits(res, termListB, comp, false, true);
        res.append(thisEnd);
        comp.addChildren(func, thisEnd);
        return res;
    }

    public static TermList buildTwoPartExpression(Function2 func, TermList a, TermList b) {
        if (func == null) {
            // A null function defaults to a derivative; the symbol flag goes on the first slot.
            func = FunctionFactory.createDerivative();
        }
        TermList t = new TermList();
        t.add(func);
        Token start = BracketFactory.newIntOpen();
        BracketToken callEnd = BracketFactory.newIntClose();
        t.add(start);
        appendLimits(t, a, start, true, false);
        appendLimits(t, b, start, false, true);
        t.add(callEnd);
        start.addChildren(func, callEnd);
        return t;
    }

    public static TermList buildTwoPartTail(Function2 func, TermList a, TermList b) {
        if (func == null) {
            // A null function defaults to an indefinite integral.
            func = FunctionFactory.createUndefinedIntegrate();
        }
        TermList t = new TermList();
        t.add(func);
        Token start = BracketFactory.newIntOpen();
        t.add(start);
        appendLimits(t, a, start, false, false);
        // The symbol flag and separator are both on the second slot, the same layout as
        // buildTwoPartCase with a different default.
        appendLimits(t, b, start, true, true);
        BracketToken end = BracketFactory.newIntClose();
        t.add(end);
        start.addChildren(func, end);
        return t;
    }


    /** The operation template of func over a and b: another form of {@link #buildTwoPartExpression}. */
    public static TermList buildBoundedOperation(Function2 func, TermList a, TermList b) {
        // Differs from the two-list overload, which builds a fraction; a null func here becomes a
        // derivative.
        return buildTwoPartExpression(func, a, b);
    }

    /** Another name of {@link #buildBoundedOperation}. */
    public static TermList buildFraction(TermList numerator, TermList denominator) {
        // Resolves to the two-TermList overload, so the result has the fraction layout.
        return buildBoundedOperation(numerator, denominator);
    }

    /** Another name of {@link #buildConditional}, whose default function is the limit. */
    public static TermList buildLimit(Function2 func, TermList a, TermList b, TermList c) {
        return buildConditional(func, a, b, c);
    }

    /** Another name of {@link #buildThreePartExpression}. */
    public static TermList buildTemplateCase(Function2 func, TermList a, TermList b, TermList c) {
        return buildThreePartExpression(func, a, b, c);
    }

    /** Another name of {@link #buildFunctionCall}, for sums, products and integrals. */
    public static TermList buildRangeOperation(Function2 func, TermList a, TermList b, TermList c, TermList d) {
        // func must be non-null, because buildFunctionCall reads its type.
        return buildFunctionCall(func, a, b, c, d);
    }

    /** Another name of {@link #buildOperatorWithArgs}, the square root. */
    public static TermList buildRoot(TermList radicand) {
        return buildOperatorWithArgs(radicand);
    }

    /** Another name of {@link #buildSequence}. */
    public static TermList fillArguments(Function2 func, List<TermList> arguments) {
        // func gets no default here either.
        return buildSequence(func, arguments);
    }
}
