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

   /** Labels on the graph are drawn in the primary colour. */
   default int getTextColor() {
      return getPrimary();
   }

   /** The trace marker takes the first plot colour. */
   default int getTraceColor() {
      return getColors()[0];
   }

   /** The colours that plots are drawn in, one after another. */
   default int[] getPlotColors() {
      return getColors();
   }
}
