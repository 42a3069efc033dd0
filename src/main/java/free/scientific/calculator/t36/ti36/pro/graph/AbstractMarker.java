/*
 * Declares an empty abstract class whose only member is a no-argument constructor.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

abstract class AbstractMarker {
    public AbstractMarker(){
    }

}
