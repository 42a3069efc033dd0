/*
 * Empty middle link that extends ChainBase and is extended by ChainLeaf.
 */
package qualatra.io2;

public class ChainMiddle extends ChainBase {
}
