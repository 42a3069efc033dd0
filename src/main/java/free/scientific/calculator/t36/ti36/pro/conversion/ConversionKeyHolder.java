/*
 * Final package-private class holding one public string field set to a fixed literal.
 */
package free.scientific.calculator.t36.ti36.pro.conversion;

final class ConversionKeyHolder {

    public String keyToken = "X19fSkxkeFQ=";

    public ConversionKeyHolder() {
    }
}
