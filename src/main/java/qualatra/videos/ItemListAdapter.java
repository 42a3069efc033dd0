package qualatra.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
   private final ArrayList<VideoEntry> items;
   private ItemListAdapter.OnItemClickListener listener;

   public ItemListAdapter(ArrayList<VideoEntry> items) {
      this.items = items;
   }

   public void setItems(List<VideoEntry> items) {
      this.items.clear();
      this.items.addAll(items);
      notifyDataSetChanged();
   }

   public void setListener(ItemListAdapter.OnItemClickListener listener) {
      this.listener = listener;
   }

   @Override
   public ItemListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ItemListAdapter.ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entry, parent, false));
   }

   @Override
   public void onBindViewHolder(final ItemListAdapter.ItemViewHolder holder, int position) {
      VideoEntry current = this.items.get(position);
      String title = (position + 1) + ". " + current.getTitle();
      holder.titleView.setText(title);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(ItemListAdapter.this.listener != null) {
                  int pos = holder.getAdapterPosition();
                  if(pos == RecyclerView.NO_POSITION) {
                     return;
                  }
                  VideoEntry item = ItemListAdapter.this.items.get(pos);
                  if(item.getLink() != null) {
                     ItemListAdapter.this.listener.onTextSelected(item.getLink());
                  } else {
                     ItemListAdapter.this.listener.onItemSelected(item);
                  }
               }
            }
         });
      if(current.getDesc() == null) {
         holder.subtitleView.setVisibility(View.GONE);
      } else {
         holder.subtitleView.setVisibility(View.VISIBLE);
         holder.subtitleView.setText(current.getDesc());
      }
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public String getSectionName(int position) {
      return this.items.get(position).getTitle().substring(0, 1);
   }

   public interface OnItemClickListener {
      void onItemSelected(VideoEntry item);
      void onTextSelected(String text);
   }

   public static class ItemViewHolder extends RecyclerView.ViewHolder {
      public final TextView titleView;
      final TextView subtitleView;

      public String sampleTextFourth = "X19fQ3RfU2pwYWVDQUg=";
      public String sampleTextFifth = "X19faUlsVk90QU9S";
      @SuppressWarnings("unused")
      public InvalidMarkException unusedMarkError() { return null; }
      @SuppressWarnings("unused")
      private BufferUnderflowException unusedBufferError() { return null; }
      @SuppressWarnings("unused")
      public UnsupportedEncodingException unusedEncodingError() { return null; }


      public ItemViewHolder(View itemView) {
         super(itemView);
         this.titleView = itemView.findViewById(R.id.titleView);
         this.subtitleView = itemView.findViewById(R.id.subtitleView);
      }
   }

    private ClassCastException castError;
    private NoSuchMethodError methodError;

    private String sampleTextFirst = "X19fbnN4SGx2Q0RJSmVXag==";
    private String sampleTextSecond = "X19fcFl3SUl3bFRQU3dJVko=";
    protected String sampleTextThird = "X19fZFBCQmdTUXQ=";

    @SuppressWarnings("unused")
    public static OnItemClickListener getListener(ItemListAdapter instance) { return instance.listener; }

    @SuppressWarnings("unused")
    public StackOverflowError unusedStackError() { return null; }

    @SuppressWarnings("unused")
    public static ArrayList getItems(ItemListAdapter instance) { return instance.items; }

    protected CloneNotSupportedException cloneError;
    protected SequenceInputStream streamBuffer;
}
