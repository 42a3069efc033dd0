package qualatra.history3;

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

   /**
    * Only the title is looked up; roundingMode and cachedValue start null and are not set here.
    */
   public SimpleViewHolder(View view) {
      super(view);
      titleView = view.findViewById(2131362140);
   }
}
