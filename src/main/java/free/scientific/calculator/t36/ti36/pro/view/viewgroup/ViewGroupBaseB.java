package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

/**
 * Declares an empty final package-private class that has only a no-argument constructor.
 */
final class ViewGroupBaseB {
    public ViewGroupBaseB() {}
}
