/*
 * Fixed tables of keypad view ids, most wrapped in an Item that carries three boolean flags, plus
 * a lookup over them. The one-argument Item constructor sets all three flags true, so only entries
 * built with the four-argument form differ. findMatch scans an Item array in order, stops at the
 * first Item whose id equals the given Integer, and returns one of its flags chosen by the two
 * booleans. If no id matches, it returns false.
 */
package qualatra.menu3;

import free.scientific.calculator.t36.ti36.pro.R;
import java.io.InterruptedIOException;
import java.nio.FloatBuffer;

public class ItemTable {
   public static final Item[] primaryItems = new Item[]{new Item(R.id.kp_second_key), new Item(R.id.kp_view_0323), new Item(R.id.kp_alpha_key), new Item(R.id.kp_view_002c)};
   public static final Item[] secondaryItems = new Item[]{new Item(R.id.kp_left_button), new Item(R.id.kp_right_button), new Item(R.id.kp_up_button), new Item(R.id.kp_down_button)};
   /**
    * Six entries override the flags, and all six have flagA true and flagC false. For example,
    * kp_pie_keys is (true, true, false), so findMatch gives true with first set. kp_log_keys and
    * kp_alpha_keys are (true, false, false), so findMatch gives false with first set. Four entries
    * use literal ints rather than R.id names.
    */
   public static final Item[] extraItems = new Item[]{new Item(R.id.kp_pie_keys, true, true, false), new Item(R.id.kp_activity_button), new Item(R.id.kp_log_keys, true, false, false), new Item(R.id.kp_m_button), new Item(R.id.kp_power_keys, true, true, false), new Item(R.id.kp_alpha_keys, true, false, false), new Item(R.id.kp_button_e_e, true, true, false), new Item(R.id.multi_view_eq), new Item(2131363032), new Item(2131362184), new Item(2131363107), new Item(2131362992), new Item(R.id.kp_abs_keys), new Item(R.id.kp_base_keys, true, true, false), new Item(R.id.kp_setup_key), new Item(R.id.kp_insert_row), new Item(R.id.dot_button_0517), new Item(R.id.cmds_03b1), new Item(R.id.cmds_0225)};
   /**
    * Plain Integer ids with no flags, and findMatch takes Item arrays, not this list. kp_m_button,
    * kp_pie_keys, kp_activity_button, kp_power_keys and kp_abs_keys also appear in extraItems.
    */
   public static final Integer[] itemIds = new Integer[]{R.id.kp_clear_key, R.id.kp_four_key, R.id.n5, R.id.n7, R.id.n2, R.id.kp_m_button, R.id.kp_pie_keys, R.id.kp_activity_button, R.id.n1, R.id.n, R.id.kp_power_keys, R.id.kp_abs_keys};
   public String keyC = "X19fZGFYdUlU";
   private Appendable sink;
   private NoSuchMethodException lastError;

   /**
    * Private, so outside code cannot create an instance. The tables and findMatch are static and
    * are used without one.
    */
   private ItemTable() {
   }

   // Finds the first item with the given id and returns the flag chosen by first/second.
   public static boolean findMatch(Item[] items, Integer id, boolean first, boolean second) {
      // The scan runs in array order, so when ids repeat, the earliest entry decides. An empty
      // array skips the loop and returns false. A null array throws NullPointerException at
      // .length, and a null id throws at id.equals.
      int count = items.length;
      int j = 0;
      while(j < count) {
         Item item = items[j];
         int resId = Item.resIdOf(item);
         // The int resId is boxed for Integer.equals, which compares values, so any Integer
         // holding the same number matches.
         if(id.equals(resId)) {
            boolean result;
            // first takes priority over second: first reads the item's flagB, second reads flagC,
            // and neither reads flagA. For Item(R.id.kp_log_keys, true, false, false), first gives false
            // and neither gives true.
            if(first) {
               result = Item.flagBOf(item);
            } else if(second) {
               result = Item.flagCOf(item);
            } else {
               // Reached only when both first and second are false, and this branch returns flagA.
               // For an Item built with one argument, all three flags are true, so every branch
               // returns true for it.
               result = Item.flagAOf(item);
            }

            return result;
         }
         ++j;
      }

      // No entry matched, so an unknown id gives false. That is the same result as a matched item
      // whose chosen flag is false, and callers cannot tell the two cases apart.
      return false;
   }

   public FloatBuffer createBuffer() {
      return null;
   }

   /**
    * Pairs a view id with three boolean flags. All four are final and set only in the constructor,
    * and the static accessors and instance getters return the same values.
    */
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
       * Delegates with all three flags true, so findMatch returns true for this item whichever
       * branch it takes.
       */
      public Item(int id) {
         this(id, true, true, true);
      }

      /**
       * Arguments are stored in order as flagA, flagB and flagC. findMatch reads flagB when first
       * is set, flagC when only second is set, and flagA otherwise.
       */
      public Item(int id, boolean flagA, boolean flagB, boolean flagC) {
         this.resId = id;
         this.flagA = flagA;
         this.flagB = flagB;
         this.flagC = flagC;
      }

      /**
       * Static form of getResId, used by findMatch. It throws NullPointerException for a null
       * item, so a null slot in an array stops the scan.
       */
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
