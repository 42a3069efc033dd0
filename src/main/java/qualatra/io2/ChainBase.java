/*
 * Empty root class. ChainMiddle extends it, and ChainLeaf extends ChainMiddle.
 */
package qualatra.io2;

public class ChainBase {
}
