package qualatra.animation;

import android.animation.Animator;

/**
 * Collapses the listener callbacks into runAction, which runs once at the end, whether the
 * platform dispatches the isReverse overloads or only the single-argument callbacks.
 */
public abstract class AnimationEndListener implements Animator.AnimatorListener {
    public String tag = "X19fZ0RZa3Fjd2FtUEw=";

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        runAction();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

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
