/*
 * Draws a filled, anti-aliased circle centred in the view, sized from the smaller padded
 * dimension. Nothing is drawn until a paint exists, which setColor or setPathPaint creates. In the
 * layout editor, the two-argument constructor supplies a red paint instead.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that draws a dot in a given color
 */
public class DotView extends View {
	
	public Paint dotPaint;
	public String encodedLabel="X19fYXVKb1lXR3Y=";
	public String encodedTitle="X19fWVNMR3JSb25WRQ==";
	public DotView(Context context) {
		super(context);
	}

	public DotView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		if (isInEditMode()) {
			// GIVE THE ATTRIBUTE SOME DATA TO SHOW UP IN THE EDITOR.
			dotPaint = new Paint();
			dotPaint.setStrokeWidth(5);
			dotPaint.setColor(Color.RED);
		}
	}

	public DotView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Skipped while no paint is set or while the view has no size yet.
		if (dotPaint != null && getWidth() > 0 && getHeight() > 0) {

			// The radius is half the smaller inner side: a 100x60 view with 10 px padding on every
			// side gives min(80, 40) / 2 = 20.
			float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
					getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size, dotPaint);
		}
	}
	
	public void setColor(int color) {
		// The first call creates a default paint through setPathPaint, so the colour has a paint
		// to go on.
		if (dotPaint == null)
			setPathPaint(new Paint());
		dotPaint.setColor(color);
		invalidate();
	}
	
	public void setPathPaint(Paint dotPaint) {
		// The paint copy constructor is used, so later changes by the caller do not reach this
		// view; fill and anti-aliasing are then forced on the copy.
		this.dotPaint = new Paint(dotPaint);
		this.dotPaint.setAntiAlias(true);
		this.dotPaint.setStyle(Paint.Style.FILL);
		invalidate();
	}
}
