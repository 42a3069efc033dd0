/*
 * Drives one card of the programming console: bindView finds the input and result code editors,
 * message view and progress bar in the card layout, and runEvaluation evaluates the input with a
 * MathEvaluator on an AsyncTask built by the presenter. A card may instead be created unbound with
 * saved input, result and message; bindView copies them into the views, and until then the getters
 * return them. Each run cancels the previous task and shows progress, and its callback writes the
 * serialized result tree plus output and error text. Clearing asks for confirmation unless the
 * editor is empty.
 */
package qualatra.programming;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import qualatra.outcome.EvaluationResult;
import qualatra.base2.ItemAdapter;
import qualatra.check.ExpressionUtils;
import qualatra.evaluation.MathEvaluator;
import qualatra.graphing.CalculatorSettings;
import qualatra.help.FunctionDocIndex;
import qualatra.help.FunctionDocItem;
import qualatra.theme3.EditorTheme;

import com.soltavik.ide.editor.view.CodeEditor;

import free.scientific.calculator.t36.ti36.pro.programming.console.view.EditorListView;
import free.scientific.calculator.t36.ti36.pro.view.calcbutton.CalcImageButton;

import java.nio.FloatBuffer;

public class EditorCard implements ItemAdapter.OnItemActionListener {

   private View view;
   private EditorContracts.EditorPresenter presenter;
   private MathEvaluator evaluator;
   private ClassFormatError pendingError;
   private CalculatorSettings settings;
   /**
    * This field and the initial input and result are filled only by the unbound constructor.
    * bindView copies them into the views, and the getters return them while the matching view is
    * null.
    */
   private String initialMessage;
   private ProgressBar progressBar;
   private ItemAdapter adapter;
   private CodeEditor resultEditor;
   private TextView messageView;
   private String initialInput;
   private String initialResult;
   private EditorListView console;
   private CodeEditor editor;
   /**
    * The last task started by runEvaluation, kept so that a new run or a reset can cancel it; it
    * is not cleared when the task finishes.
    */
   private AsyncTask<Void, Void, EvaluationResult> currentTask;

   /**
    * Static accessor the evaluation callback uses to reach this card's message view; it returns
    * null on an unbound card.
    */
   public static TextView getMessageView(EditorCard editorCard) {
      return editorCard.messageView;
   }

   /**
    * Runs when the user confirms the clear dialog: removes this card from the console first, then
    * closes the dialog.
    */
   private void onClearConfirmed(DialogInterface dialogInterface, int i) {
      this.console.removeEditor(this);
      dialogInterface.dismiss();
   }

   private static void dismissDialog(DialogInterface dialogInterface, int i) {
      dialogInterface.dismiss();
   }

   private void onRunClicked(View view) {
      this.runEvaluation();
   }

   /**
    * Binds immediately, so the initial fields stay null and the getters read from the views.
    */
   public EditorCard(EditorListView console, View view) {
      bindView(console, view);
   }

   /**
    * Unbound form used when restoring a saved card; any of the three values may be null, and no
    * views exist until bindView is called.
    */
   public EditorCard(String input, String result, String message) {
      this.initialInput = input;
      this.initialResult = result;
      this.initialMessage = message;
   }

   public static CodeEditor getResultEditor(EditorCard editorCard) {
      return editorCard.resultEditor;
   }

   private void onClearClicked(View view) {
      this.confirmClear();
   }

   /**
    * Empties both editors and cancels a running task. The progress bar is hidden here because a
    * cancelled task delivers no callback. The message view keeps its text. Assumes bindView has
    * run, since editor is used without a null check.
    */
   private void onResetClicked(View view) {
      this.editor.setText("");
      CodeEditor resultEditor = this.resultEditor;
      if (resultEditor != null) {
         resultEditor.setText("");
      }

      AsyncTask<Void, Void, EvaluationResult> task = this.currentTask;
      if (task != null) {
         task.cancel(true);
         if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
         }
      }

   }

   /**
    * Acts only on a bound card. An empty editor is removed at once; otherwise an OK/Cancel dialog
    * decides, with OK routed to onClearConfirmed.
    */
   private void confirmClear() {
      if (this.editor != null && this.console != null) {
         Editable editable = this.editor.getText();
         if (editable.length() == 0) {
            this.console.removeEditor(this);
            return;
         }

         AlertDialog.Builder builder = new AlertDialog.Builder(this.console.getContext());
         builder.setMessage(R.string.editor_clear_confirm);
         builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> onClearConfirmed(dialogInterface, i));
         builder.setNegativeButton(R.string.cancel_button, (dialogInterface, i) -> dismissDialog(dialogInterface, i));
         builder.create().show();
      }

   }

   /**
    * Needs a bound card and a presenter set through setPresenter, because createEvaluateTask is
    * called on it without a null check.
    */
   @SuppressLint({"WrongConstant"})
   private void runEvaluation() {
      if (this.resultEditor != null) {
         if (this.editor != null) {
            ProgrammingPresenter.EvaluateCallback callback;
            // Cancelling the previous task makes its onPostExecute skip the callbacks, so only the
            // latest run writes to the views.
            if (this.currentTask != null) {
               this.currentTask.cancel(true);
            }

            CodeEditor resultEditor = this.resultEditor;
            if (resultEditor != null) {
               resultEditor.setText("");
            }

            ProgressBar progressBar = this.progressBar;
            if (progressBar != null) {
               progressBar.setVisibility(View.VISIBLE);
            }

            callback = new ProgrammingPresenter.EvaluateCallback() {
               // Called on the main thread when evaluation succeeds: hides the progress bar and
               // writes the serialized expression tree into the result editor.
               @Override public void onResult(EvaluationResult result, String exec) {
                  if (EditorCard.getProgressBar(EditorCard.this) != null) {
                     EditorCard.getProgressBar(EditorCard.this).setVisibility(View.GONE);
                  }

                  if (EditorCard.getResultEditor(EditorCard.this) != null) {
                     EditorCard.getResultEditor(EditorCard.this).setText(ExpressionUtils.serializeTree(result.getTree()));
                  }

                  // With output "42" and no error the text is "Output: 42" plus a newline. With
                  // only an error it is "Error: " followed by that error. With neither, the view
                  // is hidden.
                  if (EditorCard.getMessageView(EditorCard.this) != null) {
                     StringBuilder sb = new StringBuilder();
                     if (result.getOutput() != null && !result.getOutput().isEmpty()) {
                        sb.append("Output: ").append(result.getOutput()).append("\n");
                     }

                     if (result.getError() != null && !result.getError().isEmpty()) {
                        sb.append("Error: ").append(result.getError());
                     }

                     if (sb.length() > 0) {
                        EditorCard.getMessageView(EditorCard.this).setVisibility(View.VISIBLE);
                        EditorCard.getMessageView(EditorCard.this).setText(sb);
                     } else {
                        EditorCard.getMessageView(EditorCard.this).setVisibility(View.GONE);
                     }
                  }

               }

               // Called when parsing or evaluation threw: the result editor shows the exception's
               // message, and the message view is left unchanged.
               @Override public void onError(Throwable error, String exec) {
                  if (EditorCard.getProgressBar(EditorCard.this) != null) {
                     EditorCard.getProgressBar(EditorCard.this).setVisibility(View.GONE);
                  }

                  if (error != null && EditorCard.getResultEditor(EditorCard.this) != null) {
                     EditorCard.getResultEditor(EditorCard.this).setText(error.getMessage());
                  }

               }
            };
            String expression = this.editor.getText().toString();
            this.currentTask = this.presenter.createEvaluateTask(this.getEvaluator(), callback, expression);
            // THREAD_POOL_EXECUTOR lets tasks from different cards run in parallel instead of
            // queuing on AsyncTask's default serial executor.
            this.currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
         }
      }
   }

   /**
    * Forwards a picked function-doc suggestion to the presenter; it is ignored when no presenter
    * is set.
    */
   @Override
   public void onItemAction(FunctionDocItem functionDocItem) {
      ItemAdapter.OnItemActionListener listener = this.presenter;
      if (listener != null) {
         listener.onItemAction(functionDocItem);
      }

   }

   public FloatBuffer getBuffer() {
      return null;
   }

   /**
    * Creates the evaluator on first use and caches it, so later settings changes do not reach this
    * card. On an unbound card, where settings is null, the flag defaults to true.
    */
   public MathEvaluator getEvaluator() {
      if (this.evaluator == null) {
         CalculatorSettings settings = this.settings;
         boolean mode = settings != null ? settings.isReady() : true;
         this.evaluator = MathEvaluator.createWithFlag(mode);
      }

      return this.evaluator;
   }

   public String getInput() {
      return this.editor == null ? this.initialInput : this.editor.getText().toString();
   }

   public CodeEditor getEditor() {
      return this.editor;
   }

   /**
    * Prefers the live message view once it is bound. An unbound card with saved message "x"
    * returns "x", while a bound card returns the view's text, which may be an empty string rather
    * than null.
    */
   public String getMessage() {
      String message;
      return (message = this.initialMessage) == null || this.messageView != null ? (this.messageView == null ? null : this.messageView.getText().toString()) : message;
   }

   public EditorContracts.EditorPresenter getPresenter() {
      return this.presenter;
   }

   public String getResult() {
      return this.resultEditor == null ? this.initialResult : this.resultEditor.getText().toString();
   }

   public View getView() {
      return this.view;
   }

   public void setPresenter(EditorContracts.EditorPresenter presenter) {
      this.presenter = presenter;
   }

   /**
    * Expects the layout to contain the editor, progress bar, run and clear buttons, card view,
    * both backgrounds and the clear key, since those are used without null checks; the result
    * editor and message view are optional. Saved initial values are copied in after the listeners
    * are set.
    */
   @SuppressLint({"WrongConstant"})
   public void bindView(EditorListView console, View view) {
      this.console = console;
      this.view = view;
      this.editor = (CodeEditor) view.findViewById(R.id.edit_text);
      this.editor.getDocument().setSource("mathematica");
      this.resultEditor = (CodeEditor) view.findViewById(R.id.result_editor);
      this.messageView = (TextView) view.findViewById(R.id.message_view);
      this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
      this.progressBar.setVisibility(View.GONE);

      this.settings = CalculatorSettings.create(view.getContext());
      EditorTheme editorTheme = this.editor.getEditorTheme();
      // Falls back to a default theme when the editor has none, so the colour calls below always
      // have a theme to read.
      if (editorTheme == null) {
         editorTheme = new EditorTheme();
      }

      CalcImageButton runButton = view.findViewById(R.id.btn_run);
      CalcImageButton clearButton = view.findViewById(R.id.btn_clear);
      runButton.setTextColor(editorTheme.getTextColor());
      clearButton.setTextColor(editorTheme.getTextColor());
      CardView cardView = (CardView) view.findViewById(R.id.card_view);
      cardView.setCardBackgroundColor(editorTheme.getCardBackgroundColor());
      view.findViewById(R.id.editor_background).setBackground(new ColorDrawable(editorTheme.getBackgroundStyle().getColor()));
      view.findViewById(R.id.result_background).setBackground(new ColorDrawable(editorTheme.getBackgroundStyle().getColor()));
      runButton.setOnClickListener(clickedView -> onRunClicked(clickedView));
      clearButton.setOnClickListener(clickedView -> onClearClicked(clickedView));
      view.findViewById(R.id.kp_clear_key).setOnClickListener(v -> onResetClicked(v));
      if (this.initialInput != null) {
         this.editor.setText(this.initialInput);
      }

      if (this.initialResult != null && this.resultEditor != null) {
         this.resultEditor.setText(this.initialResult);
      }

      if (this.initialMessage != null && this.messageView != null) {
         this.messageView.setText(this.initialMessage);
      }

      Context context = this.editor.getContext();
      // Function-doc items feed the editor's suggestion adapter. With this card as listener, a
      // picked item reaches onItemAction and then the presenter.
      this.adapter = new ItemAdapter(context, (android.R.layout.simple_list_item_1), FunctionDocIndex.loadFunctionDocs(context));
      this.adapter.setListener(this);
      this.editor.setAdapter(this.adapter);
      this.editor.setThreshold(2);
   }

   public static ProgressBar getProgressBar(EditorCard editorCard) {
      return editorCard.progressBar;
   }
}
