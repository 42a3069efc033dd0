/*
 * Caches a row's single title text view, found once in the constructor; the field is null if the
 * inflated layout has no view with that id.
 */
package qualatra.history3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.StreamTokenizer;
import java.math.RoundingMode;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

   private RoundingMode roundingMode;
   public TextView titleView;
   private Double cachedValue;

   private CharSequence createLabel() {
      return null;
   }

   public StreamTokenizer createTokenizer() {
      return null;
   }

   public SimpleViewHolder(View view) {
      super(view);
      titleView = view.findViewById(R.id.kp_title_view);
   }
}
