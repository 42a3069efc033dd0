/*
 * Box plot that takes part in touch handling: the constructor copies values, frequencies, color
 * and top and bottom Y from another BoxPlot into the superclass. onTouch and onReset do nothing,
 * and isTracing always returns true.
 */
package qualatra.trace;

import android.view.MotionEvent;

import qualatra.graph6.BoxPlot;

import java.io.ByteArrayInputStream;
import java.io.LineNumberReader;
import java.math.BigDecimal;

public class PlotState extends BoxPlot implements TouchListener {
	public BigDecimal decimalValue;

	public Integer cachedInteger;

	private CloneNotSupportedException cloneError;

	private String nameKey = "X19fVmdDbGQ=";

	private LineNumberReader reader;

	public PlotState(BoxPlot copyFrom) {
		super(copyFrom.getValues(), copyFrom.getFrequencies(),
				copyFrom.getColor2(), copyFrom.getTopY(),
				copyFrom.getBottomY());
	}

	@Override
	public void onTouch(MotionEvent event) {
	}

	private StringBuffer getBuffer() {
		return null;
	}

	public System getSystem() {
		return null;
	}

	public ByteArrayInputStream getInputStream() {
		return null;
	}

	@Override
	public void onReset() {
	}

	public Appendable getAppendable() {
		return null;
	}

	@Override
	public boolean isTracing() {
		return true;
	}

}
