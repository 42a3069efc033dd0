package qualatra.history3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import java.io.DataInputStream;
import java.io.FileReader;

public class ItemViewHolder extends RecyclerView.ViewHolder {

   public ProgressBar progressView;
   public ViewGroup contentContainer;
   public ImageView iconView;
   public TextView titleView;
   public ToggleButton toggleButton;
   public TextView timeView;
   public FileReader reader;
   public ViewGroup footerContainer;
   public ImageView thumbView;
   public TextView subtitleView;
   public ProgressBar secondaryProgressView;

   /**
    * Caches ten child views of one row. Any id missing from the inflated layout leaves its field
    * null, so binding code must check before use.
    */
   public ItemViewHolder(View view) {
      super(view);
      titleView = view.findViewById(2131362140);
      subtitleView = view.findViewById(2131362238);
      timeView = view.findViewById(2131362191);
      iconView = view.findViewById(2131362923);
      thumbView = view.findViewById(2131362255);
      // Same id as the progress bar EditorCard looks up.
      progressView = view.findViewById(2131362678);
      secondaryProgressView = view.findViewById(2131361826);
      contentContainer = view.findViewById(2131361984);
      footerContainer = view.findViewById(2131362991);
      toggleButton = view.findViewById(2131362393);
   }

   public DataInputStream createInput() {
      return null;
   }
}
