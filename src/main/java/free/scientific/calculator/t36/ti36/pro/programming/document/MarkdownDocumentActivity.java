/*
 * Shows a single markdown help document in its own activity. startForDocument puts the document's
 * asset path and display name into the launch intent. onCreate reads them back, uses the name as
 * the title, and places a MarkdownDocumentFragment built from the path into the fragment
 * container. When the asset path extra is missing, the activity shows only its layout and toolbar,
 * with no fragment.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import qualatra.help.FunctionDocItem;
import qualatra.help.MarkdownDocumentFragment;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;

public class MarkdownDocumentActivity extends BaseActivity {

    /**
     * Intent extra keys that both startForDocument and onCreate use, so the two sides must stay in
     * step.
     */
    private static final String EXTRA_DOCUMENT_NAME =
            "ytivitcAtnemucoDnwodkraM_mEjwjLmpkAyTahsZyKPoXmYLXLzCVm.EXTRA_DOCUMENT_NAME";
    private static final String EXTRA_ASSET_PATH =
            "ytivitcAtnemucoDnwodkraM_mEjwjLmpkAyTahsZyKPoXmYLXLzCVm.EXTRA_ASSET_PATH";

    public String encodedKeyOne = "X19fYlZHYm1hZ0ZRX2dzdk0=";

    public String encodedKeyTwo = "X19feHNtcG5PTEVoZw==";

    public static void startForDocument(Fragment fragment, FunctionDocItem documentItem) {
        Intent intent = new Intent(fragment.requireContext(), MarkdownDocumentActivity.class);
        // onCreate in this class does not read this boolean extra.
        intent.putExtra("device_name", true);
        intent.putExtra(EXTRA_ASSET_PATH, documentItem.getAssetPath());
        intent.putExtra(EXTRA_DOCUMENT_NAME, documentItem.getName());
        // Started for a result with request code 0, but this activity never sets a result itself.
        fragment.startActivityForResult(intent, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_holder);

        setupToolbar();

        String documentAssetPath = getIntent().getStringExtra(EXTRA_ASSET_PATH);

        // Without a path no fragment can be built, so the title is left unset and the container
        // stays empty.
        if (documentAssetPath == null) {
            return;
        }

        setTitle(getIntent().getStringExtra(EXTRA_DOCUMENT_NAME));
        MarkdownDocumentFragment fragment = MarkdownDocumentFragment.newInstance(documentAssetPath);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
