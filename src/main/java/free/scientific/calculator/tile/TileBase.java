/*
 * Abstract base with only an empty constructor and no other members.
 */
package free.scientific.calculator.tile;

abstract class TileBase {
	public TileBase() {}
}
