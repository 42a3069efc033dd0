/*
 * Field element operations. pow casts getStructure() to FieldStructure and hands the work to
 * AlgebraUtils.power, so the structure must be of that kind.
 */
package qualatra.yp;

public interface FieldElement<C extends FieldElement<C>> extends Element2<C> {
    C divide(C v);

    boolean isOne();

    boolean isUnit();

    C multiply(C v);

    C subtractElement(C v);

    default C pow(long n) {
        return AlgebraUtils.power((FieldStructure<C>) (FieldStructure) getStructure(), (FieldElement) this, n);
    }

    C inverse();
}
