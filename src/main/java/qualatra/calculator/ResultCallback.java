/*
 * Extends CalculatorListener with lifecycle hooks for init, finish, update, refresh and reset,
 * plus a selection hook that takes a graph action. The request hooks that follow have empty
 * bodies, so implementers override only the ones they handle.
 */
package qualatra.calculator;

import qualatra.graphtools.GraphFragment;

public interface ResultCallback extends CalculatorListener {
    void onInit();

    void onFinish();

    void onUpdate();

    void onRefresh();

    void onReset();

    void onSelect(GraphFragment.GraphAction graphAction);

    /** Requests HomeKeyListener's keys hand on; nothing overrides these empty defaults. */
    default void onAnimateRequested() {
    }

    default void onUnbindRequested() {
    }

    default void onDragRequested() {
    }

    /**
     * The only request hook with an argument: the Android view the swipe applies to.
     */
    default void onSwipeRequested(android.view.View view) {
    }

    default void onExpandRequested() {
    }

    default void onHideRequested() {
    }

    default void onRestoreRequested() {
    }
}
