/*
 * Caches the child views of one list row: title, subtitle, time, icon, thumbnail, two progress
 * bars, the content and footer containers and a toggle button. All are resolved once in the
 * constructor, so binding code reads fields instead of repeating lookups.
 */
package qualatra.history3;

import free.scientific.calculator.t36.ti36.pro.R;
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
   /**
    * Not resolved by the constructor, so it stays null until a caller assigns it.
    */
   public FileReader reader;
   public ViewGroup footerContainer;
   public ImageView thumbView;
   public TextView subtitleView;
   public ProgressBar secondaryProgressView;

   /**
    * A row layout that lacks one of these ids leaves that field null, so binding code must check
    * such views before use. A matching id on a view of another type fails here with
    * ClassCastException.
    */
   public ItemViewHolder(View view) {
      super(view);
      titleView = view.findViewById(R.id.kp_title_view);
      subtitleView = view.findViewById(R.id.kp_subtitle_view);
      timeView = view.findViewById(R.id.kp_time_view);
      iconView = view.findViewById(R.id.kp_icon_view);
      thumbView = view.findViewById(R.id.kp_thumb_view);
      progressView = view.findViewById(R.id.progress_bar);
      secondaryProgressView = view.findViewById(R.id.kp_secondary_progress_view);
      contentContainer = view.findViewById(R.id.kp_content_container);
      footerContainer = view.findViewById(R.id.kp_footer_container);
      toggleButton = view.findViewById(R.id.kp_view_0259);
   }

   public DataInputStream createInput() {
      return null;
   }
}
