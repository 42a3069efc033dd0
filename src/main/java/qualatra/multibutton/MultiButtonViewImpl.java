/*
 * Binds one Android view to a list of ButtonDescriptor commands and to the labels shown on and
 * around it. addCommands or setCommands fill the list and select a NORMAL command; selectMode
 * switches to the command for another mode, falling back to NORMAL, and runCommand passes the
 * keyboard host and the view to the selected action. setLabel draws a ButtonLabel into the
 * button's own children when the view is a ViewGroup, otherwise into the matching cell of the row
 * above, with applyContent turning text, HTML, resource ids, drawables or bitmaps into what each
 * target view can show.
 */
package qualatra.multibutton;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import qualatra.clipboard.HtmlUtil;
import qualatra.keyboard.KeyboardHost;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.ui3.ButtonLabel;

import free.scientific.calculator.t36.ti36.pro.CalculatorApplication;
import free.scientific.calculator.t36.ti36.pro.view.calcbutton.CalcImageButton;
import free.scientific.calculator.t36.ti36.pro.view.calcbutton.CommandAutofitTextView;

import java.util.ArrayList;
import java.util.Iterator;

public class MultiButtonViewImpl implements MultiButtonView {
private static final String TAG = "MultiButtonViewImpl";
    /**
     * Commands in insertion order; setCommands swaps in the caller's list itself rather than a
     * copy, so later changes made through either reference are seen by both.
     */
    private ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    private final View view;
    /**
     * Command that runCommand executes; null before any NORMAL command arrives and after clear, in
     * which case runCommand returns false.
     */
    private ButtonDescriptor selectedCommand;

    public MultiButtonViewImpl(View view) {
        this.view = view;
    }

    /**
     * Writes the shift and alpha labels into the view at the same position in the
     * preceding row, then the main label into the button itself.
     */
    private void applyToSibling(final ButtonLabel buttonLabel) {
        Object content;
        // The button's parent is taken to be a row; a parent that is not a ViewGroup throws
        // ClassCastException and a missing one throws NullPointerException, both caught by
        // setLabel.
        ViewGroup siblingParent = (ViewGroup) this.view.getParent();
        // Labels are drawn only when the row has more than two children or CalcSettings reports
        // the default package; otherwise nothing is drawn, not even the main label on the button
        // itself.
        if (siblingParent.getChildCount() > 2 || CalcSettings.isDefaultPackage(this.view.getContext())) {
            ViewGroup siblingGrandParent = (ViewGroup) siblingParent.getParent();
            // The label row is the sibling just before this row in the grandparent; if this row is
            // first, getChildAt(-1) yields null and the instanceof check below skips the label
            // row.
            View siblingLabel = siblingGrandParent.getChildAt(siblingGrandParent.indexOfChild(siblingParent) - 1);
            // Column of this button, used to reach the cell in the same column of the row above;
            // for example the third button, index 2, gets child 2 of the label row.
            int childIndex = siblingParent.indexOfChild(this.view);
            if (siblingLabel instanceof ViewGroup) {
                View childView = ((ViewGroup) siblingLabel).getChildAt(childIndex);
                if (childView instanceof CommandAutofitTextView) {
                    // A single text cell shows shift before alpha, so when both labels are set
                    // only the shift text appears.
                    if (buttonLabel.getShift() != null) {
                        childView.setVisibility(View.VISIBLE);
                        content = buttonLabel.getShift();
                        applyContent(childView, content);
                        // Touches on the label cell are forwarded to the button, so tapping the
                        // label presses the key.
                        bindTouch(childView, this.view);
                    } else if (buttonLabel.getAlpha() == null) {
                        if (buttonLabel.isEnabled()) {
                            childView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        childView.setVisibility(View.VISIBLE);
                        content = buttonLabel.getAlpha();
                        applyContent(childView, content);
                        bindTouch(childView, this.view);
                    }
                } else if (childView instanceof ViewGroup) {
                    // A cell that is itself a group holds the shift view at index 0 and an
                    // optional alpha view at index 1, each set on its own.
                    ViewGroup childViewGroup = (ViewGroup) childView;
                    if (childViewGroup.getChildCount() > 0) {
                        View shiftView = childViewGroup.getChildAt(0);
                        if (buttonLabel.getShift() != null) {
                            shiftView.setVisibility(View.VISIBLE);
                            applyContent(shiftView, buttonLabel.getShift());
                            // The touch forwarding is bound to the whole cell, not just the shift
                            // view, so the cell's full area presses the key.
                            bindTouch(childView, this.view);
                        } else if (buttonLabel.isEnabled()) {
                            shiftView.setVisibility(View.INVISIBLE);
                        }
                        if (childViewGroup.getChildCount() > 1) {
                            View alphaView = childViewGroup.getChildAt(1);
                            if (buttonLabel.getAlpha() == null) {
                                if (buttonLabel.isEnabled()) {
                                    // A missing alpha label is GONE rather than INVISIBLE, so it
                                    // takes no space in the cell's layout.
                                    alphaView.setVisibility(View.GONE);
                                }
                            } else {
                                alphaView.setVisibility(View.VISIBLE);
                                applyContent(alphaView, buttonLabel.getAlpha());
                                bindTouch(childView, this.view);
                            }
                        }
                    }
                }
            }
            // Once the label-row branch is taken, the button's own face gets the main label even
            // when no matching label cell was found.
            applyContent(this.view, buttonLabel.getMain());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
	private void bindTouch(final View sibling, final View mine) {
        if (sibling != null && mine != null) {
            // The listener returns whatever the button's dispatchTouchEvent returns, so the
            // sibling reports the event as consumed exactly when the button consumed it.
            sibling.setOnTouchListener((v, event) -> mine.dispatchTouchEvent(event));
        }
    }

    @Override
	public boolean runCommand(KeyboardHost keyboardHost) {
        // When this application-wide flag is set, the first command runs whatever mode is
        // selected, and an empty command list throws IndexOutOfBoundsException.
        if (CalculatorApplication.isDecompiled) {
            return ((Boolean) this.commands.get(0).getAction().handle(keyboardHost, this.view)).booleanValue();
        }
        // No NORMAL command was added and no mode matched, so there is nothing to run.
        if (this.selectedCommand == null) {
            return false;
        }
        // The action's result is cast to Boolean and unboxed, so a null result would throw
        // NullPointerException.
        return ((Boolean) this.selectedCommand.getAction().handle(keyboardHost, this.view)).booleanValue();
    }

    @Override
	public int getId() {
        // Returns the wrapped view's id, so callers identify this button by its view id.
        return this.view.getId();
    }

    /**
     * Fills only two view types: a CalcImageButton takes a Bitmap or an Integer drawable resource
     * and is cleared for anything else, while a CommandAutofitTextView takes text and is cleared
     * by null or unsupported content; any other view, or a null view, is left untouched.
     */
    private void applyContent(View textView, Object content) {
        if (!(textView instanceof CommandAutofitTextView)) {
            if (textView instanceof CalcImageButton) {
                if (content instanceof Bitmap) {
                    ((CalcImageButton) textView).setImageBitmap((Bitmap) content);
                } else {
                    CalcImageButton calcImageButton = (CalcImageButton) textView;
                    if (content instanceof Integer) {
                        calcImageButton.setImageResource((Integer) content);
                    } else {
                        calcImageButton.setImageDrawable(null);
                    }
                }
            }
        } else if (content instanceof String) {
            String stringContent = (String) content;
            // Text is parsed as HTML only when it holds a closing-tag or self-closing marker; for
            // example "x<sup>2</sup>" is parsed, while "x<2" is shown as typed.
            if (stringContent.contains("</") || stringContent.contains("/>")) {
                ((CommandAutofitTextView) textView).setText(HtmlUtil.fromHtml(stringContent));
            } else {
                ((CommandAutofitTextView) textView).setText(stringContent);
            }
        } else if (content instanceof CharSequence) {
            ((CommandAutofitTextView) textView).setText((CharSequence) content);
        } else if (content instanceof Integer) {
            // For text views an Integer is read as a string resource id, unlike image buttons
            // where it is a drawable id; the same HTML test then applies to the loaded string.
            String stringResource = this.view.getResources().getString(((Integer) content).intValue());
            if (stringResource.contains("</") || stringResource.contains("/>")) {
                ((CommandAutofitTextView) textView).setText(HtmlUtil.fromHtml(stringResource));
            } else {
                ((CommandAutofitTextView) textView).setText(stringResource);
            }
        } else if (content instanceof Drawable) {
            ((CommandAutofitTextView) textView).setTextViewDrawableColor((Drawable) content, -1);
        } else {
            ((CommandAutofitTextView) textView).setText(null);
        }
    }

    /**
     * The scale is ignored, so text keeps whatever size the views already use.
     */
    @Override
	public void setTextSizeScale(float f) {
    }

    @Override
	public void setLabel(ButtonLabel buttonLabel) {

        // A null label leaves every view as it was.
        if (buttonLabel == null) {
            return;
        }

        // Any exception while drawing abandons the rest of the label, and views already updated
        // keep their new content.
        try {

            // A button that is itself a group carries its labels inside it; a plain view takes
            // them from the row above.
            if (this.view instanceof ViewGroup) {
                applyToChildren(buttonLabel);
            } else {
                applyToSibling(buttonLabel);
            }

        } catch (Exception e) {
            // a label that does not fit the button's layout is skipped
        }
    }

    /**
     * With two or more children, child 0 holds the shift or alpha label and child 1 the main
     * label; with one child that child is the main label; with none, applyContent receives null
     * and does nothing.
     */
    private void applyToChildren(ButtonLabel buttonLabel) {
        ViewGroup viewChild = (ViewGroup) this.view;
        View labelNormal;
        if (viewChild.getChildCount() > 1) {
            View shiftLabelVisibility = viewChild.getChildAt(0);
            labelNormal = viewChild.getChildAt(1);
            // A single text view gets shift and then alpha written in turn, so when both exist the
            // alpha text is what remains; when neither is set nothing is written and the old text
            // stays.
            if (shiftLabelVisibility instanceof CommandAutofitTextView) {
                if (buttonLabel.getShift() != null) {
                    applyContent(shiftLabelVisibility, buttonLabel.getShift());
                }
                if (buttonLabel.getAlpha() != null) {
                    applyContent(shiftLabelVisibility, buttonLabel.getAlpha());
                }
            } else if (shiftLabelVisibility instanceof ViewGroup) {
                ViewGroup shiftViewLabel = (ViewGroup) shiftLabelVisibility;
                if (shiftViewLabel.getChildCount() > 0) {
                    // Starts as an empty string so a missing shift label clears the shift view
                    // instead of leaving the previous text.
                    Object shiftLabel = "";
                    View shiftViewLabelNormal = shiftViewLabel.getChildAt(0);
                    if (buttonLabel.getShift() != null) {
                        shiftLabel = buttonLabel.getShift();
                    }
                    applyContent(shiftViewLabelNormal, shiftLabel);
                    if (shiftViewLabel.getChildCount() > 1) {
                        addAlphaLabel(shiftViewLabel.getChildAt(1), buttonLabel);
                    }
                }
            }
        } else if (viewChild.getChildCount() == 1) {
            labelNormal = viewChild.getChildAt(0);
        } else {
            labelNormal = null;
        }
        applyContent(labelNormal, buttonLabel.getMain());
    }

    /**
     * Hides the alpha view entirely when there is no alpha label, otherwise shows it and writes
     * the label.
     */
    private void addAlphaLabel(View viewLabel, ButtonLabel buttonLabel) {
        if (buttonLabel.getAlpha() == null) {
            viewLabel.setVisibility(View.GONE);
            return;
        }
        viewLabel.setVisibility(View.VISIBLE);
        applyContent(viewLabel, buttonLabel.getAlpha());
    }

    @Override
	public void addCommands(ButtonDescriptor... buttonDescriptorArr) {
        // Appends every descriptor in order; when several are NORMAL the last one becomes
        // selected, so adding SHIFT, NORMAL a, NORMAL b selects b, and a batch with no NORMAL
        // entry leaves the selection unchanged.
        int length = buttonDescriptorArr.length;
        int i = 0;
        while (i < length) {
            ButtonDescriptor buttonDescriptor = buttonDescriptorArr[i];
            this.commands.add(buttonDescriptor);
            if (buttonDescriptor.getMode() == ButtonMode.NORMAL) {
                this.selectedCommand = buttonDescriptor;
            }
            i++;
        }
    }

    @Override
	public void setCommands(ArrayList<ButtonDescriptor> arrayList) {
        // Keeps the old selection when the new list has no NORMAL entry, and a descriptor with a
        // null mode throws NullPointerException at the equals call before any NORMAL entry is
        // reached.
        this.commands = arrayList;
        Iterator<ButtonDescriptor> iteratorArrayList = arrayList.iterator();
        while (true) {
            if (iteratorArrayList.hasNext()) {
                ButtonDescriptor buttonDescriptor = iteratorArrayList.next();
                // Stops at the first NORMAL entry, so with two NORMAL commands the earlier one is
                // selected, unlike addCommands.
                if (buttonDescriptor.getMode().equals(ButtonMode.NORMAL)) {
                    this.selectedCommand = buttonDescriptor;
                    break;
                }
            } else {
                break;
            }
        }
    }

    @Override
	public ArrayList<ButtonDescriptor> getCommands() {
        return this.commands;
    }

    @Override
	public void selectMode(ButtonMode buttonMode) {
        // First pass looks for an exact mode match; the first matching command wins and ends the
        // call.
        Iterator<ButtonDescriptor> iterator = this.commands.iterator();
        while (iterator.hasNext()) {
            ButtonDescriptor buttonDescriptor = iterator.next();
            if (buttonDescriptor.getMode().equals(buttonMode)) {
                this.selectedCommand = buttonDescriptor;
                return;
            }
        }

        // No command has the requested mode, so the first NORMAL one is used; for example
        // selectMode(STORE) on a button holding only NORMAL and SHIFT runs the NORMAL command, and
        // with no NORMAL command the previous selection stays.
        for (ButtonDescriptor buttonDescriptor2 : this.commands) {
            if (buttonDescriptor2.getMode().equals(ButtonMode.NORMAL)) {
                this.selectedCommand = buttonDescriptor2;
                break;
            }
        }
    }

    @Override
	public void clear() {
        // Empties the list in place, which also empties any list earlier passed to setCommands,
        // since it is the same object.
        this.commands.clear();
        this.selectedCommand = null;
    }
}
