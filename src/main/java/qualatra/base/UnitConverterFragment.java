/*
 * Drives a converter screen that pairs a source and a target ConversionUnit from one UnitCategory,
 * showing their names and symbols and feeding them to a ConversionController built over a display
 * child fragment and a keyboard child fragment. On view creation it installs the children,
 * resolves each unit from an explicit code, then a saved preference, then a default or list
 * position, and pushes any initial value into the controller. The unit setters refresh the labels,
 * the swap menu title and the controller. onPause stores the current unit codes per category, and
 * the instance state bundle carries both units and the initial value across recreation.
 */
package qualatra.base;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.bundle.BundleSerializer;
import qualatra.converter3.ConversionController;
import qualatra.converter3.ConversionPresenter;
import qualatra.converter3.UnitConverterDisplayFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.keyboard.SimpleKeyboardFragment;
import qualatra.modes.Mode;
import qualatra.modes.ModeRegistry;
import qualatra.x6.PrefsHelper;
import qualatra.collect.TermList;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.conversion.UnitConverterActivity;

import java.util.List;

public abstract class UnitConverterFragment extends CategoryListFragment {

   /**
    * These key names are also written as literals in restoreState and onSaveInstanceState, so a
    * rename must update both places to keep saved state readable.
    */
   private static final String SOURCE_UNIT_KEY = "KEY_SOURCE_UNIT_INFO";

   private static final String TARGET_UNIT_KEY = "KEY_TARGET_UNIT_INFO";

   private static final String INITIAL_SOURCE_KEY = "KEY_INITIAL_SOURCE_VALUE";

   /**
    * Explicit source code set before the view exists; when non-null it outranks the stored
    * preference in resolveSourceUnit.
    */
   private String sourceUnitCode;

   private String targetUnitCode;

   /**
    * Seeded into a newly created display fragment and pushed to the controller once units resolve;
    * kept across recreation through the instance state bundle.
    */
   private TermList initialValue;

   private ConversionUnit sourceUnit;

   private ConversionUnit targetUnit;

   /**
    * Built in setupViews; while it is null, the unit setters and swapUnits skip controller calls
    * and dispatchKeyEvent returns false.
    */
   private ConversionController converterPresenter;

   @Override
   public ConversionUnit getSourceUnit() {
      return this.sourceUnit;
   }

   @Override
   public ConversionUnit getTargetUnit() {
      return this.targetUnit;
   }

   /**
    * unit must be non-null whenever the label or the context exists, since its name and symbol are
    * read.
    */
   @Override
   public void setSourceUnit(ConversionUnit unit) {
      this.sourceUnit = unit;
      if (this.sourceLabel != null) {
         this.sourceLabel.setText(unit.getLocalizedName(this.getContext()));
      }

      Context context = this.getContext();
      if (context != null) {
         this.setTextViewText(R.id.left_unit_unit_text, unit.getSymbol(context));
      }

      boolean hasPair;
      // hasPair is true only when both units are set and the repository lists this category,
      // source and target as a favorite; it picks the revert title in MenuHelper.
      if (this.getTargetUnit() != null && this.getSourceUnit() != null) {
         String categoryCode = this.getCategoryCode();
         String sourceCode = this.getSourceUnit().getCode();
         String targetCode = this.getTargetUnit().getCode();
         hasPair = this.repository.isFavorite(categoryCode, sourceCode, targetCode);
      } else {
         hasPair = false;
      }

      // Assumes the host is a UnitConverterActivity; any other host activity makes this cast throw
      // ClassCastException.
      UnitConverterActivity activity = (UnitConverterActivity)this.getActivity();
      if (activity != null) {
         activity.getMenuHelper().updateSwapTitle(hasPair);
      }

      ConversionController presenter = this.converterPresenter;
      if (presenter != null) {
         presenter.onSourceUnitChanged(unit);
      }

   }

   public void setSourceUnitCode(String sourceUnitCode) {
      this.sourceUnitCode = sourceUnitCode;
   }

   /**
    * Right-side twin of setSourceUnit: the same favorite check and title update, but it notifies
    * onTargetUnitChanged.
    */
   @Override
   public void setTargetUnit(ConversionUnit unit) {
      this.targetUnit = unit;
      if (this.targetLabel != null) {
         this.targetLabel.setText(unit.getLocalizedName(this.getContext()));
      }

      Context context = this.getContext();
      if (context != null) {
         this.setTextViewText(R.id.right_unit_unit_text, unit.getSymbol(context));
      }

      boolean hasPair;
      if (this.getTargetUnit() != null && this.getSourceUnit() != null) {
         String categoryCode = this.getCategoryCode();
         String sourceCode = this.getSourceUnit().getCode();
         String targetCode = this.getTargetUnit().getCode();
         hasPair = this.repository.isFavorite(categoryCode, sourceCode, targetCode);
      } else {
         hasPair = false;
      }

      UnitConverterActivity activity = (UnitConverterActivity)this.getActivity();
      if (activity != null) {
         activity.getMenuHelper().updateSwapTitle(hasPair);
      }

      ConversionController presenter = this.converterPresenter;
      if (presenter != null) {
         presenter.onTargetUnitChanged(unit);
      }

   }

   public void setTargetUnitCode(String targetUnitCode) {
      this.targetUnitCode = targetUnitCode;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.activity_unit_converter3_fragment, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // setupViews must come first because it builds converterPresenter and the labels that
      // pushInitialValue and the two refresh calls rely on; the refreshes then route both units
      // through their setters.
      this.setupViews(view);
      this.bindSelectors(view);
      this.restoreUnits(this.category);
      this.refreshSourceView();
      this.refreshTargetView();
   }

   @Override
   public void restoreState(Bundle savedInstanceState) {
      // A null bundle keeps the existing fields; otherwise both units and initialValue are
      // replaced, with null where a key is absent.
      super.restoreState(savedInstanceState);
      if (savedInstanceState != null) {
         this.targetUnit = (ConversionUnit)savedInstanceState.getSerializable("KEY_TARGET_UNIT_INFO");
         this.sourceUnit = (ConversionUnit)savedInstanceState.getSerializable("KEY_SOURCE_UNIT_INFO");
         BundleSerializer bundleSerializer = new BundleSerializer(this.getContext());
         this.initialValue = bundleSerializer.read(
            savedInstanceState, "KEY_INITIAL_SOURCE_VALUE", TermList.class, true
         );
      }

   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putSerializable("KEY_SOURCE_UNIT_INFO", this.sourceUnit);
      outState.putSerializable("KEY_TARGET_UNIT_INFO", this.targetUnit);
      BundleSerializer bundleSerializer = new BundleSerializer(this.getContext());
      bundleSerializer.writeObject(outState, "KEY_INITIAL_SOURCE_VALUE", this.initialValue);
   }

   /**
    * Sets the field alone, skipping the label, menu and controller updates of setSourceUnit;
    * resolution uses it before refreshSourceView runs.
    */
   public void assignSourceUnit(ConversionUnit unit) {
      this.sourceUnit = unit;
   }

   public void setInitialValue(TermList initialValue) {
      this.initialValue = initialValue;
   }

   @Override
   public void onPause() {
      // Saving per-category codes lets the resolvers pick the same units next time when no
      // explicit code is given; nothing is saved once detached from a context.
      if (this.getContext() != null) {
         if (this.sourceUnit != null) {
            PrefsHelper.saveString(this.getContext(), ConverterPrefKeys.sourceUnitKey(this.category), this.sourceUnit.getCode());
         }

         if (this.targetUnit != null) {
            PrefsHelper.saveString(this.getContext(), ConverterPrefKeys.targetUnitKey(this.category), this.targetUnit.getCode());
         }
      }

      super.onPause();
   }

   private void setupViews(View root) {
      // Reuses a display fragment already attached under this tag, so after recreation it keeps
      // its own state; only a new one is seeded with initialValue.
      UnitConverterDisplayFragment displayFragment = (UnitConverterDisplayFragment)this.getChildFragmentManager()
         .findFragmentByTag("UnitConverterDisplayFra");
      if (displayFragment == null) {
         displayFragment = UnitConverterDisplayFragment.createWithExpression(this.initialValue);
      }

      this.getChildFragmentManager()
         .beginTransaction()
         .replace(R.id.fragmentContainer1st_keyboard_placeholder, displayFragment, "UnitConverterDisplayFra")
         .commit();
      Mode mode = ModeRegistry.converter;
      SimpleKeyboardFragment keyboardFragment = SimpleKeyboardFragment.newInstance2(true, mode.key());
      this.getChildFragmentManager()
         .beginTransaction()
         .replace(R.id.fragmentContainer2nd_keyboard_placeholder, keyboardFragment, mode.key())
         .commit();
      // Executes both commits now so the display and keyboard fragments are attached before the
      // controller is built over them.
      this.getChildFragmentManager().executePendingTransactions();
      this.converterPresenter = new ConversionController((androidx.appcompat.app.AppCompatActivity)this.getActivity(), displayFragment, keyboardFragment);
      this.sourceLabel = (TextView)root.findViewById(R.id.left_unit_label);
      this.targetLabel = (TextView)root.findViewById(R.id.right_unit_label);
      View swapButton = root.findViewById(R.id.convert_units_button);
      swapButton.setOnClickListener(view -> this.onSwapClick(view));
   }

   private void onSwapClick(View v) {
      this.swapUnits();
   }

   /**
    * Exchanges the fields, then each refresh passes its unit through its setter so labels, swap
    * title and controller follow. Example: source A and target B become source B and target A, and
    * the favorite check then runs for the category with B and A.
    */
   private void swapUnits() {
      ConversionUnit temp = this.sourceUnit;
      this.sourceUnit = this.targetUnit;
      this.targetUnit = temp;
      this.refreshSourceView();
      this.refreshTargetView();
      ConversionController presenter = this.converterPresenter;
      if (presenter == null) {
         return;
      }

      // After the controller refreshes, the keyboard host's dispatchAction runs only when that
      // host is a ConversionPresenter.
      presenter.refresh();
      KeyboardHost host = presenter.getKeypad().getKeyboard();
      if (host instanceof ConversionPresenter) {
         ConversionPresenter conversionPresenter = (ConversionPresenter)host;
         conversionPresenter.dispatchAction();
      }

   }

   private void bindUnitText(TextView label, ConversionUnit unit) {
      if (label != null) {
         if (unit != null) {
            label.setText(unit.getLocalizedName(this.getContext()));
         }
      }
   }

   private void refreshTargetView() {
      // Skipped while targetUnit is null, so setTargetUnit never receives null from here.
      if (this.targetUnit != null) {
         this.bindUnitText(this.targetLabel, this.targetUnit);
         this.setTargetUnit(this.targetUnit);
      }
   }

   private void refreshSourceView() {
      if (this.sourceUnit != null) {
         this.bindUnitText(this.sourceLabel, this.sourceUnit);
         this.setSourceUnit(this.sourceUnit);
      }
   }

   private void restoreUnits(UnitCategory category) {
      // An empty category leaves both units as they are and skips the initial value; the resolvers
      // index into the unit list, and this guard keeps get(0) from throwing.
      if (category.getUnits().size() != 0) {
         this.resolveSourceUnit(category);
         this.resolveTargetUnit(category);
         this.pushInitialValue();
      }
   }

   /**
    * Lookup order: explicit sourceUnitCode, else the stored preference when a context exists, else
    * the category's first unit; with no code or preference, a unit restored from instance state
    * stays.
    */
   private void resolveSourceUnit(UnitCategory category) {
      String string = this.sourceUnitCode;
      if (string == null) {
         Context context = this.getContext();
         if (context != null) {
            string = PrefsHelper.readString(context, ConverterPrefKeys.sourceUnitKey(category));
         } else {
            string = null;
         }

         if (string != null) {
            this.assignSourceUnit(category.findUnit(string));
         }
      } else {
         this.assignSourceUnit(category.findUnit(string));
      }

      if (this.sourceUnit == null) {
         this.assignSourceUnit(category.getUnits().get(0));
      }

   }

   /**
    * Lookup order: explicit targetUnitCode, else the stored preference, else the category's
    * default target unit, else a list position below.
    */
   private void resolveTargetUnit(UnitCategory category) {
      String targetUnitCode = this.targetUnitCode;
      if (targetUnitCode == null) {
         Context context = this.getContext();
         if (context != null) {
            targetUnitCode = PrefsHelper.readString(context, ConverterPrefKeys.targetUnitKey(category));
         } else {
            targetUnitCode = null;
         }

         if (targetUnitCode == null) {
            String defaultUnit = category.getDefaultToUnit();
            // With no default, targetUnit keeps any value restored from instance state.
            if (defaultUnit != null) {
               targetUnitCode = category.getDefaultToUnit();
               this.targetUnit = category.findUnit(targetUnitCode);
            }
         } else {
            this.targetUnit = category.findUnit(targetUnitCode);
         }
      } else {
         this.targetUnit = category.findUnit(targetUnitCode);
      }

      if (this.targetUnit != null) {
         return;
      }

      // No stored or default target: take the second unit, or the only one
      int n = category.getUnits().size();
      List units = category.getUnits();
      // Example: units A, B and C give B; a single unit A gives A, which can equal the source.
      if (n > 1) {
         this.targetUnit = (ConversionUnit)units.get(1);
      } else {
         this.targetUnit = (ConversionUnit)units.get(0);
      }

   }

   /**
    * Runs only when both an initial value and the controller exist.
    */
   private void pushInitialValue() {
      if (this.initialValue != null) {
         ConversionController presenter = this.converterPresenter;
         if (presenter != null) {
            presenter.loadValue(this.initialValue);
         }
      }

   }

   private void setTextViewText(int resId, String text) {
      // Any exception from the lookup, the TextView cast or setText is caught and ignored, so a
      // missing or non-TextView view leaves the text unchanged.
      try {
         TextView textView = (TextView)this.findViewByIdInRoot(resId);
         if (textView == null) {
            return;
         }

         textView.setText(text);
      } catch (Exception ignored) {
      }

   }

   /**
    * Returns false (not consumed) until the presenter exists or while popupContainer is VISIBLE.
    */
   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      if (this.converterPresenter == null) {
         return false;
      } else if (this.popupContainer != null && this.popupContainer.getVisibility() == View.VISIBLE) {
         return false;
      } else {
         int keyCode = event.getKeyCode();
         // Actions other than ACTION_DOWN and ACTION_UP, such as ACTION_MULTIPLE, are not
         // consumed.
         if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The controller's onKeyDown or onKeyUp result becomes the dispatch result, so the
            // controller alone decides whether a press or release is consumed.
            return this.converterPresenter.onKeyDown(keyCode, event);
         } else {
            return event.getAction() == KeyEvent.ACTION_UP ? this.converterPresenter.onKeyUp(keyCode, event) : false;
         }
      }
   }
}
