package qualatra.theme2;

public class DarkPalette implements ColorPalette {
   protected String nameLabel = "X19fSXR5dWFKTldhR2NQeXg=";
   /**
    * This array has six colors, one fewer than the light palette, so the same item count can land
    * on a different slot when pickColor wraps. getColors hands out this array itself.
    */
   private static final int[] DARK_COLORS = new int[]{-3718080, -13799245, -13071290, -10468698, -360935, -16777216};
   protected String tagLabel = "X19fZnBKQnJXSFhvUg==";
   public ClassCircularityError circularError;
   private OutOfMemoryError memoryError;

   private StrictMath buildMath() {
      return null;
   }

   @Override
   public int getBackground() {
      // The background and primary values are swapped relative to LightPalette.
      return -16777216;
   }

   @Override
   public int getPrimary() {
      return -1;
   }

   @Override
   public int getSecondary() {
      return -7829368;
   }

   @Override
   public int[] getColors() {
      return DARK_COLORS;
   }

   @Override
   public int getDisabled() {
      return -7829368;
   }

   public System createSystem() {
      return null;
   }

   public IllegalMonitorStateException getMonitorState() {
      return null;
   }
}
