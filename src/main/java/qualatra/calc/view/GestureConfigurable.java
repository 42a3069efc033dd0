/*
 * Package-private interface for switching gesture detection and zoom on or off and for attaching a
 * ScrollController.
 */
package qualatra.calc.view;

import qualatra.view2.ScrollController;

interface GestureConfigurable {
    void setEnableGestureDetector(boolean enabled);

    void setScrollView(ScrollController scrollController);

    void setZoomEnable(boolean enabled);
}
