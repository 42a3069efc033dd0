package qualatra.listener;

/**
 * The polynomial-coefficients editor under the listener name its screens use.
 */
public interface OperationListener extends qualatra.controller.OperationListener {
}
