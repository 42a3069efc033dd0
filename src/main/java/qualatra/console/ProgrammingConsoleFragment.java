/*
 * Hosts a code editor where the user types expressions, runs them on a background executor and
 * sees each result at the top of a scrolling history. onViewCreated creates the presenter and
 * evaluator, loads the saved history document, then wires the list, editor and buttons. runCode
 * saves state, swaps the run button for a progress view and hands the text to the presenter, whose
 * outcome arrives in onResult or onError. Both callbacks build a ProgrammingEntry and pass it to
 * addEntry, which restores the run button and caps the history at 100 entries. The document and
 * editor text are saved before each run and in onPause, and a file picker can load a text file
 * into the editor.
 */
package qualatra.console;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.base2.ItemAdapter;
import qualatra.clipboard.ClipboardHelper;
import qualatra.help.FunctionDocIndex;
import qualatra.help.FunctionDocItem;
import qualatra.evaluation.MathEvaluator;
import qualatra.outcome.EvaluationResult;
import qualatra.check.ExpressionUtils;
import qualatra.functions.Constants;
import qualatra.json.JsonException;
import qualatra.keypad3.KeypadFragment;
import qualatra.base.MenuHelper;
import qualatra.programming.EditorContracts;
import qualatra.programming.ProgrammingPresenter;
import qualatra.graphing.CalculatorSettings;
import qualatra.symbolic2.Diagnostics;
import qualatra.expression.SymjaExpr;

import org.matheclipse.core.eval.TeXUtilities;
import qualatra.theme3.EditorTheme;
import qualatra.common.FileUtils;
import qualatra.common.Logger;
import qualatra.common.UiUtils;

import com.soltavik.ide.editor.view.CodeEditor;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.programming.document.MarkdownDocumentActivity;
import free.scientific.calculator.t36.ti36.pro.view.dragbutton.DirectionRow;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

public class ProgrammingConsoleFragment extends KeypadFragment implements ItemAdapter.OnItemActionListener, ProgrammingPresenter.EvaluateCallback {
    /**
     * These request codes let onRequestPermissionsResult and onActivityResult tell their results
     * apart; any other code falls through both switches without action.
     */
    private static final int REQUEST_READ_STORAGE = 2444;
    private static final int REQUEST_PICK_FILE = 1132;
    private static final String TAG = "ProgrammingConsoleFragment";
    /**
     * Serves two purposes: it is the argument key for the initial editor text, and it is the
     * settings key under which the last editor text is saved, so setupEditor reads one or the
     * other.
     */
    public static final String EXTRA_INPUT = "ProgrammingConsoleDocument.EXTRA_INPUT";
    /**
     * Assigned in onViewCreated with a null first argument; executeCode asks it for a new
     * evaluation task on every run.
     */
    private EditorContracts.EditorPresenter taskFactory;
    private CodeEditor editor;
    private RecyclerView recyclerView;
    private HistoryAdapter adapter;
    private TextView runButton;
    private View outputView;
    private HistoryStore historyStore;
    /**
     * The same list object is handed to HistoryAdapter, so every add, remove or clear on it must
     * be followed by a matching adapter notification.
     */
    private ProgrammingDocument document;
    private MathEvaluator engine;
    private CalculatorSettings preferences;

    /**
     * runButton is dereferenced immediately, so it must already be assigned; the clear, copy and
     * paste buttons are looked up from the given root view.
     */
    private void setupButtons(View view) {
        runButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runCode();
            }
        });
        view.findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.setText("");
                editor.requestFocus();
            }
        });
        view.findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = editor.getText().toString();
                if (getContext() != null) {
                    // The clip is stored with an empty label. The toast below is shown even when
                    // there is no context and nothing was copied.
                    ClipboardHelper.setClipboardText(getContext(), "", string);
                }
                UiUtils.showToastResource(getActivity(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT);
            }
        });
        view.findViewById(R.id.btn_paste).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() != null) {
                    CharSequence text = ClipboardHelper.getClipboardText(getContext());
                    // Null clipboard text leaves the editor untouched; otherwise insertText adds
                    // the text and focus returns to the editor.
                    if (text != null) {
                        editor.insertText(text);
                        editor.requestFocus();
                    }
                }
            }
        });

    }

    /**
     * Returns true on every call, so openFilePicker never stops early and no permission request
     * starts from here.
     */
    private boolean canReadFiles() {
        return true;
    }

    /**
     * Empty input returns before any logging or saving. For non-empty input, the document and
     * editor text are saved first, so the latest state is stored even if no callback ever arrives.
     * The progress view then replaces the run button until onResult or onError.
     */
    private void runCode() {
        String input = editor.getText().toString();
        if (input.isEmpty()) {
            return;
        }
        if (getContext() != null) {
            FirebaseAnalytics.getInstance(getContext()).logEvent("programming_click_run", new Bundle());
        }
        saveDocument();
        saveInput();
        showProgress();
        executeCode(input);
    }

    /**
     * Reverses showProgress. addEntry calls it, so both the success path and the error path bring
     * the run button back.
     */
    @SuppressLint("WrongConstant")
    private void hideProgress() {
        outputView.setVisibility(View.GONE);
        runButton.setVisibility(View.VISIBLE);
    }

    private void openFilePicker() {
        if (!canReadFiles()) {
            return;
        }
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    /**
     * Restores the document named by the saved label. If there is no label, or parsing throws any
     * exception, document is taken from historyStore.loadDefault() instead.
     */
    private void loadDocument() {
        historyStore = new HistoryStore(getContext());
        preferences = CalculatorSettings.create(getContext());
        String label = preferences.currentLabel();
        if (label != null && !label.isEmpty()) {
            try {
                document = historyStore.parseDocument(label);
                return;
            } catch (Exception ignored) {
            }
        }
        document = historyStore.loadDefault();
    }

    /**
     * Create new fragment whose editor starts with the given input
     *
     * @param documentTitle the initial editor input
     * @return the new fragment
     */
    public static ProgrammingConsoleFragment newInstance(String documentTitle) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT, documentTitle);

        ProgrammingConsoleFragment fragment = new ProgrammingConsoleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The thread-pool executor keeps evaluation off the UI thread, and this fragment is passed in
     * as the EvaluateCallback that receives the outcome.
     */
    private void executeCode(String input) {
        taskFactory.createEvaluateTask(engine, this, input).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Records the document name as the current label, which loadDocument reads on the next start.
     * JSON or I/O failures are only printed, so a failed save never interrupts a run or a pause.
     */
    private void saveDocument() {
        try {
            preferences.setLabel(document.getName());
            historyStore.save(document);
        } catch (JsonException | IOException e) {
            e.printStackTrace();
        }
    }

    private void saveInput() {
        preferences.saveString(EXTRA_INPUT, editor.getText().toString());
    }

    private void setupEditor(View rootView) {
        CardView cardView = (CardView) rootView.findViewById(R.id.code_container);
        Context context = editor.getContext();
        // function names we can autocomplete
        ItemAdapter adapter = new ItemAdapter(context, android.R.layout.simple_list_item_1, FunctionDocIndex.loadFunctionDocs(context));
        adapter.setListener(ProgrammingConsoleFragment.this);
        // Argument text takes precedence over saved text and is removed from the arguments once
        // used. A later view re-creation therefore falls back to the saved editor text instead of
        // reapplying the original argument.
        if (getArguments() != null && getArguments().containsKey(EXTRA_INPUT) && getArguments().get(EXTRA_INPUT) != null) {
            String input = getArguments().getString(EXTRA_INPUT);
            editor.setText(input);
            getArguments().remove(EXTRA_INPUT);
        } else {
            String input = preferences.getString(EXTRA_INPUT, "");
            editor.setText(input);
        }
        editor.setAdapter(adapter);
        // Autocomplete from the function documentation list starts after two typed characters;
        // this fragment receives the adapter's item actions through onItemAction.
        editor.setThreshold(2);
        editor.getDocument().setSource("mathematica");
        EditorTheme editorTheme = editor.getEditorTheme();
        // Colors come from the editor theme so that the card, the button bar and the button text
        // match the editor; when there is no theme, the layout's own colors stay.
        if (editorTheme != null) {
            cardView.setCardBackgroundColor(editorTheme.getBackgroundColor());
            runButton.setTextColor(editorTheme.getForegroundColor());
            ((TextView) rootView.findViewById(R.id.btn_clear)).setTextColor(editorTheme.getForegroundColor());
            ((TextView) rootView.findViewById(R.id.btn_paste)).setTextColor(editorTheme.getForegroundColor());
            ((TextView) rootView.findViewById(R.id.btn_copy)).setTextColor(editorTheme.getForegroundColor());
            rootView.findViewById(R.id.button_bar).setBackground(new ColorDrawable(editorTheme.getPanelStyle().getBackgroundColor()));
        }
    }

    @SuppressLint("WrongConstant")
    private void showProgress() {
        runButton.setVisibility(View.GONE);
        outputView.setVisibility(View.VISIBLE);
    }

    /**
     * The newest entry goes to index 0 and the list scrolls there; entries beyond 100 are removed
     * from the end one at a time. Example: with 100 entries, adding one gives 101, and the loop
     * removes index 100 and notifies position 100, because size() is read again after the removal.
     */
    private void addEntry(ProgrammingEntry entry) {
        hideProgress();
        document.add(0, entry);
        adapter.notifyItemInserted(0);
        while (document.size() > 100) {
            document.remove(document.size() - 1);
            adapter.notifyItemRemoved(document.size());
        }
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_READ_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker();
                }
                break;
        }
    }

    @Override
    public void onResult(EvaluationResult result, String input) {
        try {
            String resultHtml = Constants.toHtml(result.getExpression());
            Diagnostics formatter = engine.getEngine().getDiagnostics();
            TeXUtilities latexFormatter = new TeXUtilities(formatter.getEvalEngine(), formatter.getEvalEngine().isRelaxedSyntax());
            StringWriter writer = new StringWriter();
            latexFormatter.toTeX(SymjaExpr.unwrap(result.getExpression()), writer);
            String resultInfix = ExpressionUtils.serializeTree(result.getExpression());
            ProgrammingEntry entry = new ProgrammingEntry(input, resultInfix, writer.toString(), null, resultHtml);
            entry.setStdErr(result.getError());
            entry.setStdOut(result.getOutput());
            addEntry(entry);
        } catch (Exception e) {
            Logger.logException(e);
            onError(e, input);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        taskFactory = new ProgrammingPresenter(null, context);
        engine = MathEvaluator.createWithFlag(true);
        loadDocument();
        editor = (CodeEditor) view.findViewById(R.id.code_editor);
        recyclerView = (RecyclerView) view.findViewById(R.id.console);
        FragmentActivity activity = getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HistoryAdapter(activity, context, document);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        runButton = (TextView) view.findViewById(R.id.btn_run);
        outputView = view.findViewById(R.id.txt_stdout);
        outputView.setVisibility(View.GONE);
        setupEditor(view);
        setupButtons(view);
        buildSymbolRows(
                (LinearLayout) view.findViewById(R.id.symbol_keypad_container), view,
                (DirectionRow) view.findViewById(R.id.math_slider));
    }

    @Override
    public void onItemAction(FunctionDocItem itemProvider) {
        MarkdownDocumentActivity.startForDocument(this, itemProvider);
    }

    @Override
    public void onError(Throwable t, String input) {
        ProgrammingEntry entry;
        entry = new ProgrammingEntry(input, null, null, t == null ? null : t.getMessage(), null);
        addEntry(entry);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_FILE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri == null) return;
                    if (getContext() == null) return;
                    try (InputStream inputStream = getContext().getContentResolver().openInputStream(uri)) {
                        if (inputStream == null) {
                            return;
                        }
                        // The limit is 128 * 1024 = 131072 bytes, judged from available(). If
                        // available() reports 0 for a stream that still has data, the file is read
                        // in full.
                        if (inputStream.available() > 0 && inputStream.available() > 128 * 1024) {
                            Toast.makeText(getContext(), "File too large.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String input = FileUtils.readString(inputStream);
                        editor.setText(input);
                        // Places the cursor after the last loaded character so typing continues at
                        // the end.
                        editor.setSelection(input.length());
                        inputStream.close();
                    } catch (Exception err) {
                        Logger.logException(err);
                    }
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.navigation, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuHelper.tintMenuIcons(getContext(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_programming_console, container, false);
    }

    @Override
    public void onPause() {
        saveDocument();
        saveInput();
        super.onPause();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clearing empties only the in-memory list; the empty document reaches storage at the next
        // saveDocument, in runCode or onPause.
        if (item.getItemId() == R.id.action_clear) {
            document.clear();
            adapter.notifyDataSetChanged();
            return true;
        } else if (item.getItemId() == R.id.action_open) {
            if (getContext() != null) {
                FirebaseAnalytics.getInstance(getContext()).logEvent("programming_import_text_file", new Bundle());
            }
            openFilePicker();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
