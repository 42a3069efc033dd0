/*
 * Sums expressions one at a time. It keeps a pending non-term value in result and a map of like
 * terms with their summed coefficients, then rebuilds a sorted Plus from both. Each call to
 * accumulate either folds its argument into result or records it in terms through addTerm, which
 * merges the coefficients of equal terms. Result can be a number, a quantity, a series, an
 * interval or an infinity. The changed flag records whether any merge, absorption or cancellation
 * happened. An Indeterminate return tells the caller the whole sum cannot be determined. After the
 * last accumulate, toExpression combines result and terms into the final expression.
 */
package qualatra.symbolic2;

import qualatra.builtin.Constants;
import qualatra.builtin.IntervalArithmetic;
import qualatra.builtin.IntervalDataArithmetic;
import qualatra.builtin.SeriesData;
import qualatra.exceptions.AbortException;
import qualatra.exceptions.LimitExceededException;
import qualatra.exceptions.ValidationException;
import qualatra.expression.ElementList;
import qualatra.expression.Expression;
import qualatra.expression.MutableList;
import qualatra.expression.ValueTable;
import qualatra.values.Quantity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import static qualatra.builtin.Constants.C0;
import static qualatra.builtin.Constants.C1;
import static qualatra.builtin.Constants.CComplexInfinity;
import static qualatra.builtin.Constants.CD0;
import static qualatra.builtin.Constants.CInfinity;
import static qualatra.builtin.Constants.CNInfinity;
import static qualatra.builtin.Constants.Indeterminate;
import static qualatra.builtin.Constants.Infinity;
import static qualatra.builtin.Constants.NIL;
import static qualatra.builtin.Constants.Overflow;
import static qualatra.builtin.Constants.Plus;
import static qualatra.builtin.Constants.Underflow;
import static qualatra.builtin.Constants.binaryPlus;
import static qualatra.builtin.Constants.hold;
import static qualatra.builtin.Constants.holdForm;

/**
 * An instance keeps its state across calls, so it accumulates exactly one sum.
 */
public final class Accumulator {

    /**
     * Expected number of terms; it is only used to size the map when ensureTerms first creates it.
     */
    public final int initialCapacity;
    /**
     * Maps each distinct term to its summed coefficient; it stays null until the first addTerm,
     * and toExpression treats null as an empty map.
     */
    public Map<Expression, Expression> terms;
    /**
     * Set whenever an input was combined, absorbed or dropped rather than simply stored; a first
     * value placed into an empty result, or a term new to the map, leaves it unchanged.
     */
    public boolean changed;
    /**
     * The non-term part of the sum folded in by accumulate; NIL means nothing has been folded in
     * yet.
     */
    public Expression result;

    public Accumulator(int terms) {
        initialCapacity = terms;
        this.terms = null;
        this.changed = false;
        this.result = NIL;
    }

    /**
     * Adds coeff to the coefficient stored for term, returning true if term was already present
     * and false if it was new. Two numeric coefficients are added and the entry is removed when
     * they cancel, e.g. 2 then -2 for x leaves no x entry. A Plus coefficient gets coeff appended.
     * Any other pair is joined by binaryPlus, e.g. a then b gives a+b.
     */
    public final boolean addTerm(final Expression term, final Expression coeff) {
        final Map<Expression, Expression> terms = ensureTerms();
        Expression c = terms.get(term);
        if (c == null) {
            terms.put(term, coeff);
            return false;
        }
        Expression sum;
        if (c.isNumber() && coeff.isNumber()) {
            sum = c.plus(coeff);
            if (sum.isZero()) {
                terms.remove(term);
                return true;
            }
        } else if (c.head().equals(Plus)) {
            if (!(c instanceof MutableList)) // make a local copy of it to modify
                c = ((ElementList) c).copy();
            ((MutableList) c).append(coeff);
            sum = c;
        } else {
            sum = binaryPlus(c, coeff);
        }
        terms.put(term, sum);
        return true;
    }

    /**
     * Creates the map on first use with room for initialCapacity plus 5 plus a tenth of it, e.g.
     * 20 gives 27, and returns the same map on every later call.
     */
    public final Map<Expression, Expression> ensureTerms() {
        if (terms == null) {
            terms = new HashMap<>(initialCapacity + 5 + initialCapacity / 10);
        }
        return terms;
    }

    /**
     * Builds the final sum: result first, then one summand per map entry, where coefficient 1
     * leaves the term bare and any other coefficient multiplies it in. Without a map, result is
     * returned unless it is NIL or zero, in which case the sum is 0.
     */
    public Expression toExpression() {
        final Map<Expression, Expression> terms = this.terms;
        if (terms == null) {
            if (result.isPresent() && !result.isZero())
                return result;
            return C0;
        }
        // One slot per term plus one for result.
        final MutableList sum = Constants.plusWithCapacity(terms.size() + 1);
        if (result.isPresent() && !result.isZero()) {
            if (result.isComplexInfinity()) {
                // if there is a complex infinity, that will be the result
                // all other values will be ignored
                return result;
            }
            sum.append(result);
        }
        for (final Map.Entry<Expression, Expression> entry : terms.entrySet()) {
            final Expression key = entry.getKey();
            final Expression value = entry.getValue();
            // A Plus term with coefficient 1 is spliced in argument by argument instead of nesting
            // a Plus inside the sum.
            if (value.isOne()) {
                if (key.isPlus())
                    sum.appendArgs((ElementList) key);
                else {
                    // The Times key is sorted in place, so the stored key itself ends up
                    // reordered.
                    if (key.isTimes())
                        ExprSorter.sort((ValueTable) key);
                    sum.append(key);
                }
            } else {
                // A Times term gets a fresh product with the coefficient as its first factor, e.g.
                // coefficient 3 and key x*y give 3*x*y rather than 3*(x*y).
                if (key.isTimes()) {
                    ElementList vt = (ElementList) key;
                    MutableList prod = Constants.timesWithCapacity(vt.size());
                    prod.append(value);
                    prod.appendArgs(vt);
                    ExprSorter.sort(prod);
                    sum.append(prod);
                } else {
                    // Any other term becomes a two-factor product of coefficient and term.
                    final ValueTable se = Constants.binaryTimes(value, key);
                    ExprSorter.sort(se);
                    sum.append(se);
                }
            }
        }
        // The Plus holder is reduced by getOneIdentityOrZero and re-sorted only if the outcome is
        // still a Plus.
        final Expression result = sum.getOneIdentityOrZero();
        if (result.isPlus())
            ExprSorter.sort((ValueTable) result);
        return result;
    }

    public boolean isChanged() {
        return changed;
    }

    /**
     * Resolves adding something to -Infinity: a positive infinity yields Indeterminate after
     * logging an indet message, and anything else yields -Infinity. accumulate passes the new
     * number when result is -Infinity, and passes the current result when the new input is
     * -Infinity, e.g. result 5 plus -Infinity gives -Infinity.
     */
    public final Expression handleInfinity(final Expression e) {
        if (e.isPositiveInfinity()) {
            Messages.logMessage(Infinity, "indet", holdForm(binaryPlus(CInfinity, CNInfinity)));
            return Indeterminate;
        } else if (e.isNegativeInfinity()) {
            return CNInfinity;
        }
        return CNInfinity;
    }

    /**
     * Folds one summand into result or terms and returns NIL to continue, or Indeterminate once
     * the sum cannot be determined. Inputs are checked in this order: an infinity or Overflow call
     * already in result, then numbers, then quantities, then head-specific cases chosen by headID.
     * Whatever is left over is stored as a term with coefficient 1.
     */
    public Expression accumulate(final Expression expr) {
        if (expr.isIndeterminate()) {
            // Stop evaluation immediately if Indeterminate happens.
            return Indeterminate;
        }
        try {
            // With a complex infinity in result, every non-infinite input is absorbed; with a
            // directed infinity, only real-valued inputs are, and other non-infinite inputs fall
            // through to the handling below.
            if (result.isPresent() && result.isAnyInfinity()) { // infinity?

                if (result.isComplexInfinity()) {
                    // ComplexInfinity plus any infinity is Indeterminate; any other input is
                    // absorbed and result stays ComplexInfinity.
                    if (expr.isAnyInfinity()) {
                        return Indeterminate;
                    }
                    result = CComplexInfinity;
                    changed = true;
                    return NIL;
                } else if (result.isPositiveInfinity()) {
                    // CInfinity ...
                    if (expr.isPositiveInfinity()) {
                        changed = true;
                        return NIL;
                    } else if (expr.isAnyInfinity()) {
                        // Reached for -Infinity or ComplexInfinity against Infinity.
                        return Indeterminate;
                    } else if (expr.isRealValued()) {
                        changed = true;
                        return NIL;
                    }
                } else if (result.isNegativeInfinity()) {
                    // CNInfinity ...
                    if (expr.isNegativeInfinity()) {
                        changed = true;
                        return NIL;
                    } else if (expr.isAnyInfinity()) {
                        Messages.printMessage(Infinity, "indet",
                            hold(binaryPlus(result, expr)), Engine.get());
                        return Indeterminate;
                    } else if (expr.isRealValued()) {
                        changed = true;
                        return NIL;
                    }
                }

            }
            // This check runs before the number branch, so a numeric input never reaches
            // result.plus while result is an Overflow call.
            if (result.isCallTo(Overflow, 1) && expr.isNumericValue()) {
                // Overflow[] absorbs numeric values
                changed = true;
                return NIL;
            }

            // A zero number is dropped but still counts as a change. The first nonzero number is
            // stored without marking a change, and later numbers are added into result, e.g. 2
            // then 3 leaves result 5 with changed set.
            if (expr.isNumber()) {
                if (expr.isZero()) {
                    changed = true;
                    return NIL;
                }
                if (result.isNil()) {
                    result = expr;
                    return NIL;
                } else if (result.isNumber()) {
                    result = result.plus(expr);
                    changed = true;
                    return NIL;
                } else if (result.isPositiveInfinity()) {
                    // These branches see numbers that the infinity block above did not absorb,
                    // such as non-real ones; result then becomes Infinity, or -Infinity through
                    // handleInfinity.
                    if (expr.isNegativeInfinity()) {
                        Messages.printMessage(Infinity, "indet",
                            hold(binaryPlus(result, expr)), Engine.get());
                        return Indeterminate;
                    }
                    // Infinity + number
                    result = CInfinity;
                    changed = true;
                    return NIL;
                } else if (result.isNegativeInfinity()) {
                    // -Infinity + number
                    result = handleInfinity(expr);
                    if (result.isIndeterminate()) {
                        return Indeterminate;
                    }
                    changed = true;
                    return NIL;
                }
                return NIL;
            } else if (expr.isQuantity()) {
                // The first quantity simply becomes result.
                if (result.isNil()) {
                    result = expr;
                    return NIL;
                }
                // Later quantities are offered to Quantity.add together with the current result;
                // when that yields nothing, the quantity is kept as a term with coefficient 1.
                final Quantity se = (Quantity) expr;
                final Expression coeff = se.add(result, true);
                if (coeff.isPresent()) {
                    changed = true;
                    result = coeff;
                } else {
                    if (addTerm(se, C1)) {
                        changed = true;
                    }
                }
                return NIL;
            } else if (expr.isAST()) {
                final ElementList al = (ElementList) expr;
                final int headID = ((ElementList) expr).headID();
                // Only heads whose headID is 377 or higher are examined by the switch; lower IDs
                // go straight to the term fallback, as does any case that breaks.
                if (headID >= 377) {
                    switch (headID) {
                        case 1299:
                            // A SeriesData merges result into itself through its own plus; other
                            // expressions with this headID break to addTerm.
                            if (expr instanceof SeriesData) {
                                if (result.isNil()) {
                                    result = expr;
                                    return NIL;
                                }
                                result = ((SeriesData) expr).plus(result);
                                changed = true;
                                return NIL;
                            }
                            break;
                        case 377:
                            if (expr.isAnyInfinity()) {
                                // directed or complex infinity
                                if (result.isNil()) {
                                    result = expr;
                                    if (expr.isComplexInfinity()) {
                                        if (terms != null && terms.size() > 0) {
                                            changed = true;
                                        }
                                    } else {
                                        if (terms != null) {
                                            for (Iterator<Map.Entry<Expression, Expression>> iterator = terms.entrySet().iterator();
                                                 iterator.hasNext(); ) {
                                                Map.Entry<Expression, Expression> me = iterator.next();
                                                if (me.getKey().isRealValued()) {
                                                    // real-valued terms are absorbed by the infinity
                                                    iterator.remove();
                                                    changed = true;
                                                }
                                            }
                                        }
                                    }
                                    return NIL;
                                } else if (expr.isPositiveInfinity()) {
                                    // Infinity against -Infinity is Indeterminate with a printed
                                    // message; against any other result, Infinity replaces it.
                                    if (result.isNegativeInfinity()) {
                                        Messages.printMessage(Infinity, "indet",
                                            hold(binaryPlus(expr, result)), Engine.get());
                                        return Indeterminate;
                                    } else {
                                        // Infinity + finite value = Infinity
                                        result = CInfinity;
                                        changed = true;
                                        return NIL;
                                    }
                                } else if (expr.isNegativeInfinity()) {
                                    // The roles are swapped here: handleInfinity checks the
                                    // current result, so -Infinity plus Infinity is Indeterminate
                                    // and anything else becomes -Infinity.
                                    result = handleInfinity(result);
                                    if (result.isIndeterminate()) {
                                        return Indeterminate;
                                    }
                                    changed = true;
                                    return NIL;
                                } else if (expr.isComplexInfinity()) {
                                    if (result.isAnyInfinity()) {
                                        // Infinity + ComplexInfinity = Indeterminate
                                        Messages.printMessage(Infinity, "indet",
                                            hold(binaryPlus(expr, result)), Engine.get());
                                        return Indeterminate;
                                    } else {
                                        // ComplexInfinity + finite value = ComplexInfinity
                                        result = CComplexInfinity;
                                        changed = true;
                                        return NIL;
                                    }
                                }
                            }
                            break;
                        case 733:
                            // Interval data merges with interval data through
                            // IntervalDataArithmetic.add, and with any non-Interval result through
                            // addValue. Against a plain Interval result no merge is tried and it
                            // becomes a term.
                            if (expr.isIntervalData()) {
                                if (result.isNil()) {
                                    result = expr;
                                    return NIL;
                                }
                                final Expression summa;
                                if (result.isIntervalData()) {
                                    summa = IntervalDataArithmetic.add((ElementList) result, (ElementList) expr);
                                } else {
                                    if (!result.isInterval()) {
                                        summa = IntervalDataArithmetic.addValue(result, (ElementList) expr);
                                    } else {
                                        summa = NIL;
                                    }
                                }
                                if (summa.isPresent()) {
                                    result = summa;
                                } else {
                                    // A term new to the map returns without marking a change;
                                    // every other outcome, including a successful merge, sets
                                    // changed.
                                    if (!addTerm(expr, C1))
                                        return NIL;
                                }
                                changed = true;
                                return NIL;
                            }
                            break;
                        case 731:
                            // Intervals follow the same pattern through IntervalArithmetic, except
                            // that addValue is tried for every non-Interval result; a failed merge
                            // falls back to a term.
                            if (expr.isInterval()) {
                                if (result.isNil()) {
                                    result = expr;
                                    return NIL;
                                }
                                final Expression prod;
                                if (result.isInterval()) {
                                    prod = IntervalArithmetic.add((ElementList) result, (ElementList) expr);
                                } else {
                                    prod = IntervalArithmetic.addValue(result, (ElementList) expr);
                                }
                                if (prod.isPresent()) {
                                    result = prod;
                                    changed = true;
                                } else {
                                    if (addTerm(expr, C1)) {
                                        changed = true;
                                    }
                                }
                                return NIL;
                            }
                            break;
                        case 1064:
                            if (expr.hasNoArguments()) {
                                // Underflow[]
                                if (result.isNil()) {
                                    result = expr;
                                    return NIL;
                                } else if (result.isCallTo(Underflow, 1)) {
                                    // keep a single Underflow[]
                                    result = expr;
                                    changed = true;
                                    return NIL;
                                } else if (result.isNumericValue()) {
                                    result = expr;
                                    changed = true;
                                    return NIL;
                                }
                            }
                            break;
                        case 1472:
                            // When the first argument is a number, it becomes the coefficient and
                            // the remaining arguments, collapsed by getOneIdentityOrOne, become
                            // the term. So arguments 3, x, y followed by 2, x, y merge into one
                            // entry with coefficient 5. Otherwise the whole list is a term with
                            // coefficient 1. Every path of this case returns NIL without reaching
                            // the fallback.
                            if (al.size() > 1) {
                                if (al.first().isNumber()) {
                                    if (addTerm(al.rest().getOneIdentityOrOne(), al.first())) {
                                        changed = true;
                                    }
                                    return NIL;
                                }
                                if (addTerm(al, C1)) {
                                    changed = true;
                                }
                            }
                            return NIL;
                        case 1517:
                            // In numeric mode, an argumentless expression of this head becomes CD0
                            // when result is empty and is dropped otherwise. An Overflow call in
                            // result also absorbs it. In the remaining cases it is stored as
                            // result or left to addTerm.
                            if (expr.hasNoArguments()) {
                                if (result.isNil()) {
                                    if (Engine.get().isNumericMode()) {
                                        result = CD0;
                                        changed = true;
                                        return NIL;
                                    }
                                    result = expr;
                                    return NIL;
                                }
                                if (result.isCallTo(Overflow, 1)) {
                                    changed = true;
                                    return NIL;
                                }
                                if (Engine.get().isNumericMode()) {
                                    changed = true;
                                    return NIL;
                                }
                            }
                            break;
                        default:
                    }
                }
            }

            // Fallback for every input that no branch above consumed: it is stored with
            // coefficient 1 and marks a change only if it merged with an existing entry.
            if (addTerm(expr, C1)) {
                changed = true;
            }
            return NIL;
        } catch (AbortException | LimitExceededException rex) {
            throw rex;
        } catch (ValidationException ae) {
            Messages.printError(Plus, ae, Engine.get());
        }

        return NIL;
    }
}
