/*
 * Holds the x and y text views of one table row, found once when the row is created, so
 * GraphAdapter can set them on each bind.
 */
package qualatra.graph2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import free.scientific.calculator.t36.ti36.pro.R;

class GraphRowHolder extends RecyclerView.ViewHolder {
    public String description = "";
    public Class kind;
    public ArrayStoreException error;
    protected String hint = "";
    private NoClassDefFoundError cause;
    TextView xView;
    TextView yView;

    public GraphRowHolder(View itemView) {
        super(itemView);
        // The x column uses value_text and the y column uses name_text.
        xView = itemView.findViewById(R.id.value_text);
        yView = itemView.findViewById(R.id.name_text);
    }
}
