package qualatra.editor2;

import free.scientific.calculator.t36.ti36.pro.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.style.Style;
import qualatra.theme3.ThemeLoader;
import qualatra.theme3.EditorTheme;

import com.soltavik.ide.editor.view.CodeEditor;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class ThemeListFragment extends Fragment {
    private Style themeStore;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private ThemeLoadTask loadTask;
    private ThemeAdapter adapter;

    /**
     * indexOf returns -1 for an absent theme; clamping makes the list scroll to the first row
     * instead.
     */
    private int findThemeIndex(EditorTheme current) {
        int index = adapter.indexOfTheme(current);
        return Math.max(index, 0);
    }

    private void loadThemes() {
        // The thread pool executor lets this load run beside other AsyncTasks instead of waiting
        // behind them on the serial default.
        loadTask = new ThemeLoadTask(getContext());
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before loading starts, because onPostExecute reads it to find the row to scroll to.
        themeStore = Style.getInstance(getContext());
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        adapter = new ThemeAdapter(getContext());
        adapter.setListener((ThemeAdapter.OnThemeClickListener) getActivity());
        // RecyclerView rejects a stable-id change once an adapter has observers, so this must come
        // before setAdapter.
        adapter.setHasStableIds(false);
        recyclerView.setAdapter(adapter);
        // Runs last so the adapter and progress bar exist before the task's callbacks use them.
        loadThemes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_theme_list, container, false);
    }

    @Override
    public void onDestroy() {
        // cancel(true) interrupts the worker thread; the sleep in doInBackground then throws and
        // ends the loop.
        if (loadTask != null) loadTask.cancel(true);
        super.onDestroy();
    }

    public static class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>
            implements FastScrollRecyclerView.SectionedAdapter {
        private final Context context;
        private final ArrayList<EditorTheme> themes;
        private String cachedCode;
        private OnThemeClickListener listener;

        public ThemeAdapter(Context ctx) {
            this.context = ctx;
            themes = new ArrayList<>();
            loadSampleCode();
        }

        /**
         * Positions are zero-based; position 0 shows as "1. Name".
         */
        private String label(int index, EditorTheme theme) {
            return (index + 1) + ". " + theme.getName();
        }

        private String getAppPackage() {
            return context.getPackageName();
        }

        private void loadSampleCode() {
            cachedCode =
                    "Package[ \n" +
                            "  \"Polynomials\", \n" +
                            "  (* define the public available symbols *)\n" +
                            "  {LaguerreP, LegendreP}, \n" +
                            "{ \n" +
                            "  (* Laguerre polynomials \n" +
                            "     http://en.wikipedia.org/wiki/Laguerre_polynomials *) \n" +
                            "  LaguerreP[0,x_]:=1, \n" +
                            "  LaguerreP[1,x_]:=1-x, \n" +
                            "  LaguerreP[n_?Integer,x_]:= \n" +
                            "      ExpandAll[(2*n-1-x)*LaguerreP[n-1,x] - " +
                            "(n-1)^2*LaguerreP[n-2,x]] /; NonNegative[n], \n" +
                            "  (* Legendre polynomials \n" +
                            "     http://en.wikipedia.org/wiki/Legendre_polynomials *)\n" +
                            "  LegendreP[n_?Integer,x_]:=\n" +
                            "      1/(2^n)*Sum[ExpandAll[Binomial[n,k]^2*(x-1)^(n-k)*(x+1)^k], " +
                            "{k,0,n}] /; NonNegative[n]\n" +
                            "    \n" +
                            "} ]";
            // Keeps only "\n" line breaks in the text handed to the editor.
            cachedCode = cachedCode.replace("\r\n", "\n").replace("\r", "\n");
        }

        private String getSampleCode() {
            if (cachedCode == null) {
                String baseCode =
                        "/*\n" +
                                " * Block comment \n" +
                                " */\n" +
                                "#include <vector>\n" +
                                "\n" +
                                "using namespace std;  // line comment\n" +
                                "namespace foo {\n" +
                                "\n" +
                                "  typedef struct Struct {\n" +
                                "    int field;\n" +
                                "  } Typedef;\n" +
                                "  enum Enum {Foo = 1, Bar = 2};\n" +
                                "\n" +
                                "  Typedef *globalVar;\n" +
                                "  extern Typedef *externVar;\n" +
                                "\n" +
                                "  template<typename T, int N>\n" +
                                "  class Class {\n" +
                                "    T n;\n" +
                                "  public:\n" +
                                "    /**\n" +
                                "     * Semantic highlighting:\n" +
                                "     * Generated spectrum to pick colors for local variables and parameters:\n" +
                                "     *  Color#1 SC1.1 SC1.2 SC1.3 SC1.4 Color#2 SC2.1 SC2.2 SC2.3 SC2.4 Color#3\n" +
                                "     *  Color#3 SC3.1 SC3.2 SC3.3 SC3.4 Color#4 SC4.1 SC4.2 SC4.3 SC4.4 Color#5\n" +
                                "     */\n" +
                                "    void function(int param1, int param2, int param3) {\n" +
                                "      int localVar1, localVar2, localVar3;\n" +
                                "      int *localVar = new int[1];\n" +
                                "      this->n = N;\n" +
                                "      localVar1 = param1 + param2 + localVar3;\n" +
                                "\n" +
                                "    label:\n" +
                                "      printf(\"Formatted string %d\\n\\g\", localVar[0]);\n" +
                                "      printf(R\"**(Formatted raw-string %d\\n)**\", 1);\n" +
                                "      std::cout << (1 << 2) << std::endl;  \n" +
                                "\n" +
                                "    #define FOO(A) A\n" +
                                "    #ifdef DEBUG\n" +
                                "      printf(\"debug\");\n" +
                                "    #endif\n" +
                                "    }\n" +
                                "  };\n" +
                                "}\n";
                cachedCode = baseCode;
            }

            return cachedCode;
        }

        // Lists at most three themes when the integrity check fails.
        public void addTheme(EditorTheme theme) {
            IntegrityChecker checker = new IntegrityChecker();
            String packageName = getAppPackage();
            // verify returns true when the check fails. The theme is then added only while fewer
            // than three are listed, otherwise always.
            if (!checker.verify(packageName) || getItemCount() < 3) {
                themes.add(theme);
                notifyItemInserted(themes.size() - 1);
            }
        }

        public int indexOfTheme(EditorTheme theme) {
            return themes.indexOf(theme);
        }

        @Override
        @SuppressLint("UseSparseArrays")
        public void onBindViewHolder(ThemeViewHolder holder, int position) {
            EditorTheme theme = themes.get(position);
            String label = label(position, theme);
            holder.nameView.setText(label);

            CodeEditor editor = holder.editor;
            // Each bind sets the theme and text again, so a holder never keeps an earlier row's
            // state.
            editor.setTheme(theme);
            editor.getDocument().setSource("mathematica");
            editor.setText(getSampleCode());

            // The lambda captures this row's theme. listener is set after construction and may
            // still be null.
            holder.selectView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onThemeSelected(theme);
                }
            });
        }

        @Override
        public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.list_item_theme, parent, false);
            return new ThemeViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }

        public void setListener(OnThemeClickListener listener) {
            this.listener = listener;
        }

        public interface OnThemeClickListener {
            void onThemeSelected(EditorTheme theme);
        }

        @Override
        public String getSectionName(int position) {
            return themes.get(position).getName();
        }

        public static class ThemeViewHolder extends RecyclerView.ViewHolder {
            CodeEditor editor;
            TextView nameView;
            View selectView;

            public ThemeViewHolder(View itemView) {
                super(itemView);
                // Each row owns a CodeEditor set up for one theme; non-recyclable holders are not
                // reused for another position.
                setIsRecyclable(false);

                editor = itemView.findViewById(R.id.code_editor);
                nameView = itemView.findViewById(R.id.tv_theme_name);
                selectView = itemView.findViewById(R.id.btn_select_theme);
            }
        }
    }

    /**
     * An inner class that reads the fragment's views and adapter from its callbacks, hence the
     * lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    public class ThemeLoadTask extends AsyncTask<Void, EditorTheme, Void> {
        private final Context context;
        private AssetManager assets;

        public ThemeLoadTask(Context ctx) {
            this.context = ctx;
        }

        @Override
        public Void doInBackground(Void... nothing) {
            try {
                // assets is assigned in onPreExecute on the UI thread, which runs before this. A
                // null list makes sort throw; the catch below logs it and ends the load.
                String[] files = assets.list("themes/vscode");
                // Sorting fixes the order in which themes are published and so the order of the
                // rows.
                Arrays.sort(files);
                for (String file : files) {
                    // Checked for each file so a cancel stops the load between themes.
                    if (isCancelled()) return null;
                    Thread.sleep(1);
                    EditorTheme theme = ThemeLoader.loadTheme(context, file);
                    // A theme that fails to load is left out of the list.
                    if (theme != null) {
                        publishProgress(theme);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public Context getContext() {
            return context;
        }

        @Override
        public void onPostExecute(Void nothing) {
            super.onPostExecute(nothing);
            // The list scrolls to the current theme only after every file has been published.
            if (isCancelled()) return;
            recyclerView.scrollToPosition(findThemeIndex(themeStore.getTheme()));
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onProgressUpdate(EditorTheme... themes) {
            super.onProgressUpdate(themes);
            try {
                // publishProgress is always called with one theme, so only the first element is
                // read.
                adapter.addTheme(themes[0]);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Read here on the UI thread before doInBackground runs, which depends on it.
            assets = getContext().getAssets();
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }
}
