package qualatra.expression;

/** An element of a number field, convertible to Java number types. */
public interface FieldElement extends Expr {

    /** This number as an instance of the class (BigInteger, Long, Double, ...). */
    <T> T convertTo(Class<T> type);
}
