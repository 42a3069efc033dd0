package qualatra.graphics2;

/**
 * Rendering state
 */

public interface Renderable {
}
