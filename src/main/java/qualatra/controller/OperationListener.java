package qualatra.controller;

import qualatra.modes.ParameterizedMode;

/** A screen that edits the coefficients of an operation, such as a polynomial. */
public interface OperationListener extends ControllerListener {

    void setOperation(ParameterizedMode operation);

    default void setFunction(ParameterizedMode operation) {
        setOperation(operation);
    }
}
