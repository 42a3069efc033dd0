package qualatra.polynomial;

import qualatra.constants.Constants;
import qualatra.expression.Expression;
import qualatra.expression.ElementList;
import qualatra.expression.MutableList;
import qualatra.expression.FieldElement;
import qualatra.expression.Expr;
import qualatra.expression.Variable;
import qualatra.arithmetic.Coefficient;
import qualatra.arithmetic.PrimeField;
import qualatra.algebra.ExponentVector;
import qualatra.algebra.MonomialOrder;
import qualatra.algebra.MonomialOrders;
import qualatra.algebra.Polynomial;
import qualatra.algebra.PolynomialRing;
import qualatra.algebra.TermEntry;
import qualatra.exceptions.ConversionException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts expressions in the given variables to polynomials over a modular
 * coefficient ring and back.
 *
 */
public class PolynomialConverter {

	/**
	 * Reference to the ring factory.
	 */
	public final PrimeField ring;

	/**
	 * List of variables / indeterminates.
	 */
	public final List<? extends Expression> variables;

	/**
	 * Factory for Coefficient polynomials.
	 */
	public final PolynomialRing<Coefficient> polyRing;

	/**
	 * Monomial order / comparator.
	 */
	public final MonomialOrder order;

	/**
	 * Constructor.
	 * @param v Expr variable.
	 * @param r coefficient ring.
	 */
	public PolynomialConverter(Expression v, PrimeField r) {
		// The single-variable form builds a one-element list, so the ring has exactly one
		// indeterminate and uses the default monomial order.
		List<Expression> ver = new ArrayList<Expression>();
		ver.add(v);
		ring = r;
		variables = ver;
		// Ring variable names come from toString, one per index. Position i in the ring must match
		// position i in variables, because appendTerm maps exponent positions back through that
		// list.
		String[] vars = new String[variables.size()];
		for (int i = 0; i < variables.size(); i++) {
			vars[i] = variables.get(i).toString();
		}
		order = MonomialOrders.DEFAULT;
		polyRing = new PolynomialRing<Coefficient>(ring, variables.size(), order, vars);
	}


	/**
	 * Obtain a modular coefficient ring from a number.
	 *
	 * @param n number used as modulus.
	 * @return A new ring modulo the number, flagged with whether the modulus is probably prime.
	 */
	public static PrimeField fromNumber(final Expr n) {
		// The modulus is narrowed to a long first, and primality is tested on that long value.
		// Certainty 32 means a composite passes with probability below 2^-32.
		final long mod = n.toLong();
		BigInteger modb = BigInteger.valueOf(mod);
		boolean m = modb.isProbablePrime(32);
		return new PrimeField(mod, m);
	}

	/**
	 * Constructor.
	 * @param v list Expre variables.
	 * @param r coefficient ring.
	 */
	public PolynomialConverter(List<? extends Expression> v, PrimeField r) {
		this(v, r, MonomialOrders.DEFAULT);
	}

	/**
	 * Constructor.
	 * @param v list Expre variables.
	 * @param r coefficient ring.
	 * @param o monomial order.
	 */
	public PolynomialConverter(List<? extends Expression> v, PrimeField r, MonomialOrder o) {
		ring = r;
		variables = v;
		String[] vars = new String[variables.size()];
		for (int i = 0; i < variables.size(); i++) {
			vars[i] = variables.get(i).toString();
		}
		order = o;
		polyRing = new PolynomialRing<Coefficient>(ring, variables.size(), order, vars);
	}

	/**
	 * Converts an expression to a polynomial.
	 * @param obj object to convert.
	 * @return result Polynomial.
	 */
	public Polynomial<Coefficient> convert(Expression obj) {
		// Any Exception from the recursion becomes a ConversionException, with the cause dropped.
		// This covers unknown subexpressions (ClassCastException) and negative exponents
		// (ArithmeticException) alike.
		try {
			return convertRecursive(obj, false);
		} catch (Exception e) {
			throw new ConversionException();
		}
	}

	/**
	 * recursive conversion from Expr to Polynomial.
	 * @param obj object to convert
	 *            (e.g. FieldElement, Variable, ElementList).
	 * @param firstSummandDone flag passed on to the recursive calls.
	 * @return result Polynomial from obj.
	 */
	public final Polynomial<Coefficient> convertRecursive(Expression obj, boolean firstSummandDone) {
		// Operands start at index 1, since arg1 is the first and the loops begin at 2. Index 0 is
		// skipped as the head. firstSummandDone is only passed down and never changes a result.
		if (obj instanceof ElementList) {
			ElementList lst = (ElementList) obj;
			Polynomial<Coefficient> polynom = polyRing.getZero();
			Polynomial<Coefficient> term = polyRing.getZero();
			if ( lst.isSum() ) {
				// Left fold over the operands: x+2+y is built as ((x)+2)+y in the ring.
				polynom = convertRecursive(lst.arg1(),firstSummandDone);
				for (int k = 2; k < lst.size(); k++) {
					term = convertRecursive(lst.get(k), firstSummandDone);
					polynom = polynom.sum(term);
				}
				return polynom;
			}
			if (lst.isProduct()) {
				polynom = convertRecursive(lst.arg1(),firstSummandDone);
				for (int k = 2; k < lst.size(); k++) {
					term = convertRecursive(lst.get(k), firstSummandDone);
					polynom = polynom.multiply(term);
				}
				return polynom;
			}
			// A power converts only when its base equals one of the variables. (x+1)^2 matches no
			// variable and ends in the ClassCastException below.
			if (lst.isPower()) {
				Expression base = lst.base();
				for (int i = 0; i < variables.size(); i++) {
					if (variables.get(i).equals(base)) { // v_i is base
						// Example with variables [x, y]: y^3 gives the monomial with exponent 3 at
						// position 1 and 0 elsewhere.
						int e = lst.exponent().toInt();
						if (e < 0) { // integer exponent >= 0
							throw new ArithmeticException("JASConvert:expr2Poly"
									+ " - invalid exponent: " + lst.exponent().toString());
						}
						ExponentVector v = ExponentVector.create(variables.size(), i, e);
						polynom = polyRing.valueOf(v);
						return polynom;
					}
				}
			}
		} else if (obj instanceof Variable) {
			// A Variable not in the list falls through to the ClassCastException below.
			for (int i = 0; i < variables.size(); i++) {
				if (variables.get(i).equals(obj)) { // v_i is obj
					ExponentVector v = ExponentVector.create(variables.size(), i, 1L);
					return polyRing.getOne().multiplyTerm(v);
				}
			}
		} else if (obj instanceof FieldElement) {
			FieldElement n = (FieldElement) obj;
			// The number is cast to BigInteger. A result of any other type throws
			// ClassCastException, which convert rewraps.
			return polyRing.fromInteger((BigInteger) n.convertTo(BigInteger.class));
		}
		// Reached for every unmatched case, including lists that are not a sum, product or power.
		throw new ClassCastException(obj.toString());
	}

	/**
	 * Convert a Polynomial to Expr.
	 * @param p element to convert.
	 * @return a Expr object corresponding to p.
	 */
	public Expression toExpression(Polynomial<Coefficient> p) {
		// The zero polynomial becomes a sum holding only 0, never an empty sum.
		if (p.termCount() == 0) {
			return Constants.sumOf(Constants.C0);
		}
		MutableList sum = Constants.newSum(p.termCount());
		for (TermEntry<Coefficient> m : p) {
			Coefficient c = m.coefficient();
			ExponentVector e = m.exponentVector();
			FieldElement cc = Constants.number(c.getValue());
			// Capacity is one slot per variable plus one for the coefficient.
			MutableList mon = Constants.newProduct( e.length() + 1 );
			appendTerm(cc, e, mon);
			Expression term = mon.asTerm();
			sum.append(term);
		}
		return sum.asSum();
	}

	/**
	 * Append the factors of a term to a list.
	 * @param c coefficient part.
	 * @param e exponent part.
	 * @param facs list receiving the factors.
	 * @return true if term could be added, else false.
	 */
	public boolean appendTerm(FieldElement c, ExponentVector e, MutableList facs) {
		// indices maps an exponent position to a variable index. A negative result makes this
		// return false, with facs keeping the factors already appended.
		ExponentVector ind = polyRing.indices;
		// A coefficient of 1 is left out, so 3*x^2 yields [3, x^2] while x*y yields [x, y].
		if (!c.isOne()) {
			facs.append(c);
		}
		for (int i = 0; i < e.length(); i++) {
			long ei = e.valueAt(i);
			if (ei == 0) {
				continue;
			}
			int vi = ind.indexOf(i);
			if (vi < 0) {
				return false;
			}
			// Exponent 1 gives the bare variable; larger exponents give variable^e.
			Expression base = (ei == 1) ? variables.get(vi)
					: Constants.power(variables.get(vi), Constants.number(ei));

			facs.append(base);
		}
		return true;
	}

}
