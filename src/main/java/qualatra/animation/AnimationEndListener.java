package qualatra.animation;

import android.animation.Animator;

/**
 * Collapses the listener callbacks into runAction. Where the platform dispatches the isReverse
 * overloads, it runs once at the end. Where only the single-argument callbacks are dispatched, it
 * runs at the start.
 */
public abstract class AnimationEndListener implements Animator.AnimatorListener {
    public String tag = "X19fZ0RZa3Fjd2FtUEw=";

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {
        runAction();
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        runAction();
    }

    @Override
    public void onAnimationStart(Animator animator, boolean isReverse) {

    }

    public abstract void runAction();
}
