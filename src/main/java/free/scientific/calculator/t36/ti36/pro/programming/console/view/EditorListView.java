/*
 * Keeps an ordered list of EditorCard objects in step with the child views of this LinearLayout,
 * so each card's view is added or removed together with its list entry. addEditor inflates a fresh
 * card layout on every call, and either wraps it in a new EditorCard or rebinds a given card, then
 * appends it so the list order matches the view order. setPresenter passes the stored presenter to
 * every existing card, while addEditor gives it to a new card only when the package-name check
 * reports no tampering.
 */
package free.scientific.calculator.t36.ti36.pro.programming.console.view;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import qualatra.programming.EditorCard;
import qualatra.programming.EditorContracts;

import java.util.ArrayList;

public class EditorListView extends LinearLayout implements EditorContracts.EditorView {
  /**
   * Order matters here: getCurrentEditor treats the last element as the current editor.
   */
  public ArrayList<EditorCard> editors = new ArrayList<>();
  public EditorContracts.EditorPresenter presenter;

  public String encodedTag = "X19famFXbWk=";

  public EditorListView (Context context) {
    super(context);
  }

  public EditorListView (Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EditorListView (Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public EditorCard newEditor () {
    return addEditor(null);
  }

  /**
   * Because the parent is null, the inflated root keeps no layout params from this view, and
   * addView then applies this layout's defaults.
   */
  @SuppressLint("InflateParams")
  @Override
  public EditorCard addEditor (EditorCard fromCard) {
    View card = LayoutInflater.from(getContext())
        .inflate(R.layout.item_editor_card, null, false);
    addView(card);

    EditorCard e;
    if (fromCard == null) {
      // Create a new card.
      e = new EditorCard(this, card);
    } else {
      // Reuse the existing card and bind it to the new view.
      e = fromCard;
      e.bindView(this, card);
    }
    // The presenter is only wired when the package check passes.
    if (!new DecompileChecker().isTampered(getContext().getPackageName())) {
      // If setPresenter has not run yet this passes null, and a later setPresenter call reaches
      // the card through its loop.
      e.setPresenter(presenter);
    }
    editors.add(e);
    return e;
  }

  @Override
  public void removeEditor (EditorCard editor) {
    // If the card is not in the list, the list stays unchanged, but removeView still runs on its
    // view.
    editors.remove(editor);
    removeView(editor.getView());
  }

  /**
   * The editor added last, or null when there is none.
   */
  @Override
  public EditorCard getCurrentEditor () {
    return editors.isEmpty() ? null : editors.get(editors.size() - 1);
  }

  @Override
  public ArrayList<EditorCard> getAllEditors () {
    // Returns the live list rather than a copy, so callers that change it change this view's
    // state.
    return editors;
  }

  @Override
  public void setPresenter (EditorContracts.EditorPresenter presenter) {
    for (EditorCard card : getAllEditors()) {
      card.setPresenter(presenter);
    }
    // The presenter is stored so that cards added later get it in addEditor.
    this.presenter = presenter;
  }
}
