/*
 * Finds the function and sequence variables that a term list refers to, directly or through the
 * values of other variables and the elements of matrices, and then defines the sequence ones.
 * collectInto does the recursive walk, and it is the only method that fills the result list and
 * the list of visited names. Both lists are shared through every level of recursion, including the
 * matrix path through collect. evaluateCollected starts a fresh walk, keeps only the sequence
 * variables and hands them to SequenceDefiner in one call.
 */
package qualatra.evaluation;

import qualatra.check.TokenListUtils;
import qualatra.config2.EvaluateConfig;
import qualatra.matrix.MatrixToken;
import qualatra.result2.Result;
import qualatra.calc2.SequenceDefiner;
import qualatra.token2.Token;
import qualatra.collect.TermList;
import qualatra.expr5.Variable;
import qualatra.expr5.BaseVariable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class DefinitionCollector {
    protected String label = "";

    public String description = "";

    private String hint = "";

    // Walks the tokens and the values of referenced variables; list2 holds the variable names already visited
    private static void collectInto(TermList termList, List<Variable> list, List<String> list2) {
        for (Token token : termList) {
            // A function or sequence variable is added only if TokenListUtils.hasNameIgnoreCase
            // finds no entry for it in the list already, so each name appears once.
            if ((token instanceof Variable) && (((Variable) token).isFunctionVariable() || ((Variable) token).isSequenceVariable()) && !TokenListUtils.hasNameIgnoreCase(list, (Variable) token)) {
                list.add((Variable) token);
            }
            if (token instanceof BaseVariable) {
                BaseVariable variable = (BaseVariable) token;
                // The name is recorded before its value is walked, so self-references and cycles
                // such as a = b, b = a stop after each value is walked once.
                if (!list2.contains(variable.getName())) {
                    list2.add(variable.getName());
                    collectInto(variable.getValue(), list, list2);
                }
            } else if (token instanceof MatrixToken) {
                MatrixToken matrix = (MatrixToken) token;
                if (!list2.contains(matrix.symbolName())) {
                    // Each element term list of the matrix is walked with the same two lists
                    // through collect, so definitions found there join the same result.
                    matrix.getValue().forEachElement(new Consumer<TermList>() {
                        @Override
                        public void accept(TermList item) {
                            DefinitionCollector.collect(item, list, list2);
                        }
                    });
                }
            }
        }
    }

    private static List<Variable> gatherDefinitions(TermList termList) {
        ArrayList<Variable> arrayList = new ArrayList<>();
        // A new visited list per call means an earlier walk does not hide variables from this one.
        collectInto(termList, arrayList, new ArrayList<>());
        return arrayList;
    }

    public static void collect(TermList termList, List<Variable> list, List<String> list2) {
        collectInto(termList, list, list2);
    }

    public static void evaluateCollected(MathEvaluator mathEvaluator, TermList termList, EvaluateConfig evaluateConfig) {
        List<Variable> gatherDefinitions = gatherDefinitions(termList);
        ArrayList<BaseVariable> arrayList = new ArrayList<>();
        for (Variable definition : gatherDefinitions) {
            // Function variables are gathered by the walk but not passed on here; only sequence
            // variables go to SequenceDefiner.
            if (definition.isSequenceVariable()) {
                arrayList.add(definition);
            }
        }
        // With no sequence variables, SequenceDefiner is not called.
        if (!arrayList.isEmpty()) {
            SequenceDefiner.defineSequences(mathEvaluator, arrayList, evaluateConfig);
        }
    }

    public static void apply(MathEvaluator mathEvaluator, Result result) {
    }
}
