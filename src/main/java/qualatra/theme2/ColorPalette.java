package qualatra.theme2;

public interface ColorPalette {
   int getBackground();

   int getPrimary();

   int getSecondary();

   /**
    * pickColor needs a non-empty array here, because an empty one makes its fallback divide by
    * zero.
    */
   int[] getColors();

   int getDisabled();
}
