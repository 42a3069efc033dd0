/*
 * Negative-button handler for the colour picker dialog: a click only cancels the dialog, so no
 * colour is stored.
 */
package qualatra.fragment2;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
    final ColorSwatchClickListener parent;

    public CancelDialogListener(ColorSwatchClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.cancel();
    }
}
