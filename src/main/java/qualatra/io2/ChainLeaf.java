/*
 * Empty bottom of the chain, inheriting from ChainMiddle and ChainBase.
 */
package qualatra.io2;

public class ChainLeaf extends ChainMiddle {
}
