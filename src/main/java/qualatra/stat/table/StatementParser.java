/*
 * Decides how an evaluated statement's result is handled by pairing a TokenVisitor handler with a
 * Transformer2. parseStatement parses the tokens into a syntax tree. A store-operator root assigns
 * to the last token and removes the last two tokens from the caller's list. A function root is
 * matched by name, ignoring case, against Fill, the one- and two-variable statistics, the
 * regressions, the statistical tests and SortA/SortD, and every other statement gets null.
 * expandTvmArguments separately pads a Tvm function node with the remaining Tvm variables, in a
 * fixed order, through fillArguments.
 */
package qualatra.stat.table;

import qualatra.ast.AstTokenConverter;
import qualatra.callbacks3.TokenVisitor;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.config2.EvaluateConfig;
import qualatra.exception.SyntaxException;
import qualatra.export.ExpressionNode2;
import qualatra.export.FunctionNode;
import qualatra.export.VariableNode;
import qualatra.expr5.BaseVariable;
import qualatra.functions2.Function2;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.regression.AssignmentCollector;
import qualatra.regression.MatrixValueSetter;
import qualatra.regression.OneVarStatsResultHandler;
import qualatra.regression.RegressionFunction;
import qualatra.regression.TwoVarStatsResultHandler;
import qualatra.regression.VariableAssigner;
import qualatra.stats.OneVarStatsTransformer;
import qualatra.stats.TwoVarStatsTransformer;
import qualatra.calc.vars.TiVariables;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.transform.IdentityTransformer;
import qualatra.transform.Transformer2;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.List;

public class StatementParser {
    /**
     * Appends tvmVariables from the index equal to the current argument count, skipping posCheck
     * and stopping once the node has size-1 arguments; e.g. with the eight Tvm variables and a
     * TvmPmt node holding two arguments, it adds Pv, FV, PY, CY and Mode, ending with seven.
     */
    public static void fillArguments(FunctionNode functionNode, List<BaseVariable> tvmVariables, BaseVariable posCheck) {
        // Caps the node at one argument fewer than the list holds.
        int maxPos = tvmVariables.size() - 1;
        for(int i = functionNode.argumentCount(); i < tvmVariables.size(); ++i) {
            BaseVariable name = tvmVariables.get(i);
            // The count is read again on every pass because each addition raises it; the name
            // check ignores case.
            if (functionNode.argumentCount() >= maxPos ||
                    name.symbolName().equalsIgnoreCase(posCheck.symbolName())) continue;
            functionNode.addArgument(new VariableNode(name));
        }
    }
    /**
     * Only the five solver names are handled; any other function node is left unchanged.
     */
    public static void expandTvmArguments(FunctionNode functionNode) {
        Function2 fc = functionNode.getContent();
        String token = fc.describe();
        if (token.equalsIgnoreCase("TvmN") || token.equalsIgnoreCase("TvmIR")
                || token.equalsIgnoreCase("TvmPV") || token.equalsIgnoreCase("TvmPmt")
                || token.equalsIgnoreCase("TvmFV")) {
            // fillArguments walks this list by index, so the order decides which variable is added
            // after which.
            List<BaseVariable> tvmVariables = new ArrayList<>(10);
            tvmVariables.add(TiVariables.getTvmN());
            tvmVariables.add(TiVariables.getTvmIr());
            tvmVariables.add(TiVariables.getTvmPv());
            tvmVariables.add(TiVariables.getTvmPmt());
            tvmVariables.add(TiVariables.getTvmFV());
            tvmVariables.add(TiVariables.getTvmPY());
            tvmVariables.add(TiVariables.getTvmCY());
            tvmVariables.add(TiVariables.getTvmMode());
            // The variable matching the function's own name is left out of the padding, e.g. Pv
            // for TvmPV.
            BaseVariable posCheck;
            if (token.equalsIgnoreCase("TvmN")) {
                posCheck = TiVariables.getTvmN();
            } else if (token.equalsIgnoreCase("TvmIR")) {
                posCheck = TiVariables.getTvmIr();
            } else if (token.equalsIgnoreCase("TvmPV")) {
                posCheck = TiVariables.getTvmPv();
            } else if (token.equalsIgnoreCase("TvmPmt")) {
                posCheck = TiVariables.getTvmPmt();
            } else if (token.equalsIgnoreCase("TvmFV")) {
                posCheck = TiVariables.getTvmFV();
            } else {
                throw new SyntaxException(fc);
            }
            fillArguments(functionNode, tvmVariables, posCheck);
        }
    }
    /**
     * Parses the tokens again and returns null when the argument count is neither 3 nor 4, or when
     * that argument is not a plain variable.
     */
    private static BaseVariable extractListArgument(TermList tokens, EvaluateConfig config) {
        ExpressionNode2<? extends Token> astRoot = AstTokenConverter.parseWithContext(tokens, config);
        // The variable is the third argument of three or the fourth argument of four
        BaseVariable reg = null;
        if (astRoot.argumentCount() == 3 && astRoot.getArguments().get(2) instanceof VariableNode) {
            reg = ((VariableNode) astRoot.getArguments().get(2)).getContent();
        } else if (astRoot.argumentCount() == 4 && astRoot.getArguments().get(3) instanceof VariableNode) {
            reg = ((VariableNode) astRoot.getArguments().get(3)).getContent();
        }
        return reg;
    }
    /**
     * May remove tokens from the given list, and returns null when no handler applies.
     */
    public static Tuple<TokenVisitor, Transformer2> parseStatement(TermList tokens, EvaluateConfig config) {
        ExpressionNode2<? extends Token> astRoot = AstTokenConverter.parseWithContext(tokens, config);
        // For a store, the target to assign to is the last token in the list.
        if (astRoot.getContent().getType() == TokenType.OPERATOR_STORE) {
            Token statement = tokens.last();
            // A matrix target is accepted when it reports being a comma, an operator or a prefix;
            // the two matrix branches do the same work.
            if ((statement.isComma() || statement.isOperator())
                    && statement instanceof AbstractMatrixToken) {
                // Dropping the last two tokens removes the target and the token before it from the
                // caller's list.
                tokens.popLast();
                tokens.popLast();
                return new Tuple<>(new MatrixValueSetter((AbstractMatrixToken) statement), IdentityTransformer.getInstance());
            } else if (statement.isPrefix() && statement instanceof AbstractMatrixToken) {
                tokens.popLast();
                tokens.popLast();
                return new Tuple<>(new MatrixValueSetter((AbstractMatrixToken) statement), IdentityTransformer.getInstance());
            } else if (statement instanceof BaseVariable
                    && !statement.isNamedConstant()) {
                tokens.popLast();
                tokens.popLast();
                return new Tuple<>(new VariableAssigner((BaseVariable) statement), IdentityTransformer.getInstance());
            } else {
                throw new SyntaxException(5, "Attempted to save value to a non-variable token", statement);
            }
        } else if (astRoot instanceof FunctionNode) {
            FunctionNode fc = (FunctionNode) astRoot;
            String fName = fc.getContent().describe();
            // Fill leaves the token list untouched; a second argument that is neither an
            // assignable variable nor a matrix falls through to null.
            if (fName.equalsIgnoreCase("Fill")) {
                // Fill method used to assign a value
                fc.checkArgumentCount(2);
                Token secondArg = astRoot.getSecondArgument().getContent();
                if (secondArg instanceof BaseVariable && !secondArg.isNamedConstant()) {
                    return new Tuple<>(new VariableAssigner((BaseVariable) secondArg), IdentityTransformer.getInstance());
                } else if (secondArg instanceof AbstractMatrixToken) {
                    // e.g. Fill(84,[m])
                    return new Tuple<>(new MatrixValueSetter((AbstractMatrixToken) secondArg), IdentityTransformer.getInstance());
                }
            } else if (fName.equalsIgnoreCase("tionevarstats")) {
                // These statistics pair a result handler with a matching transformer instead of
                // the identity one.
                return new Tuple<>(new OneVarStatsResultHandler(), new OneVarStatsTransformer());
            } else if (fName.equalsIgnoreCase("titwovarstats")) {
                return new Tuple<>(new TwoVarStatsResultHandler(), new TwoVarStatsTransformer());
            } else if (fName.equalsIgnoreCase("tilinreg")
                    || fName.equalsIgnoreCase("tilinreg2")
                    || fName.equalsIgnoreCase("tilnreg")
                    || fName.equalsIgnoreCase("tiexpreg")
                    || fName.equalsIgnoreCase("tipwrreg")
                    || fName.equalsIgnoreCase("tiquadreg")
                    || fName.equalsIgnoreCase("ticubicreg")
                    || fName.equalsIgnoreCase("tiquartreg")
                    || fName.equalsIgnoreCase("tilogisticreg")
                    || fName.equalsIgnoreCase("tisinreg")) {
                // Degree starts at 2 and becomes 3 for tiquadreg and tilogisticreg, 4 for
                // ticubicreg and tisinreg, and 5 for tiquartreg; tilinreg, tilinreg2, tilnreg,
                // tiexpreg and tipwrreg keep 2.
                int degree = 2;
                if (fName.equalsIgnoreCase("tiquadreg") || fName.equalsIgnoreCase("tilogisticreg")) {
                    degree = 3;
                } else if (fName.equalsIgnoreCase("ticubicreg") || fName.equalsIgnoreCase("tisinreg")) {
                    degree = 4;
                } else if (fName.equalsIgnoreCase("tiquartreg")) {
                    degree = 5;
                }
                // The variable comes from the third of three or the fourth of four arguments and
                // may be null.
                BaseVariable reg = extractListArgument(tokens, config);
                RegressionFunction tmfc = new RegressionFunction(fName, degree, reg);
                // The same RegressionFunction object serves as both handler and transformer.
                return new Tuple<>(tmfc, tmfc);
            } else if (fName.equalsIgnoreCase("ZTest")
                    || fName.equalsIgnoreCase("TTest")
                    || fName.equalsIgnoreCase("TwoSampZTest")
                    || fName.equalsIgnoreCase("TwoSampTTest")
                    || fName.equalsIgnoreCase("OnePropZTest")
                    || fName.equalsIgnoreCase("TwoPropZTest")
                    || fName.equalsIgnoreCase("ZInterval")
                    || fName.equalsIgnoreCase("TInterval")
                    || fName.equalsIgnoreCase("TwoSampZInt")
                    || fName.equalsIgnoreCase("TwoSampTInt")
                    || fName.equalsIgnoreCase("OnePropZInt")
                    || fName.equalsIgnoreCase("TwoPropZInt")
                    || fName.equalsIgnoreCase("ChiSquareTest")
                    || fName.equalsIgnoreCase("ChiSquareGOFTest")
                    || fName.equalsIgnoreCase("TwoSampFTest")
                    || fName.equalsIgnoreCase("LinRegTTest")
                    || fName.equalsIgnoreCase("LinRegTInt")
                    || fName.equalsIgnoreCase("ANOVA")
            ) {
                // Every test returns a collector; only ChiSquareTest and the two LinReg forms
                // register extra entries, under "expected" and "regeq".
                AssignmentCollector ac = new AssignmentCollector();
                if (fName.equalsIgnoreCase("ChiSquareTest")
                        && astRoot.argumentCount() >= 2) {
                    Token matToken = astRoot.getSecondArgument().getContent();
                    if (matToken instanceof AbstractMatrixToken) {
                        ac.addVariable("expected", (AbstractMatrixToken) matToken);
                    }
                } else if (fName.equalsIgnoreCase("LinRegTTest") && astRoot.argumentCount() >= 5) {
                    Token matToken = ((ExpressionNode2<?>) astRoot.getArguments().get(4)).getContent();
                    if (matToken instanceof BaseVariable) {
                        ac.addFunction("regeq", (BaseVariable) matToken);
                    }
                } else if (fName.equalsIgnoreCase("LinRegTInt") && astRoot.argumentCount() >= 5) {
                    Token matToken = ((ExpressionNode2<?>) astRoot.getArguments().get(4)).getContent();
                    if (matToken instanceof BaseVariable) {
                        ac.addFunction("regeq", (BaseVariable) matToken);
                    }
                }
                return new Tuple<>(ac, IdentityTransformer.getInstance());
            } else if (fName.equalsIgnoreCase("SortA")
                    || fName.equalsIgnoreCase("SortD")) {
                // With two arguments the second must be a vector, and with one the first; other
                // counts or non-vector arguments fall through to null.
                if (astRoot.argumentCount() == 2) {
                    Token secondArg = astRoot.getSecondArgument().getContent();
                    if (secondArg instanceof VectorToken) {
                        return new Tuple<>(new MatrixValueSetter((VectorToken) secondArg), IdentityTransformer.getInstance());
                    }
                } else if (astRoot.argumentCount() == 1) {
                    Token secondArg = astRoot.getFirstArgument().getContent();
                    if (secondArg instanceof VectorToken) {
                        return new Tuple<>(new MatrixValueSetter((VectorToken) secondArg), IdentityTransformer.getInstance());
                    }
                }
            }
        }
        // Non-function roots, unknown names, and branches above whose argument checks did not
        // match all end here.
        return null;
    }
}
