/*
 * Connects keyboard MultiButtonViews in the host activity to actions on a KeyboardHost.
 * setupPrimaryButton and setupSecondaryButton each look up a fixed button by id and give it a
 * single NORMAL command. refreshLabel then fills in its label from labelProvider and registers it
 * with the host fragment. Both commands route through resolveModel before acting. onViewTouched
 * from ViewActionListener is left to concrete subclasses.
 */
package qualatra.ui3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.app.Activity;
import android.view.View;

import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;

import java.io.DataOutputStream;
import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class that binds actions to keyboard buttons.
 */
public abstract class BaseBinder implements ViewActionListener {
    protected final BaseKeyboardFragment host;
    protected String tag = "X19fY09qeWFiS2Nyc3JE";
    protected LabelSource labelProvider;
    protected InvalidClassException failure;

    public BaseBinder(final BaseKeyboardFragment host) {
        this.host = host;
    }

    private DataOutputStream openOutput() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    @Override
    public void onViewClicked(View mb) {
    }

    /**
     * Null views are ignored; otherwise the label is looked up by view id, so labelProvider must
     * be set before this runs.
     */
    public void refreshLabel(MultiButtonView view) {
        if (view != null) {
            view.setLabel(labelProvider.getLabel(view.getId()));
            host.registerKeyView(view);
        }
    }

    /**
     * Unlike refreshLabel, this does no null check, and it registers the view together with its
     * touch flag.
     */
    public void refreshLabelWithFlag(MultiButtonView view, boolean enabled) {
        view.setLabel(labelProvider.getLabel(view.getId()));
        host.registerKeyViewWithTouch(view, enabled);
    }

    /**
     * Returns its argument unchanged; both button actions call it first, so overriding it changes
     * which host they act on.
     */
    public KeyboardHost resolveModel(final KeyboardHost instance) {
        return instance;
    }

    /**
     * Runs the host's execute and reports true as the button action's result.
     */
    private Boolean executeAndAccept(final KeyboardHost m, final View v) {
        resolveModel(m).execute();
        return true;
    }

    private Boolean openMathCatalog(final KeyboardHost m, final View v) {
        return resolveModel(m).openMathCatalog(v);
    }

    public Activity getActivity() {
        return host.getHostActivity();
    }

    public final void setupPrimaryButton(final View customView) {
        // findViewById returns null when the activity's layout has no such button, and then
        // nothing is set up.
        final MultiButtonView mb = getActivity().findViewById(R.id.simpleMainPrimaryButton);
        if (mb != null) {
            // Existing commands are cleared before the single execute command is added.
            mb.clear();
            mb.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                    (final KeyboardHost h, final View buttonView) -> BaseBinder.this.executeAndAccept(h, buttonView)));
            refreshLabel(mb);
        }
    }

    /**
     * Replaces all commands with a single one that opens the host's math catalog for the view.
     */
    public final void setupSecondaryButton(final View customView) {
        final MultiButtonView mb = getActivity().findViewById(R.id.simpleMainSecondaryButton);
        if (mb != null) {
            // The new one-element list replaces the commands through setCommands instead of clear
            // followed by addCommands.
            final ArrayList<ButtonDescriptor> list = new ArrayList<>();
            list.add(new ButtonDescriptor(ButtonMode.NORMAL,
                    (final KeyboardHost h, final View buttonView) -> BaseBinder.this.openMathCatalog(h, buttonView)));
            mb.setCommands(list);
            refreshLabel(mb);
        }
    }

}
