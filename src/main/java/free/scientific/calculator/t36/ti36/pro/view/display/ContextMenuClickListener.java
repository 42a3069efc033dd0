/*
 * Menu click handler that maps the display context menu's item ids to actions on one
 * FormulaDisplayView. Delete, edit and Python items call back into the display's context menu
 * delegate. Copy items convert the current expression with a fresh exporter and store it on the
 * clipboard. Share items send an image or LaTeX text through a system chooser, and the programming
 * item opens ProgrammingActivity with the formatted expression. Each action catches its own
 * exceptions and shows the message as a short toast.
 */
package free.scientific.calculator.t36.ti36.pro.view.display;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import qualatra.calc.view.DisplayListener;
import qualatra.check.ExpressionUtils;
import qualatra.clipboard2.ExpressionClipboardManager;
import qualatra.collect.TermList;
import qualatra.common.IntentHelper;
import qualatra.common.UiUtils;
import qualatra.export2.Converter;
import qualatra.export2.FormulaImageExporter;
import qualatra.export2.LatexExporter;
import qualatra.export2.LatexPlainExporter;
import qualatra.export2.MathmlExporter;
import androidx.appcompat.widget.PopupMenu;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity;

/**
 * Click listener for the display's context menu
 */
public class ContextMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Source of the expression, the context and the delegate for every action.
     */
    public final FormulaDisplayView display;

    /**
     * @param display view that the popup menu works on
     */
    public ContextMenuClickListener(FormulaDisplayView display) {
        this.display = display;
    }

    /**
     * Passes the expression to the delegate's onExpressionChanged. With no delegate, nothing
     * happens.
     */
    public final void openExpression(TermList expression) {
        try {
            DisplayListener contextMenuDelegate = display.getContextMenuDelegate();
            if (contextMenuDelegate != null) {
                contextMenuDelegate.onExpressionChanged(expression);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(display.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Calls onDisplayAttached on the delegate with this display, and does nothing when the
     * delegate is null.
     */
    public final void onDeleteClicked() {
        final DisplayListener currentDelegate = display.getContextMenuDelegate();
        if (currentDelegate != null) {
            currentDelegate.onDisplayAttached(display);
        }
    }

    /**
     * Stores both the term list and the converted string, then confirms with a toast. If
     * conversion throws, nothing is stored and the error message is shown instead.
     */
    public final void copyExpressionAs(Converter<TermList, String> exporter, TermList expression) {
        try {
            String string = exporter.convert(expression);
            ExpressionClipboardManager.getInstance().store(
                    display.getContext(), expression, string);
            UiUtils.showToastResource(display.getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(display.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Calls onDisplayDetached on the delegate with this display, and does nothing when the
     * delegate is null.
     */
    public final void onEditRequested() {
        final DisplayListener currentDelegate = display.getContextMenuDelegate();
        if (currentDelegate != null) {
            currentDelegate.onDisplayDetached(display);
        }
    }

    /**
     * Formats the expression with ExpressionUtils.formatDefault and passes that text to
     * ProgrammingActivity.launch.
     */
    public final void saveToProgramming(TermList expression) {
        try {
            String text = ExpressionUtils.formatDefault(expression);
            ProgrammingActivity.launch(text, display.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(display.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * The exporter renders the view and returns a content Uri, which is sent as a PNG stream
     * through a chooser.
     */
    public final void shareAsImage(FormulaImageExporter exporter, FormulaDisplayView displayView) {
        try {
            Uri uri = exporter.convert(displayView);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");

            // Add the URI to the Intent.
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving app read the Uri without holding its own permission for it.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            displayView.getContext().startActivity(Intent.createChooser(shareIntent,
                    displayView.getContext().getString(R.string.share_image_chooser)));

        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(displayView.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    public final void shareAsText(Converter<TermList, String> exporter, TermList expression) {
        try {
            String string = exporter.convert(expression);
            IntentHelper.shareText(display.getContext(), string);
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(display.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns true for each id it handles and false for any other id. Exporters are created fresh
     * on each click.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                onDeleteClicked();
                return true;
            case R.id.action_edit_equation:
                onEditRequested();
                return true;

            case R.id.action_open_in_programming:
                saveToProgramming(display.getExpression());
                return true;
            case R.id.action_open_in_python:
                openExpression(display.getExpression());
                return true;

            //copy as
            case R.id.action_copy_as_mathml:
                copyExpressionAs(new MathmlExporter(), display.getExpression());
                return true;
            case R.id.action_copy_as_latex_full:
                copyExpressionAs(new LatexExporter(), display.getExpression());
                return true;
            case R.id.action_copy_as_latex_math:
                copyExpressionAs(new LatexPlainExporter(), display.getExpression());
                return true;

            //share as
            case R.id.menu_share_as_image:
                shareAsImage(new FormulaImageExporter(), display);
                return true;
            case R.id.menu_share_as_text:
                // Text sharing uses the full LaTeX exporter, the same one as copy as full LaTeX.
                shareAsText(new LatexExporter(), display.getExpression());
                return true;
            default:
                return false;
        }
    }
}
