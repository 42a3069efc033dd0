/*
 * Shared contract for structures: makes elements from int, long or BigInteger, lists generators,
 * tells finiteness and name, and draws random elements of a given size.
 */
package qualatra.yp;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;
import java.util.Random;

public interface Structure<C extends Element2<C>> extends Serializable {
    List<C> generators();

    boolean isFinite();

    C fromBigInteger(BigInteger value);

    C fromInt(int value);

    C fromLong(long value);

    String name();

    C randomElement(int size, Random random);
}
