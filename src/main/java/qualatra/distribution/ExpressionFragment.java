/*
 * Builds an editable form with one row per entry of the FunctionCall model and passes the chosen
 * terms to a CalculateListener. onCreateViews finds the scroll and container views, then calls
 * rebuild, which inflates, binds and stores a holder per entry and selects the first row. A row is
 * either a free expression entry or a fixed list of choices. Key moves shift the selection between
 * rows or step through a row's choices, and evaluation results are written into the selected row.
 * Finishing the last row, or pressing done, calls commit. items and getViews share positions, so
 * index i names the same row in both.
 */
package qualatra.distribution;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.ui.DisplayHost;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.display.BaseDisplayController;
import qualatra.graphing.CalculatorSettings;
import qualatra.inference.FunctionCall;
import qualatra.result2.Result;
import qualatra.sources.ConfiguredSource;
import qualatra.sources.ListedSource;
import qualatra.sources.Named;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.CheckableButtonGroup;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import java.util.ArrayList;
import java.util.List;

public class ExpressionFragment extends BaseDisplayController {
	/**
	 * Row holder that looks up the name label and value display in an inflated row view. getValue
	 * returns the row's current terms.
	 */
	public abstract static class ItemHolder<T extends Named> {
		public final View view;
		public final TextView label;
		public final VariableDisplayView valueView;

		public ItemHolder(View view) {
			this.view = view;
			this.label = (TextView)view.findViewById(R.id.variable_name);
			this.valueView = (VariableDisplayView)view.findViewById(R.id.variable_value);
		}

		public abstract TermList getValue();

		public View getView() {
			return view;
		}

		@SuppressLint("SetTextI18n")
		public void bindLabel(T choice, ExpressionFragment fragment) {
			// A source named x shows the label "x: ".
			label.setText(choice.getName() + ": ");
		}
	}

	public static class VariableHolder extends ItemHolder<ConfiguredSource> {
		public VariableHolder(View view) {
			super(view);
		}

		@Override
		public TermList getValue() {
			// Reads the terms through the display view's current variable, not from the bound
			// ConfiguredSource.
			return valueView.getVariable().getValue();
		}

		/**
		 * The source is applied only when present. The value's terms are copied deep, so edits
		 * in the display leave the stored list alone. The cursor goes after the last term, so 3
		 * terms give index 3.
		 */
		public void bindVariable(ConfiguredSource variable, ExpressionFragment fragment) {
			super.bindLabel(variable, fragment);
			if (variable.getSource() != null) {
				valueView.setVariable(variable.getSource());
			}

			if (variable.getValue() != null) {
				TermList terms = variable.getValue().deepCopy();
				valueView.setValue(terms);
				valueView.setCursorIndex(terms.size());
			}

			valueView.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					ExpressionFragment.selectView(fragment, valueView);
				}
			});
		}
	}

	public static class ChoiceHolder extends ItemHolder<ListedSource> {
		/**
		 * Holds one text button per entry, in entry order, so button i matches entry i.
		 */
		public CheckableButtonGroup spinner;
		public ListedSource choices;

		public ChoiceHolder(View view) {
			super(view);

			this.spinner = (CheckableButtonGroup)view.findViewById(R.id.variable_choice_value);
		}

		@Override
		public TermList getValue() {
			// choices stays null until bindChoices runs; until then the value comes from the
			// display view, as in VariableHolder.
			if (choices != null) {
				List<Tuple<String, TermList>> entries = choices.getEntries();
				int index = spinner.getSelectedIndex();
				// A negative selected index is raised to 0, so index -1 returns the first entry's
				// terms.
				index = Math.max(0, Math.min(entries.size(), index));
				return entries.get(index).second;
			}
			else {
				return valueView.getVariable().getValue();
			}
		}

		public void bindChoices(ListedSource choices, ExpressionFragment fragment) {
			super.bindLabel(choices, fragment);

			this.choices = choices;

			// Clearing first keeps a rebind from appending a second set of buttons.
			spinner.removeAllViews();
			for (Tuple<String, TermList> choice : choices.getEntries()) {
				spinner.addTextButton(choice.first);
			}

			// A negative stored index selects the first button.
			int index = Math.max(0, choices.getIndex());
			spinner.selectIndex(index);
		}
	}

	/**
	 * Supplies the rows through getCalls; row order follows that list.
	 */
	public final FunctionCall model;
	public final CalculateListener callback;

	public ScrollView scrollView;
	public LinearLayout expressionContainer;
	public List<ItemHolder<?>> items = new ArrayList<>();

	/**
	 * Row that receives results and focus; null after rebuild until select runs.
	 */
	public VariableDisplayView selectedView;

	/**
	 * The holder must be the type createHolder made for this item, or the cast throws
	 * ClassCastException.
	 */
	public final void bindItem(ItemHolder<?> holder, Named item) {
		if (holder instanceof VariableHolder) {
			((VariableHolder) holder).bindVariable((ConfiguredSource) item, ExpressionFragment.this);
		}
		else if (holder instanceof ChoiceHolder) {
			((ChoiceHolder) holder).bindChoices((ListedSource) item, ExpressionFragment.this);
		}
	}

	/**
	 * The callback gets one list per row in row order, so result i belongs to call i; with no rows
	 * it gets an empty list.
	 */
	public final void commit() {
		// Return results
		List<TermList> results = new ArrayList<>();
		for (ItemHolder<?> view : items) {
			results.add(view.getValue().deepCopy());
		}

		callback.onCalculate(model, results);
	}

	/**
	 * Clearing items, the container and the selection first keeps repeated rebuilds from
	 * duplicating rows or keeping a view from the old rows.
	 */
	public final void rebuild() {
		items.clear();
		expressionContainer.removeAllViews();
		selectedView = null;

		for (Named item : model.getCalls()) {
			ItemHolder<?> holder = createHolder(item, expressionContainer);
			expressionContainer.addView(holder.getView());
			bindItem(holder, item);
			items.add(holder);
		}

		// The model must have at least one call, or get(0) throws IndexOutOfBoundsException.
		select(items.get(0).valueView);
	}

	/**
	 * Inflating with the parent and attachToRoot false gives the row layout params from the
	 * container without adding it; rebuild adds it. Any other Named type throws
	 * IllegalArgumentException.
	 */
	@SuppressLint("InflateParams") public final ItemHolder<?> createHolder(Named item, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(AppGlobals.getContext());

		if (item instanceof ConfiguredSource) {
			View view = inflater.inflate(R.layout.label_variable_value_placeholder_view, parent, false);
			return new VariableHolder(view);
		}
		else if (item instanceof ListedSource) {
			View view = inflater.inflate(R.layout.label_variable_choice_placeholder_view, parent, false);
			return new ChoiceHolder(view);
		}
		else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Builds a new list on every call, one value view per holder in the same order as items.
	 */
	public final List<VariableDisplayView> getViews() {
		List<VariableDisplayView> views = new ArrayList<>();
		for (ItemHolder<?> item : items) {
			views.add(item.valueView);
		}

		return views;
	}

	/**
	 * Records the selection before handing the view to AppGlobals for activation and focus.
	 */
	public final void select(VariableDisplayView view) {
		selectedView = view;
		AppGlobals.setActiveView(view);
		AppGlobals.focusView(view);

		if (scrollView != null) {
			Rect viewRect = new Rect();
			boolean reposition = false;

			// Scroll the selected view into sight when it lies outside the visible area
			scrollView.offsetDescendantRectToMyCoords(view, viewRect);
			// viewRect starts empty, so after the offset its top is the view's top in scroll
			// coordinates. With scrollY 0, scroll height 500, view height 100 and top 450, the
			// third test gives 500 - 100 = 400 < 450, so it scrolls to 450.
			int height = view.getHeight();
			reposition |= scrollView.getScrollY() > viewRect.top + height;
			reposition |= scrollView.getScrollY() + scrollView.getHeight() < viewRect.top;
			reposition |= scrollView.getHeight() > height && scrollView.getScrollY() + scrollView.getHeight() - height < viewRect.top;

			if (reposition) {
				scrollView.smoothScrollTo(0, Math.max(0, viewRect.top));
			}
		}
	}

	public ExpressionFragment(DisplayHost parent, CalculateListener callback, FunctionCall model) {
		super(parent);
		this.callback = callback;
		this.model = model;
	}

	@Override
	public boolean moveUp() {
		// When the fragment is not resumed, the move is left to the base controller.
		if (isResumed()) {
			// A cursor past position 0 returns false and leaves the selection where it is.
			if (selectedView != null && selectedView.getCursorIndex() > 0) {
				return false;
			}
			// indexOf gives -1 when nothing is selected, and -2 is raised to 0. From row 2 the
			// selection moves to row 1; row 0 stays on row 0 but still returns true.
			int nextIndex = Math.max(0,Math.min(getViews().indexOf(selectedView) - 1, getViews().size() - 1));
			select(getViews().get(nextIndex));
			return true;
		}

		return super.moveUp();
	}

	/**
	 * Mirror of moveUp. A cursor before the end returns false; otherwise selection moves
	 * one row forward, capped at the last row.
	 */
	@Override
	public boolean moveDown() {
		if (isResumed()) {
			if (selectedView != null && selectedView.getCursorIndex() < selectedView.getExpression().size()) {
				return false;
			}
			// With no selection, indexOf gives -1 and the selection goes to row 0.
			int nextIndex = Math.max(0,Math.min(getViews().indexOf(selectedView) + 1, getViews().size() - 1));
			select(getViews().get(nextIndex));
			return true;
		}

		return super.moveDown();
	}

	/**
	 * Runs whether or not the fragment is resumed. Only a choice row whose selection is above 0
	 * steps back one button; any other case goes to the base controller.
	 */
	@Override
	public boolean moveLeft() {
		if (selectedView != null) {
			int selectedIndex = getViews().indexOf(selectedView);
			if (selectedIndex >= 0) {
				ItemHolder<?> item = items.get(selectedIndex);
				if (item instanceof ChoiceHolder) {
					ChoiceHolder choiceView = (ChoiceHolder)item;
					if (choiceView.spinner.getSelectedIndex() > 0) {
						choiceView.spinner.selectIndex(choiceView.spinner.getSelectedIndex() - 1);
						return true;
					}
				}
			}
		}

		return super.moveLeft();
	}

	@Override
	public boolean moveRight() {
		if (selectedView != null) {
			int selectedIndex = getViews().indexOf(selectedView);
			if (selectedIndex >= 0) {
				ItemHolder<?> item = items.get(selectedIndex);
				if (item instanceof ChoiceHolder) {
					ChoiceHolder choiceView = (ChoiceHolder)item;
					// The child count serves as the button count, since bindChoices adds exactly
					// one button per entry.
					if (choiceView.spinner.getSelectedIndex() + 1 < choiceView.spinner.getChildCount()) {
						choiceView.spinner.selectIndex(choiceView.spinner.getSelectedIndex() + 1);
						return true;
					}
				}
			}
		}

		return super.moveRight();
	}

	@Override
	public boolean showResult(Result result) {
		// Returns true even when no row is selected and nothing is written.
		if (selectedView != null) {
			selectedView.setValue(result.getExpression());
		}
		return true;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clears each row's display after the base controller detaches.
		for (VariableDisplayView view : getViews()) {
			view.clearDisplay();
		}
	}

	@Override
	public void onCreateViews(LayoutInflater inflater, ViewGroup rootView) {
		super.onCreateViews(inflater, rootView);

		// These views must be found before rebuild, which fills expressionContainer and calls
		// select, which scrolls scrollView.
		scrollView = (ScrollView)rootView.findViewById(R.id.scroll_view);
		expressionContainer = (LinearLayout)rootView.findViewById(R.id.content_expressions);

		rebuild();

		rootView.findViewById(R.id.button_done1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDoneClicked(ExpressionFragment.this);
			}
		});
	}

	@Override
	public void applyTextSize(CalculatorSettings settings) {
		super.applyTextSize(settings);

		for (VariableDisplayView view : getViews()) {
			view.setTextSize(settings.getWordSize());
		}
	}

	/**
	 * With 3 rows, a result on row 1 moves to row 2, and a result on row 2 commits.
	 */
	@Override
	public void onEvaluated() {
		if (!isResumed()) {
			return;
		}

		int currentIndex = getViews().indexOf(selectedView);
		// When no row is selected, indexOf gives -1, which only equals size - 1 when there are no
		// rows; then commit sends an empty list.
		if (currentIndex == items.size() - 1) {
			commit();
		}
		else {
			int nextIndex = Math.max(0,Math.min(currentIndex + 1, getViews().size() - 1));
			select(getViews().get(nextIndex));
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reselects the last selected row, or else the first, so focus and scroll are restored on
		// resume; with no rows nothing is selected.
		VariableDisplayView view = selectedView;
		if (view == null) {
			if (items.size() > 0) {
				view = items.get(0).valueView;
			}
			else {
				return;
			}
		}

		select(view);
	}

	/**
	 * Static entry points used by the click listeners.
	 */
	public static void onDoneClicked(ExpressionFragment fragment) {
		fragment.commit();
	}

	public static void selectView(ExpressionFragment fragment, VariableDisplayView view) {
		fragment.select(view);
	}
}
