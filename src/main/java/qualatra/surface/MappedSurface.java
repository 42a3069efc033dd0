package qualatra.surface;

import qualatra.event.PropertyChangeHelper;
import qualatra.geometry.Vertex3;
import qualatra.task.BackgroundTask;
import qualatra.graphing3d.SurfaceModelBase;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Extends SurfaceModelBase with a vertex grid whose heights come from a SurfaceMapper and are filled in by a
 * BackgroundTask.
 */
public class MappedSurface extends SurfaceModelBase {

	public SurfaceMapper mapper;
	public Vertex3[][] surfaceVertex;

	public SurfaceMapper getMapper() {
		return mapper;
	}

	/**
	 * Returns two rows of numVertices slots each, with a row set to null when its flag is false.
	 * If the allocation throws, including for a negative size, Z receives a message and null is
	 * returned.
	 */
	public final Vertex3[][] allocateVertices(boolean first, boolean second, int numVertices) {
		Vertex3[][] vertices = null;
		try {
			vertices = new Vertex3[2][numVertices];
			if (!first)
				vertices[0] = null;
			if (!second)
				vertices[1] = null;
			return vertices;
		} catch (OutOfMemoryError e) {
			setMessage("Not enough memory");
		} catch (Exception e) {
			setMessage("Error: " + e.toString());
		}
		return vertices;
	}

	/**
	 * Lays out the grid now with NaN heights. The returned task evaluates the mapper and replaces
	 * those vertices with real heights.
	 */
	public BackgroundTask<Void, Void> computeSurfaceTask() {
		// Equal bounds would make scaleX or scaleY divide by zero, so they are rejected here along
		// with reversed bounds.
		if (xMin >= xMax || yMin >= yMax) {
			throw new NumberFormatException();
		} else {
			setDataAvailable(false);
			// The task's min/max scan starts from NaN (no value yet), not from the last computation's range.
			z1Max = z1Min = z2Max = z2Min = Float.NaN;

			// With xMin=0, xMax=10 and calcDivisions=4, stepX is 2.5 and scaleX is 2, so (tempX - xMin) * scaleX - 10
			// gives -10, -5, 0, 5, 10. Any input range ends up spanning -10..10 on each axis.
			final float stepX = (xMax - xMin) / calcDivisions;
			final float stepY = (yMax - yMin) / calcDivisions;
			final float scaleX = 20f / (xMax - xMin);
			final float scaleY = 20f / (yMax - yMin);
			// Both loops run inclusively to calcDivisions, so calcDivisions=4 gives 5 * 5 = 25 vertices.
			final int totalVertices = (calcDivisions + 1) * (calcDivisions + 1);
			// Only the rows whose flag plotFunction1 or plotFunction2 is set are allocated, and the writes below touch
			// only those rows.
			surfaceVertex = allocateVertices(plotFunction1, plotFunction2, totalVertices);
			for (int i = 0; i <= calcDivisions; i++) {
				for (int j = 0; j <= calcDivisions; j++) {
					// This is a row-major index. doInBackground computes the same index so that
					// each evaluated vertex replaces the placeholder in the same slot.
					final int index = i * (calcDivisions + 1) + j;
					final float tempX = xMin + i * stepX;
					final float tempY = yMin + j * stepY;
					if (plotFunction1) {
						surfaceVertex[0][index] = new Vertex3((tempX - xMin) * scaleX - 10f, (tempY - yMin) * scaleY - 10f, Float.NaN);
					}
					if (plotFunction2) {
						surfaceVertex[1][index] = new Vertex3((tempX - xMin) * scaleX - 10f, (tempY - yMin) * scaleY - 10f, Float.NaN);
					}
				}
			}
			// set the surfaceVertex
			setSurfaceVertex(surfaceVertex);
			setDataAvailable(true);
			fireStateChanged();
			BackgroundTask<Void, Void> task = new BackgroundTask<Void, Void>() {

				@Override
				public void done() {
					try {
						// get() rethrows any failure from doInBackground. The failure is only
						// printed, and the bound update and redraw below still run.
						this.get();
					} catch (InterruptedException | ExecutionException e1) {

						e1.printStackTrace();
					}
					// This is what happens once the loops end.
					MappedSurface.setMinFirst(MappedSurface.this, (float) floor(getMinFirst(MappedSurface.this), 2));
					MappedSurface.setMaxFirst(MappedSurface.this, (float) ceil(getMaxFirst(MappedSurface.this), 2));
					MappedSurface.setMinSecond(MappedSurface.this, (float) floor(getMinSecond(MappedSurface.this), 2));
					MappedSurface.setMaxSecond(MappedSurface.this, (float) ceil(getMaxSecond(MappedSurface.this), 2));
					MappedSurface.this.autoScale();
					redrawSurface(MappedSurface.this);
				}

				@Override
				public void process(List<Void> list) {
					// update ui
					redrawSurface(MappedSurface.this);
				}

				@Override
				public Void doInBackground() {
					setProgress(0);
					setProgress(1);
					for (int i = 0; i <= getGridSize(MappedSurface.this); i++) {
						for (int j = 0; j <= getGridSize(MappedSurface.this); j++) {

							final int index = i * (getGridSize(MappedSurface.this) + 1) + j;

							final float tempX = getMinX(MappedSurface.this) + i * stepX;
							final float tempY = getMinY(MappedSurface.this) + j * stepY;
							if (isFirstEnabled(MappedSurface.this)) {
								float result = getMapperRef(MappedSurface.this).evaluate(tempX, tempY);
								// Infinite results are stored as NaN, so they become gaps in the
								// grid and never take part in the min/max scan.
								if (Float.isInfinite(result)) {
									result = Float.NaN;
								}
								if (!Float.isNaN(result)) {
									// a value that does not raise the maximum may lower the minimum
									if (!Float.isNaN(getMaxFirst(MappedSurface.this)) && !(result > getMaxFirst(MappedSurface.this))) {
										if (Float.isNaN(getMinFirst(MappedSurface.this)) || result < getMinFirst(MappedSurface.this)) {
											setMinFirst(MappedSurface.this, result);
										}
									} else {
										setMaxFirst(MappedSurface.this, result);
										if (Float.isNaN(getMinFirst(MappedSurface.this))) {
											setMinFirst(MappedSurface.this, result);
										}
									}
								}
								MappedSurface.this.surfaceVertex[0][index] = new Vertex3((tempX - getMinX(MappedSurface.this)) * scaleX - 10f, (tempY - getMinY(MappedSurface.this)) * scaleY - 10f, result);
							}
							if (isSecondEnabled(MappedSurface.this)) {
								float result;
								result = getMapperRef(MappedSurface.this).evaluateAlt(tempX, tempY);
								if (Float.isInfinite(result)) {
									result = Float.NaN;
								}
								if (!Float.isNaN(result)) {
									if (!Float.isNaN(getMaxSecond(MappedSurface.this)) && !(result > getMaxSecond(MappedSurface.this))) {
										if (Float.isNaN(getMinSecond(MappedSurface.this)) || result < getMinSecond(MappedSurface.this)) {
											setMinSecond(MappedSurface.this, result);
										}
									} else {
										setMaxSecond(MappedSurface.this, result);
										if (Float.isNaN(getMinSecond(MappedSurface.this))) {
											setMinSecond(MappedSurface.this, result);
										}
									}
								}
								MappedSurface.this.surfaceVertex[1][index] = new Vertex3((tempX - getMinX(MappedSurface.this)) * scaleX - 10f, (tempY - getMinY(MappedSurface.this)) * scaleY - 10f, result);
							}
							publish();

							// index reaches at most totalVertices - 1, so this stays below 100 (24
							// * 100 / 25 = 96 for calcDivisions=4). The final 100 is set after the loops.
							setProgress(index * 100 / totalVertices);
						}
					}
					setProgress(100);
					return null;
				}
			};
			return task;
		}
	}

	/**
	 * The static accessors below let the background task reach the fields. First-row max reads and
	 * writes z1Max and first-row min uses z1Min. Second-row max uses z2Max and second-row min uses
	 * z2Min. Each setter returns the value it stores.
	 */
	public static boolean isSecondEnabled(MappedSurface mappedSurface) {
		return mappedSurface.plotFunction2;
	}

	public static SurfaceMapper getMapperRef(MappedSurface mappedSurface) {
		return mappedSurface.mapper;
	}

	public static boolean isFirstEnabled(MappedSurface mappedSurface) {
		return mappedSurface.plotFunction1;
	}

	public static int getGridSize(MappedSurface mappedSurface) {
		return mappedSurface.calcDivisions;
	}


	public static float setMaxSecond(MappedSurface mappedSurface, float value) {
		mappedSurface.z2Max = value;
		return value;
	}

	public static float getMaxSecond(MappedSurface mappedSurface) {
		return mappedSurface.z2Max;
	}

	public static float setMinSecond(MappedSurface mappedSurface, float value) {
		mappedSurface.z2Min = value;
		return value;
	}

	public static float setMaxFirst(MappedSurface mappedSurface, float value) {
		mappedSurface.z1Max = value;
		return value;
	}

	public static float setMinFirst(MappedSurface mappedSurface, float result) {
		mappedSurface.z1Min = result;
		return result;
	}

	public static float getMinY(MappedSurface mappedSurface) {
		return mappedSurface.yMin;
	}

	public static float getMinX(MappedSurface mappedSurface) {
		return mappedSurface.xMin;
	}

	public static void redrawSurface(MappedSurface mappedSurface) {
		mappedSurface.fireStateChanged();
	}

	public static float getMinSecond(MappedSurface mappedSurface) {
		return mappedSurface.z2Min;
	}

	public static float getMaxFirst(MappedSurface mappedSurface) {
		return mappedSurface.z1Max;
	}

	public static float getMinFirst(MappedSurface mappedSurface) {
		return mappedSurface.z1Min;
	}

	public void setMapper(SurfaceMapper mapper) {
		PropertyChangeHelper helper = getPropertyChangeSupport();
		// The old value is read before the assignment so listeners receive both the old and the
		// new value.
		SurfaceMapper old = this.mapper;
		this.mapper = mapper;
		helper.firePropertyChange("mapper", old, mapper);
	}

	public void setSurfaceVertex(Vertex3[][] surfaceVertex) {
		PropertyChangeHelper helper = getPropertyChangeSupport();
		Vertex3[][] old = this.surfaceVertex;
		this.surfaceVertex = surfaceVertex;
		helper.firePropertyChange("surfaceVertex", old, surfaceVertex);
	}

	/**
	 * This returns the field itself, so callers see later writes to the array.
	 */
	@Override
	public Vertex3[][] getSurfaceVertex() {
		// return the reference to the surface vertex generated.
		return surfaceVertex;
	}
}
