/*
 * Displays one formula Category as a tree in a RecyclerView. create() packs the category and a
 * language code into the fragment arguments. onCreateView inflates the layout, and onViewCreated
 * reads the arguments back to build a TreeRecyclerAdapter. It wires in the host activity's
 * favorites manager and selection listener when the activity provides them. Several extra fields
 * and null-returning methods sit alongside this flow.
 */
package qualatra.calc3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.data2.Category;
import qualatra.formula3.FormulaSource;
import qualatra.tree2.TreeRecyclerAdapter;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.formulas.FormulaActivity;

import java.io.LineNumberReader;
import java.math.BigInteger;
import java.nio.InvalidMarkException;

public class FormulaListFragment extends Fragment {
  public Exception pendingException;
  private Long cachedCount;
  protected InvalidMarkException markError;
  public UnsatisfiedLinkError linkError;

  private BigInteger loadBigInteger() {
    return null;
  }

  private LineNumberReader openLineReader() {
    return null;
  }

  public StringIndexOutOfBoundsException getIndexError() {
    return null;
  }

  public IncompatibleClassChangeError getClassError() {
    return null;
  }

  /**
   * Use this factory instead of the constructor: arguments stored in a Bundle survive fragment
   * re-creation, and onViewCreated reads back the same keys "data" and "isoLanguage".
   */
  public static FormulaListFragment create(Category category, String isoLang) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", category);
    bundle.putSerializable("isoLanguage", isoLang);
    FormulaListFragment fragment = new FormulaListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_formula_list, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    RecyclerView formulaTree = view.findViewById(R.id.formula_tree);
    formulaTree.setLayoutManager(new LinearLayoutManager(getContext()));
    FragmentActivity activity = getActivity();
    // A host activity other than FormulaActivity yields a null source, which is passed to the
    // adapter as is.
    FormulaSource formulaSource = activity instanceof FormulaActivity ? ((FormulaActivity) activity).getFavoritesManager() : null;
    if (getArguments() != null && getContext() != null) {
      final Category data = (Category) getArguments().getSerializable("data");
      // The language was stored as a Serializable String, so getString still reads it. A missing
      // or null value falls back to "en".
      String isoLanguage = getArguments().getString("isoLanguage", "en");
      if (data != null) {
        // Without arguments, a context or a non-null category, no adapter is set and the list
        // stays empty.
        TreeRecyclerAdapter formulaTreeAdapter = new TreeRecyclerAdapter(getContext(), data, isoLanguage, formulaSource);
        if (activity instanceof TreeRecyclerAdapter.SelectionListener) {
          formulaTreeAdapter.setListener((TreeRecyclerAdapter.SelectionListener) activity);
        }
        formulaTree.setAdapter(formulaTreeAdapter);
      }
    }
  }


}
