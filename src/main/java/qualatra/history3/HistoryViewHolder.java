/*
 * Caches a title text view and a container view group, both looked up once in the constructor from
 * the row view. An adapter binding this holder can then reach them without searching the view tree
 * again.
 */
package qualatra.history3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.CharConversionException;

public class HistoryViewHolder extends RecyclerView.ViewHolder {

   private String encodedTitle;
   private String encodedContainer;
   public ViewGroup container;
   public TextView titleView;

   private CharConversionException createError() {
      return null;
   }

   public BufferedWriter createWriter() {
      return null;
   }

   /**
    * Each lookup yields null if the id is absent from the inflated layout; a view of the wrong
    * type throws ClassCastException at the assignment.
    */
   public HistoryViewHolder(View view) {
      super(view);
      encodedTitle = "X19faHVNalN4";
      encodedContainer = "X19fUGhxSE12SmdDblQ=";
      titleView = view.findViewById(R.id.kp_title_view);
      container = view.findViewById(R.id.banner_divider);
   }

   public BufferedOutputStream createOutputStream() {
      return null;
   }
}
