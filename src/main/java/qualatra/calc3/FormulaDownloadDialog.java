/*
 * Shows a non-cancelable horizontal progress dialog while a formula's zip archive downloads from
 * Firebase Storage into a temporary file, then unpacks its images into app-private storage. show()
 * configures the dialog and starts the download. Firebase then drives onProgress, followed by
 * onDownloadComplete or onDownloadFailed, and both of those delete the temporary file. The dialog
 * dismisses itself only after a successful extraction; on any error it stays open and shows the
 * exception message.
 */
package qualatra.calc3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import qualatra.common.ZipUtils;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;

public class FormulaDownloadDialog extends ProgressDialog {

  private String formulaName;

  public FormulaDownloadDialog(Context context, String name) {
    super(context);
    this.formulaName = name;
  }

  /**
   * Each call creates a new temp zip file, which the completion or failure callback deletes.
   */
  private void downloadFormula() throws IOException {
    // The object path is formulas/<name>/<name>.zip in the default bucket, so formulaName has to
    // name both the folder and the archive.
    StorageReference storageFile = FirebaseStorage.getInstance().getReference()
        .child("formulas")
        .child(formulaName)
        .child(formulaName + ".zip");
    File t = File.createTempFile("tmp", ".zip");
    storageFile.getFile(t)
        .addOnCompleteListener(task -> onDownloadComplete(t, task))
        .addOnFailureListener(e -> onDownloadFailed(t, e))
        .addOnProgressListener(this::onProgress);
  }

  private void extractImages(File zipFile) throws IOException {
    ZipUtils.unzip(zipFile, new File(getContext().getFilesDir(), formulaName + "/images"));
  }

  /**
   * Runs for both successful and failed tasks. An unsuccessful task returns early, which leaves
   * cleanup and the error message to onDownloadFailed.
   */
  private void onDownloadComplete(File zipFile, final Task task) {
    if (!task.isSuccessful()) {
      return;
    }
    try {
      extractImages(zipFile);
      dismiss();
    } catch (Exception e) {
      e.printStackTrace();
      setMessage(e.getLocalizedMessage());
    } finally {
      // finally removes the temporary zip whether extraction succeeded or threw.
      zipFile.delete();
    }
  }

  private void onDownloadFailed(File zipFile, Exception e) {
    zipFile.delete();
    setMessage(e.getLocalizedMessage());
  }

  private void onProgress(FileDownloadTask.TaskSnapshot result) {
    float available = result.getBytesTransferred();
    if (available >= 0) {
      // Downloads fill only 0 to 90 of the maximum of 100. For example, 512 of 2048 bytes gives
      // 0.25 × 90 = 22. Holding the count as a float keeps the division from truncating to 0.
      setProgress((int) (available / result.getTotalByteCount() * 90));
    }
  }

  private static void onCancelClicked(DialogInterface dialog, int which) {
    dialog.cancel();
  }

  @Override
  public void show() {
    setTitle(R.string.download_formulas);
    setMessage(getContext().getString(R.string.download_formulas_message));
    setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    setMax(100);
    // Both flags block dismissal by the back button and by touching outside, so the Cancel button
    // and the success path are the ways to close the dialog.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(R.string.cancel), (dialog, which) -> onCancelClicked(dialog, which));
    try {
      downloadFormula();
    } catch (Exception e) {
      e.printStackTrace();
      setMessage(e.getLocalizedMessage());
    }
    super.show();
  }


}
