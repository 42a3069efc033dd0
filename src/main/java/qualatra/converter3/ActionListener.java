/*
 * Two callbacks that ConversionPresenter implements: one opens the all-units list, one reconverts
 * the shown value.
 */
package qualatra.converter3;

public interface ActionListener {

    boolean canRetry();
    void dispatchAction();
}
