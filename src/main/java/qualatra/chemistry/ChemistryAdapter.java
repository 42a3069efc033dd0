/*
 * Shows chemistry elements in a RecyclerView, one row per item. setItems copies a new list into
 * the adapter and triggers a full rebind. onBindViewHolder then fills each row with the formula, a
 * multi-line detail text built by buildDetailText, and up to two buttons. A button click sends the
 * row's element and its equation or product id list to the ResultListener. That listener is looked
 * up at click time, so it may be set after binding. A device language of "vi" selects Vietnamese
 * text, and any other language selects English.
 */
package qualatra.chemistry;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.chemistry2.ChemistryAtomic;
import qualatra.search.ResultListener;
import qualatra.search.TextFormatter;

import java.io.BufferedReader;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class ChemistryAdapter extends RecyclerView.Adapter<ChemistryAdapter.ViewHolder> {
    private Context context;
    private ResultListener listener;
    /**
     * Owned by the adapter: setItems replaces the contents of this list instead of keeping the
     * caller's list, so later changes to that list do not show here.
     */
    private List<ChemistryAtomic> items = new ArrayList<>();
    protected DoubleBuffer unusedDoubleBuffer;
    public InvalidClassException unusedClassException;
    public ThreadDeath unusedThreadDeath;
    public String unusedText = "X19fVnl2T0xCRmY=";

    /**
     * Static accessor that the click listeners use to read the current listener field when a
     * button is pressed, not when the row is bound.
     */
    public static ResultListener getListener(ChemistryAdapter x) {
        return x.listener;
    }

    public ChemistryAdapter(Context context) {
        this.context = context;
    }

    private InvalidMarkException getUnusedMarkException() {
        return null;
    }

    public BigDecimal getUnusedDecimal() {
        return null;
    }

    /**
     * Caches the four views of one row so that binding does not look them up again; each id must
     * exist in the inflated item layout, or the field it fills stays null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private NoSuchFieldError unusedFieldError;
        protected NoClassDefFoundError unusedClassDefError;
        protected LineNumberReader unusedLineReader;
        protected Error unusedError;
        protected String unusedText = "X19fZ2hldm4=";
        View firstButton;
        TextView detailView;
        TextView nameView;
        View secondButton;

        public ViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.row_title);
            this.detailView = (TextView) view.findViewById(R.id.row_detail);
            this.firstButton = view.findViewById(R.id.button_first);
            this.secondButton = view.findViewById(R.id.button_second);
        }

        private InstantiationException getUnusedInstantiationException() {
            return null;
        }

        public Number getUnusedNumber() {
            return null;
        }

        public BufferedReader getUnusedReader() {
            return null;
        }

        public Throwable getUnusedThrowable() {
            return null;
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chemistry, viewGroup, false));
    }

    private SpannableString boldText(String text) {
        // The span runs from index 0 to the text's full length, so the whole label is styled,
        // while the value appended after it in the builder is not.
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new StyleSpan(1), 0, ss.length(), 33);
        return ss;
    }

    /**
     * Always starts with the element name line. Each further field is appended only when its
     * string is non-empty, on a new line, as a styled label, ": " and the value; molar mass also
     * gets a " g/mol" suffix. For example, an element whose only other field is a mass of "1.008"
     * gives two lines: the name, then the molar-mass line ending in "1.008 g/mol". language must
     * be non-null, since its color and status are read.
     */
    private SpannableStringBuilder buildDetailText(ChemistryAtomic atomic, ChemistryAtomic.Language language) {
        SpannableStringBuilder detailText = new SpannableStringBuilder();
        String nameLanguage = Locale.getDefault().getLanguage();
        if (nameLanguage.equals("vi")) {
            detailText.append(boldText(this.context.getString(R.string.element_name))).append(": ").append(atomic.getViName());
        } else {
            detailText.append(boldText(this.context.getString(R.string.element_name))).append(": ").append(atomic.getEnName());
        }
        if (!atomic.getMass().isEmpty()) {
            detailText.append("\n").append(boldText(this.context.getString(R.string.molar_mass))).append(": ").append(atomic.getMass()).append(" g/mol");
        }
        if (!atomic.getWeight().isEmpty()) {
            detailText.append("\n").append(boldText(this.context.getString(R.string.atomic_weight))).append(": ").append(atomic.getWeight());
        }
        if (!language.getColor().isEmpty()) {
            detailText.append("\n").append(boldText(this.context.getString(R.string.element_color))).append(": ").append(language.getColor());
        }
        if (!language.getStatus().isEmpty()) {
            detailText.append("\n").append(boldText(this.context.getString(R.string.element_state))).append(": ").append(language.getStatus());
        }
        if (!atomic.getBoilingTemp().isEmpty()) {
            detailText.append("\n").append(boldText(this.context.getString(R.string.boiling_point))).append(": ").append(atomic.getBoilingTemp());
        }
        if (!atomic.getMeltingTemp().isEmpty()) {
            detailText.append("\n").append(boldText(this.context.getString(R.string.melting_point))).append(": ").append(atomic.getMeltingTemp());
        }
        if (!atomic.getElectronegativity().isEmpty()) {
            detailText.append("\n").append(boldText(this.context.getString(R.string.electronegativity))).append(": ").append(atomic.getElectronegativity());
        }
        if (!atomic.getIonPower().isEmpty()) {
            detailText.append("\n").append(boldText(this.context.getString(R.string.ionization_energy))).append(": ").append(atomic.getIonPower());
        }
        return detailText;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ChemistryAtomic atomic = this.items.get(position);
        holder.nameView.setText(TextFormatter.toSpannable(atomic.getFormula()));
        String nameLanguage = Locale.getDefault().getLanguage();
        // Any device language other than "vi" takes the "en" entry of the map.
        ChemistryAtomic.Language language = "vi".equals(nameLanguage) ? atomic.getLanguages().get("vi") : atomic.getLanguages().get("en");
        SpannableStringBuilder detailText = buildDetailText(atomic, language);
        // Both visibility branches set the state explicitly because holders are recycled and may
        // still carry the state of an earlier row.
        if (detailText.length() == 0) {
            holder.detailView.setVisibility(View.GONE);
        } else {
            holder.detailView.setVisibility(View.VISIBLE);
            holder.detailView.setText(detailText);
        }
        if (atomic.getEquationIds().isEmpty()) {
            holder.firstButton.setVisibility(View.GONE);
        } else {
            holder.firstButton.setVisibility(View.VISIBLE);
            // A new listener is set on each bind, replacing the one from the row this holder
            // showed before; atomic is captured so that the click reports this row's element.
            holder.firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ChemistryAdapter.getListener(ChemistryAdapter.this) != null) {
                        // The first button reports the element with its equation ids through
                        // onFailed; the second, below, reports product ids through onLoaded.
                        ChemistryAdapter.getListener(ChemistryAdapter.this).onFailed(atomic, atomic.getEquationIds());
                    }
                }
            });
        }
        if (atomic.getProductIds().isEmpty()) {
            holder.secondButton.setVisibility(View.GONE);
            // Returning early skips attaching a listener; the hidden button cannot be tapped, so a
            // listener left over from an earlier row does not fire.
            return;
        }
        holder.secondButton.setVisibility(View.VISIBLE);
        holder.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChemistryAdapter.getListener(ChemistryAdapter.this) != null) {
                    ChemistryAdapter.getListener(ChemistryAdapter.this).onLoaded(atomic, atomic.getProductIds());
                }
            }
        });
    }

    public void setItems(List<ChemistryAtomic> items) {
        // Clearing and then adding copies the given elements, so the adapter's list stays its own;
        // notifyDataSetChanged rebinds every visible row because no finer change is computed.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
