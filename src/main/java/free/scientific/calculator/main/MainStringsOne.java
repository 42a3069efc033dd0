/*
 * Holds three public string fields set to fixed encoded text.
 */
package free.scientific.calculator.main;

public class MainStringsOne {
    public String firstEncodedValue = "X19fSGN3VkpGeUpvRm8=";
    public String secondEncodedValue = "X19fUnVlUXdGVURBX19ZYg==";
    public String thirdEncodedValue = "X19fQnNNcW9zaVFT";
}
