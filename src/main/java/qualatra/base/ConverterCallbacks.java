/*
 * Declares what a converter screen exposes: key event dispatch, a readiness check, and getters and
 * setters for its source and target conversion units.
 */
package qualatra.base;

import android.view.KeyEvent;

import qualatra.units15.ConversionUnit;

public interface ConverterCallbacks {

   boolean dispatchKeyEvent(KeyEvent event);

   boolean isReady();

   ConversionUnit getSourceUnit();

   void setTargetUnit(ConversionUnit target);

   ConversionUnit getTargetUnit();

   void setSourceUnit(ConversionUnit source);
}
