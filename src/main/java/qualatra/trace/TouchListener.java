package qualatra.trace;

import android.view.MotionEvent;

/**
 * Implemented by plot items that react to touches and can be reset.
 */
public interface TouchListener {
	/**
	 * Handles a touch event
	 * 
	 * @param event The touch event
	 */
	void onTouch(MotionEvent event);
	/**
	 * Resets this item
	 */
	void onReset();
}
