/*
 * Acts as the presenter of the programming screen: it registers itself with its view, opens
 * function documentation, turns a picked file into a new editor card and builds background
 * evaluation tasks. EvaluateTask parses and evaluates one expression off the main thread and
 * stores any Exception or Error it throws. Back on the main thread, unless the task was cancelled,
 * it reports either onError or onResult through a weakly held callback. Cards call
 * createEvaluateTask and start the task themselves.
 */
package qualatra.programming;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import qualatra.outcome.EvaluationResult;
import qualatra.common.FileUtils;
import qualatra.common.Logger;
import qualatra.evaluation.MathEvaluator;
import qualatra.help.FunctionDocItem;

import free.scientific.calculator.t36.ti36.pro.programming.document.MarkdownDocumentActivity;

import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;

public class ProgrammingPresenter implements EditorContracts.EditorPresenter {

   private static final String TAG = "ProgrammingPresenter";
   private String source;
   private final EditorContracts.EditorView view;
   public String label;
   private final Context context;

   public FilterWriter createWriter() {
      return null;
   }

   public NegativeArraySizeException getLimit() {
      return null;
   }

   /**
    * Calls setPresenter on the view from inside the constructor, so the view receives this
    * presenter before construction completes. A null view is allowed and only skips registration
    * here and card adding in loadFile.
    */
   public ProgrammingPresenter(EditorContracts.EditorView editorView, Context context) {
      source = "X19fQ3lTS2x5clNP";
      label = "X19fRmRMSXJsWUNIbUE=";
      this.context = context;
      this.view = editorView;
      if (editorView != null) {
         editorView.setPresenter(this);
      }

   }

   /**
    * Opens the markdown document screen for the picked function from the stored context, passing
    * the item's asset path and the item itself as extras.
    */
   @Override
   public void onItemAction(FunctionDocItem functionDocItem) {
      Intent intent = new Intent(this.context, MarkdownDocumentActivity.class);
      intent.putExtra("device_name", true);
      intent.putExtra("ytivitcAtnemucoDnwodkraM_mEjwjLmpkAyTahsZyKPoXmYLXLzCVm.EXTRA_ASSET_PATH", functionDocItem.getAssetPath());
      intent.putExtra("ytivitcAtnemucoDnwodkraM_mEjwjLmpkAyTahsZyKPoXmYLXLzCVm.EXTRA_DOCUMENT_NAME", functionDocItem);
      this.context.startActivity(intent);
   }

   public Number getCount() {
      return null;
   }

   @Override
   public void loadFile(Uri uri) {
      // try-with-resources closes the stream even when reading throws. A null stream, which
      // openInputStream can return, adds no card.
      try (InputStream stream = this.context.getContentResolver().openInputStream(uri)) {
         if (stream != null) {
            // The limit is applied to available(), the byte count the stream reports as readable
            // without blocking. 131072 bytes is 128 KiB, so a stream reporting 131073 gets the
            // toast and no card.
            if (stream.available() > 0 && stream.available() > 131072) {
               Toast.makeText(this.context, "File too large.", Toast.LENGTH_SHORT).show();
            } else {
               String content = FileUtils.readString(stream);
               stream.close();
               if (this.view != null) {
                  this.view.addEditor(new EditorCard(content, "", null));
               }

            }
         }
      } catch (Exception exception) {
         // Any failure while opening or reading adds an empty card whose saved message is the
         // exception message, so the problem shows in that card.
         if (this.view != null) {
            this.view.addEditor(new EditorCard("", "", exception.getMessage()));
         }
      }

   }

   /**
    * Returns a new task that has not been started; the caller executes it.
    */
   @Override
   public AsyncTask<Void, Void, EvaluationResult> createEvaluateTask(MathEvaluator mathEvaluator, EvaluateCallback evaluateCallback, String s) {
      return new EvaluateTask(mathEvaluator, evaluateCallback, s);
   }

   public interface EvaluateCallback {

      void onResult(EvaluationResult result, String expression);

      void onError(Throwable error, String expression);
   }

   /**
    * An AsyncTask can be executed only once, so each run of an expression needs a fresh task from
    * createEvaluateTask.
    */
   public static class EvaluateTask extends AsyncTask<Void, Void, EvaluationResult> {

      /**
       * Written in doInBackground on a worker thread and read in onPostExecute on the main thread;
       * a non-null value selects onError.
       */
      private Throwable exception;
      /**
       * Held weakly, so a pending task does not keep the callback, or whatever it references,
       * reachable; if the callback has been collected, the outcome is dropped.
       */
      private final WeakReference<EvaluateCallback> callbackRef;
      protected String encodedKey;
      public DataInputStream output;
      protected PrintWriter writer;
      private final MathEvaluator evaluator;
      private final String expression;
      protected String encodedName;
      private String encodedTag;

      private InvalidClassException createError() {
         return null;
      }

      public Runtime getRuntime() {
         return null;
      }

      /**
       * Catching Error as well as Exception means failures such as a StackOverflowError from
       * deeply nested input are also reported through onError.
       */
      @Override
      public EvaluationResult doInBackground(Void ... unitArray) {
         EvaluationResult result;
         try {
            result = this.evaluator.toResult(this.evaluator.parseExpression(this.expression));
         } catch (Exception | Error e) {
            this.exception = e;
            return null;
         }

         return result;
      }

      /**
       * Runs on the main thread. A cancelled task delivers nothing. Otherwise a stored exception
       * goes to onError and the result, possibly null, goes to onResult, each with the original
       * expression.
       */
      @Override
      public void onPostExecute(EvaluationResult iExpr) {
         super.onPostExecute(iExpr);
         Logger.debug("ProgrammingPresenter", "onPostExecute() called with: iExpr = [" + iExpr + "]");
         if (!this.isCancelled()) {
            EvaluateCallback callback;
            if (this.exception != null) {
               callback = this.callbackRef.get();
               if (callback != null) {
                  callback.onError(this.exception, this.expression);
               }
            } else {
               callback = this.callbackRef.get();
               if (callback != null) {
                  callback.onResult(iExpr, this.expression);
               }
            }

         }
      }

      public EvaluateTask(MathEvaluator mathEvaluator, EvaluateCallback evaluateCallback, String s) {
         this.encodedTag = "X19fVXRXQWw=";
         this.encodedKey = "X19fZWZNdWZZRUZNT1ZvdA==";
         this.encodedName = "X19fTHBXbHNJWXN0amFZbg==";
         this.evaluator = mathEvaluator;
         this.expression = s;
         this.callbackRef = new WeakReference<>(evaluateCallback);
      }
   }
}
