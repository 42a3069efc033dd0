/*
 * Screen for backing up and restoring calculator data to a JSON file chosen through the system
 * document picker. It builds a fixed list of backup modules and a checkbox for each; the two lists
 * share indexes, so the checkbox at index i controls the module at index i. Export and import
 * first launch the picker, and the actual writing or reading happens in onActivityResult, keyed by
 * the request code. A backup is a JSON object with one entry per checked module, stored under that
 * module's key, and import restores only the modules that are both checked and present in the
 * file.
 */
package free.scientific.calculator.t36.ti36.pro.importexport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import qualatra.common.Logger;
import qualatra.ed.StrictJsonObject;

import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.importexport.backup.BackupModule;
import free.scientific.calculator.t36.ti36.pro.importexport.backup.FunctionsBackup;
import free.scientific.calculator.t36.ti36.pro.importexport.backup.HistoryBackup;
import free.scientific.calculator.t36.ti36.pro.importexport.backup.ProgrammingBackup;
import free.scientific.calculator.t36.ti36.pro.importexport.backup.SettingsBackup;
import free.scientific.calculator.t36.ti36.pro.importexport.backup.VariablesBackup;
import free.scientific.calculator.t36.ti36.pro.importexport.backup.WorkspaceBackup;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Import/export screen: the checked backup modules are written into one JSON file, keyed by
 * each module's key, or read back from such a file.
 */
public class ImportExportActivity extends BaseActivity {
    /**
     * Request codes that tell onActivityResult whether the picked document is to be written or
     * read.
     */
    public static final int REQUEST_EXPORT = 7101;
    public static final int REQUEST_IMPORT = 7102;

    /**
     * Paired by index with checkBoxes; the add order in onCreate fixes the pairing and the order
     * of the rows on screen.
     */
    public final List<BackupModule> modules = new ArrayList<>();
    public final List<CheckBox> checkBoxes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaultTheme();
        // The layout is only set when this check passes; otherwise the findViewById calls below
        // return null, which the null checks allow for.
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_import_export);
        }
        setupToolbar();
        setTitle(R.string.import_export_title);
        // One checkbox is made per module in the loop below, so the module order here is also the
        // checkbox order.
        modules.add(new HistoryBackup(this));
        modules.add(new VariablesBackup(this));
        modules.add(new FunctionsBackup(this));
        modules.add(new WorkspaceBackup(this));
        modules.add(new ProgrammingBackup(this));
        modules.add(new SettingsBackup(this));
        LinearLayout items = findViewById(R.id.backup_items);
        for (BackupModule module : modules) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(module.getName());
            // Every module starts checked, so a plain export or import covers all of them.
            checkBox.setChecked(true);
            checkBoxes.add(checkBox);
            // The checkbox is still kept in checkBoxes when there is no container, so the index
            // pairing stays intact.
            if (items != null) {
                items.addView(checkBox);
            }
        }
        if (findViewById(R.id.btn_export) != null) {
            findViewById(R.id.btn_export).setOnClickListener(v -> startExport());
            findViewById(R.id.btn_import).setOnClickListener(v -> startImport());
        }
    }

    public void startExport() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
        intent.putExtra(Intent.EXTRA_TITLE, "calculator_backup.json");
        startActivityForResult(intent, REQUEST_EXPORT);
    }

    public void startImport() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_IMPORT);
    }

    /**
     * Builds the backup of the checked modules.
     */
    public StrictJsonObject exportData() throws Exception {
        StrictJsonObject backup = new StrictJsonObject();
        for (int i = 0; i < modules.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                // Unchecked modules are left out of the file entirely rather than written as empty
                // entries.
                backup.set(modules.get(i).getKey(), modules.get(i).exportData());
            }
        }
        return backup;
    }

    /**
     * Restores every checked module that the backup holds; returns how many were restored.
     */
    public int importData(StrictJsonObject backup) throws Exception {
        int restored = 0;
        for (int i = 0; i < modules.size(); i++) {
            BackupModule module = modules.get(i);
            // A checked module whose key is missing from the file is skipped and not counted.
            if (checkBoxes.get(i).isChecked() && backup.has(module.getKey())) {
                // An exception here ends the loop; modules earlier in the list stay restored and
                // later ones are not touched.
                module.importData(backup.requireObject(module.getKey()));
                restored++;
            }
        }
        return restored;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result with no document URI is ignored.
        Uri uri = data != null ? data.getData() : null;
        if (resultCode != RESULT_OK || uri == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_EXPORT) {
                // try-with-resources closes the stream before the success message is shown.
                try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                    out.write(exportData().toString().getBytes(StandardCharsets.UTF_8));
                }
                Toast.makeText(this, R.string.export_done, Toast.LENGTH_SHORT).show();
            } else if (requestCode == REQUEST_IMPORT) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] chunk = new byte[8192];
                    // Reads 8 KB at a time until read returns no more bytes, collecting the whole
                    // file in memory.
                    for (int n; (n = in.read(chunk)) > 0; ) {
                        buffer.write(chunk, 0, n);
                    }
                }
                // The bytes are decoded as UTF-8, the same charset export writes with, and then
                // parsed as JSON.
                importData(new StrictJsonObject(new String(buffer.toByteArray(), StandardCharsets.UTF_8)));
                Toast.makeText(this, R.string.import_done, Toast.LENGTH_SHORT).show();
                setResult(31201);
            }
        } catch (Exception e) {
            Logger.logException(e);
            Toast.makeText(this, R.string.import_export_failed, Toast.LENGTH_LONG).show();
        }
    }
}
