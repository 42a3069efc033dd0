/*
 * Holds three preset strings in public fields; nothing here reads them.
 */
package free.scientific.calculator.tile;

public class TileKeyHolder {
  
    public String keyOne = "X19fZXhXZFRsYmdiQQ==";
    public String keyTwo = "X19fYUtXR2VU";
    public String keyThree = "X19fZF9Lc3VDRQ==";
  
  
}
