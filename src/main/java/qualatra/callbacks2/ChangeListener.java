/*
 * Single-method callback that receives a ParameterizedMode when its source reports a change.
 */
package qualatra.callbacks2;

import qualatra.modes.ParameterizedMode;

public interface ChangeListener {
    void onChanged(ParameterizedMode parameterizedMode);
}
