/*
 * Groups the summands of a sum by the power of one given expression and rebuilds them in nested,
 * Horner-like form. terms maps each exponent to a sum of cofactors, with keys ordered by
 * isGreaterThan and isLessThan. collectPositive and collectNegative fill the map, and buildSum
 * walks the keys in ascending order, placing each higher power inside the factor of the one before
 * it. Nothing here clears terms, so a second buildSum on the same collector would also include
 * entries from the first call.
 */
package qualatra.calc.simplify;

import qualatra.expression.ElementList;
import qualatra.expression.Expr;
import qualatra.expression.Expression;
import qualatra.expression.MutableList;
import qualatra.expression.Variable;
import qualatra.symbolic.Constants;

import java.util.Comparator;
import java.util.TreeMap;
import java.util.function.Consumer;

public class ExpressionCollector {
    /**
     * Returns 0 when neither isGreaterThan nor isLessThan holds, so exponents the ordering treats
     * as equal share one entry even when they are distinct objects.
     */
    public TreeMap<Expr, MutableList> terms = new TreeMap<>(new Comparator<Expr>() {
        @Override
        public int compare(Expr o1, Expr o2) {
            if (o1.isGreaterThan(o2)) {
                return 1;
            }
            if (o1.isLessThan(o2)) {
                return -1;
            }
            return 0;
        }
    });


    /**
     * collectLeft routes to collectNegative and collectRight to collectPositive; buildSum chooses
     * between them with its isLeft flag.
     */
    public static void collectLeft(ExpressionCollector collector, Expression expression, Expression cur) {
        collector.collectNegative(expression, cur);
    }

    public static void collectRight(ExpressionCollector collector, Expression expression, Expression cur) {
        collector.collectPositive(expression, cur);
    }

    /**
     * Appends expression to the sum stored under key, creating that sum with capacity 8 on first
     * use, and returns it.
     */
    public ElementList addTerm(Expr key, Expression expression) {
        MutableList list = terms.get(key);
        if (list == null) {
            list = Constants.newSum(8);
            list.append(expression);
            terms.put(key, list);
        } else {
            list.append(expression);
        }
        return list;
    }

    /**
     * Files cur under the exponent of expression that it contains. A factor equal to expression
     * gives key C1 with the product left after removeRange drops that factor. A factor
     * expression^k with an Expr k gives key k. cur being expression^k by itself gives k with
     * cofactor C1. A Variable equal to expression gives C1 with C1. Anything else goes under C0
     * unchanged. Only the first matching factor counts, and the scan starts at index 1. Example:
     * 3·x^2 with expression x lands under 2 with cofactor 3.
     */
    public final void collectPositive(Expression expression, final Expression cur) {
        if (cur instanceof ElementList) {
            ElementList elementList = (ElementList) cur;
            if (elementList.isProduct()) {
                // look for the expression or a power of it among the factors
                for (int i = 1; i < elementList.size(); i++) {
                    if (expression.equals(elementList.get(i))) {
                        ElementList product = Constants.removeRange(elementList, Constants.Times, false, i, i + 1);
                        addTerm(Constants.C1, product);
                        return;
                    } else if (elementList.get(i).hasHead(Constants.Power, 3)) {
                        ElementList pow = (ElementList) elementList.get(i);
                        if (pow.firstArg().equals(expression)) {
                            if (pow.secondArg() instanceof Expr) {
                                ElementList product = Constants.removeRange(elementList, Constants.Times, false, i, i + 1);
                                addTerm((Expr) pow.secondArg(), product);
                                return;
                            }
                        }
                    }
                }
            } else if (elementList.hasHead(Constants.Power, 3)) {
                if (elementList.firstArg().equals(expression) && elementList.secondArg() instanceof Expr) {
                    addTerm((Expr) elementList.secondArg(), Constants.C1);
                    return;
                }
            }
        } else if (cur instanceof Variable && cur.equals(expression)) {
            addTerm(Constants.C1, Constants.C1);
            return;
        }
        addTerm(Constants.C0, cur);
    }

    /**
     * Mirrors collectPositive but uses CD1 and CD0 as keys and cofactors where collectPositive
     * uses C1 and C0.
     */
    public final void collectNegative(Expression expression, final Expression cur) {
        if (cur instanceof ElementList) {
            ElementList elementList = (ElementList) cur;
            if (elementList.isProduct()) {
                // look for the expression or a power of it among the factors
                for (int i = 1; i < elementList.size(); i++) {
                    if (expression.equals(elementList.get(i))) {
                        ElementList product = Constants.removeRange(elementList, Constants.Times, false, i, i + 1);
                        addTerm(Constants.CD1, product);
                        return;
                    } else if (elementList.get(i).hasHead(Constants.Power, 3)) {
                        ElementList pow = (ElementList) elementList.get(i);
                        if (pow.firstArg().equals(expression)) {
                            // Here the exponent must pass isNumber and is then cast to Expr, while
                            // collectPositive accepts any Expr instance.
                            if (pow.secondArg().isNumber()) {
                                ElementList product = Constants.removeRange(elementList, Constants.Times, false, i, i + 1);
                                addTerm((Expr) pow.secondArg(), product);
                                return;
                            }
                        }
                    }
                }
            } else if (elementList.hasHead(Constants.Power, 3)) {
                if (elementList.firstArg().equals(expression)) {
                    if (elementList.secondArg().isNumber()) {
                        addTerm((Expr) elementList.secondArg(), Constants.CD1);
                        return;
                    }
                }
            }
        } else if (cur instanceof Variable && cur.equals(expression)) {
            addTerm(Constants.CD1, Constants.CD1);
            return;
        }
        addTerm(Constants.CD0, cur);
    }

    /**
     * isLeft selects collectNegative with the CD constants, and otherwise collectPositive with the
     * C constants. Both branches then build the same nested shape from terms.
     */
    public ElementList buildSum(boolean isLeft, ElementList sum, final Expression expression) {
        if (isLeft) {
            sum.forEach(new Consumer<Expression>() {
                @Override
                public void accept(Expression cur) {
                    collectLeft(ExpressionCollector.this, expression, cur);
                }
            });

            MutableList expr = Constants.newSum(16);
            MutableList cur = expr;

            // pwr is the last exponent already factored out, so each nested factor carries only
            // the difference.
            Expr pwr = Constants.CD0;
            for (Expr term : terms.keySet()) {
                Expression coefficient = getCoefficient(term);
                // Keys below CD1 stay in the outer sum: CD0 adds its coefficient alone, and any
                // other key adds coefficient·expression^key. Because keys ascend, these all come
                // before the first nested factor.
                if (term.isLessThan(Constants.CD1)) {
                    // exponents below one are not nested
                    if (term.compareTo(Constants.CD0) == 0) {
                        cur.append(coefficient);
                    } else {
                        cur.append(Constants.multiply(coefficient, Constants.power(expression, term)));
                    }
                    continue;
                }

                // the following terms nest inside this factor
                MutableList factor = Constants.newProduct(2);
                // The first nested key is measured from CD0, so its factor carries the whole
                // exponent; a gap of exactly one appends expression itself instead of a power.
                Expr diff = term.subtract(pwr);
                if (diff.equals(Constants.CD1)) {
                    factor.append(expression);
                } else {
                    factor.append(Constants.power(expression, diff));
                }
                cur.append(factor);
                cur = Constants.newSum(16);
                factor.append(cur);
                cur.append(coefficient);
                pwr = term;
            }
            return expr;
        }
        sum.forEach(new Consumer<Expression>() {
            @Override
            public void accept(Expression cur) {
                collectRight(ExpressionCollector.this, expression, cur);
            }
        });

        MutableList expr = Constants.newSum(16);
        MutableList cur = expr;

        Expr pwr = Constants.C0;
        // Trace with x and terms {0: c0, 1: c1, 3: c3}. Key 0 appends c0. Key 1 has gap 1, appends
        // x·(c1), and moves cur into that inner sum with pwr 1. Key 3 has gap 2 and appends
        // x^2·(c3) inside it. The result is c0 + x·(c1 + x^2·(c3)).
        for (Expr term : terms.keySet()) {
            Expression coefficient = getCoefficient(term);
            if (term.isLessThan(Constants.C1)) {
                // exponents below one are not nested
                if (term.compareTo(Constants.C0) == 0) {
                    cur.append(coefficient);
                } else {
                    cur.append(Constants.multiply(coefficient, Constants.power(expression, term)));
                }
                continue;
            }

            // the following terms nest inside this factor
            MutableList factor = Constants.newProduct(2);
            Expr diff = term.subtract(pwr);
            if (diff.equals(Constants.C1)) {
                factor.append(expression);
            } else {
                factor.append(Constants.power(expression, diff));
            }
            cur.append(factor);
            // The new sum becomes the target for every later key, which is what produces the
            // nesting.
            cur = Constants.newSum(16);
            factor.append(cur);
            cur.append(coefficient);
            pwr = term;
        }
        return expr;
    }

    /**
     * When the stored sum passes hasHead(Plus, 2), its firstArg is taken, and that is reduced
     * further to first() if it passes hasHead(Times, 2); otherwise the whole sum is returned. A
     * key absent from terms would throw NullPointerException, but buildSum only passes keys from
     * terms.keySet().
     */
    public final Expression getCoefficient(Expr pwr) {
        Expression coefficient = terms.get(pwr);
        if (coefficient.hasHead(Constants.Plus, 2)) {
            coefficient = ((ElementList) coefficient).firstArg();
            if (coefficient.hasHead(Constants.Times, 2)) {
                coefficient = coefficient.first();
            }
        }
        return coefficient;
    }
}
