/*
 * Groups the two contracts of the programming screen. EditorPresenter loads files, builds
 * evaluation tasks and, through the inherited listener, handles function-doc picks. EditorView
 * adds, lists, returns and removes EditorCards and receives its presenter. The instance methods of
 * the outer class return null.
 */
package qualatra.programming;

import android.net.Uri;
import android.os.AsyncTask;

import qualatra.outcome.EvaluationResult;
import qualatra.base2.ItemAdapter;
import qualatra.evaluation.MathEvaluator;

import java.io.Writer;
import java.math.MathContext;
import java.util.ArrayList;

public class EditorContracts {

   public MathContext getMathContext() {
      return null;
   }

   public IllegalStateException getState() {
      return null;
   }

   public Writer getWriter() {
      return null;
   }

   public EditorContracts() {
   }

   public interface EditorPresenter extends ItemAdapter.OnItemActionListener {

      void loadFile(Uri uri);

      /**
       * Returns a task that has not been started; the caller chooses the executor, as EditorCard
       * does with the thread pool.
       */
      AsyncTask<Void, Void, EvaluationResult> createEvaluateTask(MathEvaluator evaluator, ProgrammingPresenter.EvaluateCallback callback, String expression);
   }

   public interface EditorView {

      EditorCard addEditor(EditorCard editor);

      ArrayList<EditorCard> getAllEditors();

      EditorCard getCurrentEditor();

      void removeEditor(EditorCard editor);

      void setPresenter(EditorPresenter presenter);
   }
}
