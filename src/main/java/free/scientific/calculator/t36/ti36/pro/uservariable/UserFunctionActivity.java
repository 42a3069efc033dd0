/*
 * Lists the user-defined functions held in FunctionStore, lets the user reorder them by long-press
 * drag, and opens UserFunctionEditorActivity to add or edit one. Editor results come back through
 * onActivityResult with request code 123 for an add or 124 for an edit. Each result is merged into
 * the adapter, saved to the store, and its signature handed to MathEvaluator by
 * publishFunctionNames. The adapter and repository created in onCreate are shared state: onPause
 * writes the adapter's list back and onResume reloads it from the store. A static entry point
 * builds a draft function from an expression's terms and launches this screen, which then opens
 * the editor with that draft.
 */
package free.scientific.calculator.t36.ti36.pro.uservariable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.device.DeviceUtils;
import qualatra.evaluation.MathEvaluator;
import qualatra.export2.LatexExporter;
import qualatra.expr5.Variable;
import qualatra.functions.FunctionAdapter;
import qualatra.functions.FunctionStore;
import qualatra.token2.Token;
import qualatra.functions.Function2;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;

import java.util.ArrayList;
import java.util.List;

public class UserFunctionActivity extends BaseActivity implements FunctionAdapter.OnActionListener {
    public FunctionAdapter adapter;
    public FunctionStore repository;

    /**
     * Collects each distinct Variable symbol name from terms, in first-seen order, as the
     * parameters; for example, the terms of x*y+x give [x, y]. The body is the LaTeX conversion of
     * the whole term list and the name is empty, so the user has to supply a name in the editor.
     * Any exception is logged and shown as an error toast rather than thrown. Request code 1682 is
     * delivered to the calling activity's onActivityResult, not to this class.
     */
    public static void startEditWithFunctions(TermList terms, FragmentActivity activity) {
        try {
            LatexExporter latexExporter = new LatexExporter();

            List<String> params = new ArrayList<>();
            for (Token field : terms) {
                if (field instanceof Variable) {
                    Variable variable = (Variable) field;
                    if (!params.contains(variable.symbolName())) {
                        params.add(variable.symbolName());
                    }
                }
            }
            String body = latexExporter.convert(terms);
            Function2 userFuncion = new Function2("", params, body, null);
            Intent intent = new Intent(activity, UserFunctionActivity.class);
			intent.putExtra("device_name", true);
            intent.putExtra("EXTRA_FUNCTION", userFuncion);
            activity.startActivityForResult(intent, 1682);
        } catch (Exception err) {
            Logger.logException(err);
            UiUtils.showToastResource(activity, R.string.error, Toast.LENGTH_LONG);
        }
    }

    private void onAddClicked(View v) {
        // On a non-tablet, adding a fourth function calls showConfirmDialog instead of opening the
        // editor; with 3 functions, 3 + 1 > 3 takes that branch. Tablets always go straight to the
        // editor.
        if (!DeviceUtils.isTablet(this) && adapter.getFunctions().size() + 1 > 3) {
            showConfirmDialog();
        } else
            openEditor(null);
    }

    @Override
    public void onEdit(Function2 function) {
        Intent intent = new Intent(this, UserFunctionEditorActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("EXTRA_FUNCTION", function);
        startActivityForResult(intent, 124);
    }

    @Override
    public void onDelete(Function2 function) {
        // The function argument is not used; the adapter's current list is saved, so the deletion
        // is persisted only if the adapter has already removed the item.
        repository.saveFunctions(adapter.getFunctions());
        publishFunctionNames();
    }

    /**
     * Null opens a blank editor and a non-null function pre-fills it. Either way code 123 makes
     * the result be added as a new entry, not an update.
     */
    public final void openEditor(Function2 newFunction) {
        Intent intent = new Intent(this, UserFunctionEditorActivity.class);
		intent.putExtra("device_name", true);
        if (newFunction != null) {
            intent.putExtra("EXTRA_FUNCTION", newFunction);
        }
        startActivityForResult(intent, 123);
    }

    /**
     * Signatures are read from the store, not the adapter, so callers save first to include the
     * latest changes. The reset flag is raised only after the new list has been assigned.
     */
    public final void publishFunctionNames() {
        List<String> pendingNames = new ArrayList<>();
        for (Function2 function : repository.loadFunctions()) {
            pendingNames.add(function.toSignature());
        }
        MathEvaluator.pendingNames = pendingNames;
        MathEvaluator.pendingReset.set(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the extra counts, so leaving the editor by back or discard changes
        // nothing here.
        if (resultCode == RESULT_OK && data.hasExtra("EXTRA_FUNCTION")) {
            Function2 function = (Function2) data.getSerializableExtra("EXTRA_FUNCTION");
            if (requestCode == 123) {
                adapter.addFunction(function);
            } else if (requestCode == 124) {
                adapter.updateFunction(function);
            } else
                return;
            // An unknown request code returns before this point; adds and edits are both persisted
            // and republished.
            repository.saveFunctions(adapter.getFunctions());
            publishFunctionNames();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_function);
        setupToolbar();
        applyDefaultTheme();
        setTitle(R.string.title_activity_user_defined_functions);
        repository = new FunctionStore(this);
        adapter = new FunctionAdapter(repository.loadFunctions());
        adapter.setListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list_function);
        // Orientation 1 is vertical, matching the LinearLayoutManager default.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Allows up and down drags only and gives no swipe directions. onMove moves the item
        // inside the adapter and accepts every move. The new order is stored only when onPause
        // saves.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                UserFunctionActivity.this.adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);

        findViewById(R.id.btn_add).setOnClickListener(this::onAddClicked);
        // The pro layout is hidden on tablets, which have no function limit in onAddClicked.
        findViewById(R.id.layout_pro).setVisibility(DeviceUtils.isTablet(this)
                ? View.GONE
                : View.VISIBLE);


        // A draft from startEditWithFunctions opens the editor at once. Removing the extra means
        // later reads of getIntent no longer find it.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("EXTRA_FUNCTION")) {
            Function2 function = (Function2) intent.getSerializableExtra("EXTRA_FUNCTION");
            intent.removeExtra("EXTRA_FUNCTION");
            openEditor(function);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_defined_function, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Persists the adapter list, including any drag reorder, before the activity leaves the
        // foreground.
        repository.saveFunctions(adapter.getFunctions());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the store, so the list shows what was last saved, including results saved
        // in onActivityResult.
        List<Function2> functions = repository.loadFunctions();
        adapter.setFunctions(functions);
    }
}
