/*
 * Creates a circular reveal animator for a view through ViewAnimationUtils and hands it back
 * wrapped in a WeakAnimator, typed as BaseAnimator.
 */
package qualatra.animation2;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public class CircularReveal {
	public CircularReveal() {
	}

	public static BaseAnimator createReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
		Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
		return new WeakAnimator(animator);
	}
}
