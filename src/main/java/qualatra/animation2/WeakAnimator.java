/*
 * Wraps a platform Animator behind a WeakReference and forwards each overridden call to it while
 * it still exists. Every method first reads the reference. Once the animator has been collected,
 * setters and start do nothing, the duration and delay getters return 0, and isRunning returns
 * false. The wrapper never keeps the animator alive itself, so some other strong reference must
 * hold it for these calls to keep taking effect.
 */
package qualatra.animation2;

import android.animation.Animator;
import android.animation.TimeInterpolator;

import java.lang.ref.WeakReference;

public final class WeakAnimator extends BaseAnimator
{
	public String keyA;
	public String keyB;
	public String keyC;
	/**
	 * Cleared by the garbage collector once no strong reference to the animator remains, after
	 * which get returns null.
	 */
	public WeakReference<Animator> animatorRef;

	public WeakAnimator(Animator animator) {
		this.keyA = "X19feHRYYWVFUExoZg==";
		this.keyB = "X19fd2dQR0djVmFLbkNNUw==";
		this.keyC = "X19fc2lKZnBIYlJXTU0=";
		this.animatorRef = new WeakReference<Animator>(animator);
	}

	/**
	 * Returns this even when the animator is gone, so chained calls still compile and run.
	 */
	@Override
	public WeakAnimator setDuration(long duration) {
		Animator animator = this.animatorRef.get();
		if (animator != null) {
			animator.setDuration(duration);
		}
		return this;
	}

	/**
	 * A listener added after the animator is collected is dropped and never called.
	 */
	@Override
	public void addListener(final AnimatorListener listener) {
		final Animator animator = this.animatorRef.get();
		if (animator == null) {
			return;
		}
		animator.addListener(listener);
	}

	@Override
	public long getDuration() {
		final Animator animator = this.animatorRef.get();
		if (animator != null) {
			return animator.getDuration();
		}
		return 0L;
	}

	@Override
	public long getStartDelay() {
		final Animator animator = this.animatorRef.get();
		if (animator != null) {
			return animator.getStartDelay();
		}
		return 0L;
	}

	@Override
	public boolean isRunning() {
		final Animator animator = this.animatorRef.get();
		return animator != null && animator.isRunning();
	}

	@Override
	public void setInterpolator(final TimeInterpolator interpolator) {
		final Animator animator = this.animatorRef.get();
		if (animator != null) {
			animator.setInterpolator(interpolator);
		}
	}

	@Override
	public void setStartDelay(final long startDelay) {
		final Animator animator = this.animatorRef.get();
		if (animator != null) {
			animator.setStartDelay(startDelay);
		}
	}

	@Override
	public void start() {
		final Animator animator = this.animatorRef.get();
		if (animator != null) {
			animator.start();
		}
	}
}
