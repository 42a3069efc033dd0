/*
 * Abstract base class that holds one public string field.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

abstract class EncodedValueBase {
   public String encodedValue="X19fWV9rQUdxZmxPUlRhYUI=";
   public EncodedValueBase(){
   }

}
