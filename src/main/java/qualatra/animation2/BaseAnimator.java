/*
 * Abstract Animator base that gives each instance a fixed key string.
 */
package qualatra.animation2;

import android.animation.Animator;

public abstract class BaseAnimator extends Animator
{
	public String key;

	public BaseAnimator() {
		this.key = "X19faGpGd1dCSWhjRmN0R1Q=";
	}
}
