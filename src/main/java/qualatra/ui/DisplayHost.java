package qualatra.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import qualatra.collect.TermList;

import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

/**
 * What a display controller needs from the fragment that shows it: the presenter, the context and
 * activity, and a place for its primary and secondary input views.
 */
public interface DisplayHost {
    Presenter getPresenter();

    Context getHostContext();

    FragmentActivity getHostActivity();

    void attachPrimaryInput(GestureDisplayView input);

    void attachSecondaryInput(GestureDisplayView input);

    /** The presenter as the display controllers use it. */
    interface Presenter {
        EditorSource getEditorSource();

        void setInputExpression(TermList expression);
    }

    /** Gives the editor that currently takes the keys. */
    interface EditorSource {
        Object getEditor();
    }
}
