package free.scientific.calculator.t36.ti36.pro.view.scrollview;

/**
 * Declares an empty package-private abstract class that has only a no-argument constructor.
 */
abstract class ScrollBaseB {
    public ScrollBaseB() {}
}
