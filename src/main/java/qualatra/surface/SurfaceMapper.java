package qualatra.surface;

/**
 * This interface should be implemented to provide a method for
 * mapping (x,y) coordinates of the surface to the z coordinate
 * 
 */
public interface SurfaceMapper {

	public float evaluate(float x, float y);
	
	/**
	 * Supplies heights for the second vertex row; evaluate supplies the first.
	 */
	public float evaluateAlt(float x, float y);
}
