/*
 * Final class with only an empty public constructor and no state.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

final class GraphHelperStub {
    public GraphHelperStub(){
    }
}
