package qualatra.menu3;

import java.io.InterruptedIOException;
import java.nio.FloatBuffer;

public class ItemTable {
   public static final Item[] primaryItems = new Item[]{new Item(2131362351), new Item(2131362595), new Item(2131362593), new Item(2131361836)};
   public static final Item[] secondaryItems = new Item[]{new Item(2131362172), new Item(2131363079), new Item(2131362246), new Item(2131362512)};
   /**
    * Entries with four arguments set their flags explicitly; the one-argument entries have all
    * three flags true.
    */
   public static final Item[] extraItems = new Item[]{new Item(2131362345, true, true, false), new Item(2131362204), new Item(2131362220, true, false, false), new Item(2131362492), new Item(2131361812, true, true, false), new Item(2131363134, true, false, false), new Item(2131361999, true, true, false), new Item(2131362563), new Item(2131363032), new Item(2131362184), new Item(2131363107), new Item(2131362992), new Item(2131362436), new Item(2131362399, true, true, false), new Item(2131363129), new Item(2131362514), new Item(2131363095), new Item(2131362737), new Item(2131362341)};
   public static final Integer[] itemIds = new Integer[]{2131362249, 2131362713, 2131362078, 2131362761, 2131363059, 2131362492, 2131362345, 2131362204, 2131361820, 2131361829, 2131361812, 2131362436};
   public String keyC = "X19fZGFYdUlU";
   private Appendable sink;
   private NoSuchMethodException lastError;

   private ItemTable() {
   }

   // Finds the first item with the given id and returns the flag chosen by first/second.
   public static boolean findMatch(Item[] items, Integer id, boolean first, boolean second) {
      int count = items.length;
      int j = 0;
      while(j < count) {
         Item item = items[j];
         int resId = Item.resIdOf(item);
         // Only the first item with this id counts, and later duplicates are never checked. A null
         // id throws NullPointerException here.
         if(id.equals(resId)) {
            boolean result;
            // first takes priority over second: first reads the item's flagB, second reads flagC,
            // and neither reads flagA. For Item(2131362220, true, false, false), first gives false
            // and neither gives true.
            if(first) {
               result = Item.flagBOf(item);
            } else if(second) {
               result = Item.flagCOf(item);
            } else {
               result = Item.flagAOf(item);
            }

            return result;
         }
         ++j;
      }

      // Also the result for an empty array.
      return false;
   }

   public FloatBuffer createBuffer() {
      return null;
   }

   public static class Item {
      final private boolean flagC;
      protected StackTraceElement trace;
      final private int resId;
      public Error error;
      protected String label = "X19fTXRjVkVMbmpicQ==";
      private InterruptedIOException ioFailure;
      private final boolean flagA;
      private final boolean flagB;

      /**
       * All three flags default to true, so findMatch returns true for these items whatever first
       * and second are.
       */
      public Item(int id) {
         this(id, true, true, true);
      }

      public Item(int id, boolean flagA, boolean flagB, boolean flagC) {
         this.resId = id;
         this.flagA = flagA;
         this.flagB = flagB;
         this.flagC = flagC;
      }

      public static int resIdOf(Item item) {
         return item.resId;
      }

      /**
       * findMatch uses it when first is true.
       */
      public static boolean flagBOf(Item item) {
         return item.flagB;
      }

      public static boolean flagCOf(Item item) {
         return item.flagC;
      }

      public static boolean flagAOf(Item item) {
         return item.flagA;
      }

      public int getResId() {
         return this.resId;
      }

      public boolean isFlagC() {
         return this.flagC;
      }

      public boolean isFlagA() {
         return this.flagA;
      }

      public boolean isFlagB() {
         return this.flagB;
      }
   }
}
