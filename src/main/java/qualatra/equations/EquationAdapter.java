/*
 * Shows a list of chemical equations in a RecyclerView, each row with a formatted title and
 * optional collapsible detail text. setItems replaces the list and resets a parallel array of
 * expanded flags. onBindViewHolder picks the Vietnamese or English text by device language, builds
 * the detail with buildDetails, and hides the toggle when there is nothing to show. The click
 * listener on each toggle flips the shared flag for that position, so the choice survives
 * rebinding while the list stays the same.
 */
package qualatra.equations;

import free.scientific.calculator.t36.ti36.pro.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.chemistry2.Equation;
import qualatra.search.TextFormatter;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class EquationAdapter extends RecyclerView.Adapter<EquationAdapter.EquationViewHolder> {

	protected AbstractMethodError methodError;
	public String keyOne = "X19fVUZwUkVORXdraGdvZnY=";
	protected FileInputStream fileInput;
	/**
	 * Holds one flag per item, indexed by adapter position, and setItems recreates it all false at
	 * the same length as items. It stays null until the first setItems, which does no harm because
	 * getItemCount is zero until then and no row is bound.
	 */
	private boolean[] expanded;
	private List<Equation> items = new ArrayList<>();
	public String keyTwo = "X19fQUt2SWpM";
	private Context context;
	protected FileDescriptor descriptor;
	private InvalidClassException classError;

	public EquationAdapter(Context context) {
		this.context = context;
	}

	@NonNull
	@Override
	public EquationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new EquationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equation, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull final EquationViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		final Equation equation = items.get(position);
		holder.titleView.setText(TextFormatter.toSpannable(equation.getEquation()));
		final String language = Locale.getDefault().getLanguage();
		// Any language other than "vi" falls back to "en". If the map has no entry for the chosen
		// key, the result is null, buildDetails returns an empty builder and the row shows no
		// toggle.
		final Equation.EquationLanguage equationLanguage = "vi".equals(language) ? equation.getLanguages().get("vi") : equation.getLanguages().get("en");
		final SpannableStringBuilder builder = buildDetails(equation, equationLanguage);
		if (builder.length() == 0) {
			holder.toggleView.setVisibility(View.GONE);
			holder.detailView.setVisibility(View.GONE);
		} else {
			holder.toggleView.setVisibility(View.VISIBLE);
			// Restores this row's remembered state, because a recycled holder may still carry the
			// detail visibility of a different row.
			if (expanded[position]) {
				holder.detailView.setVisibility(View.VISIBLE);
			} else {
				holder.detailView.setVisibility(View.GONE);
			}
			holder.toggleView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reads the flag at click time rather than a value captured at bind time, so
					// repeated clicks alternate correctly.
					final boolean isShow = expanded[position];
					holder.detailView.setVisibility(isShow ? View.GONE : View.VISIBLE); // Toggle visibility
					expanded[position] = !isShow;
				}
			});
			holder.detailView.setText(builder);
		}
	}

	private SpannableString makeBold(String text) {
		final SpannableString spannable = new SpannableString(text);
		spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannable;
	}

	/**
	 * Builds up to three sections (conditions, process and phenomenon), each with a bold localized
	 * label. A section is skipped when its map or text is empty, and a newline goes only between
	 * sections that exist. Example: empty conditions with non-empty process and phenomenon give
	 * "<process label>: …\n<phenomenon label>: …" with no leading newline.
	 */
	private SpannableStringBuilder buildDetails(Equation equation, Equation.EquationLanguage equationLanguage) {
		final SpannableStringBuilder builder = new SpannableStringBuilder();
		if (equationLanguage != null && !equationLanguage.getConditions().isEmpty()) {
			builder.append(makeBold(context.getString(R.string.equation_conditions))).append(": ");
			final ArrayList<Map.Entry<String, String>> entries = new ArrayList<>(equationLanguage.getConditions().entrySet());
			for (int i = 0; i < entries.size(); i++) {
				final Map.Entry<String, String> entry = entries.get(i);
				final String key = entry.getKey();
				if (i != 0)
					builder.append(", ");
				// Only solvent, catalyst and temperature get a label prefix. Any other key adds
				// just its value, still separated from the previous entry by ", ". Entries appear
				// in the map's iteration order.
				switch (key) {
					case "solvent":
						builder.append(context.getString(R.string.equation_solvent)).append(": ");
						break;
					case "catalyst":
						builder.append(context.getString(R.string.equation_catalyst)).append(": ");
						break;
					case "temperature":
						builder.append(context.getString(R.string.equation_temperature)).append(": ");
						break;
				}
				builder.append(entry.getValue());
			}
		}
		if (equationLanguage != null && !equationLanguage.getProcess().isEmpty()) {
			if (builder.length() != 0)
				builder.append("\n");
			builder.append(makeBold(context.getString(R.string.equation_process))).append(": ")
				.append(equationLanguage.getProcess());
		}
		if (equationLanguage != null && !equationLanguage.getPhenomenon().isEmpty()) {
			if (builder.length() != 0)
				builder.append("\n");
			builder.append(makeBold(context.getString(R.string.equation_phenomenon))).append(": ")
				.append(equationLanguage.getPhenomenon());
		}
		return builder;
	}

	/**
	 * Copies the given elements into the adapter's own list, so later changes to the caller's list
	 * do not reach the adapter, and collapses every row.
	 */
	public void setItems(List<Equation> items) {
		this.items.clear();
		this.items.addAll(items);
		expanded = new boolean[items.size()];
		this.notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static class EquationViewHolder extends RecyclerView.ViewHolder {

		protected OutOfMemoryError memoryError;
		protected ObjectStreamField streamField;
		public String keyThree = "X19fZldNVGlPTg==";
		public String keyFour = "X19fQVRSS2hDeW5F";
		TextView titleView;
		TextView detailView;
		View toggleView;

		public EquationViewHolder(@NonNull View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.title);
			detailView = itemView.findViewById(R.id.detail);
			toggleView = itemView.findViewById(R.id.toggle);
		}

		public NoSuchFieldError stubFieldError() {
			return null;
		}

		public PrintWriter stubPrintWriter() {
			return null;
		}
	}

	private Math stubMath() {
		return null;
	}

	public Math stubMathAlt() {
		return null;
	}

	public LinkageError stubLinkError() {
		return null;
	}

	public ByteOrder stubByteOrder() {
		return null;
	}
}
