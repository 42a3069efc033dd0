/*
 * Shows one markdown help document in a MarkdownListView. newInstance stores the asset path in the
 * fragment's arguments. The system calls onCreateView to inflate the layout and then
 * onViewCreated, which reads the path back and asks the view to load that asset.
 */
package qualatra.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import free.scientific.calculator.t36.ti36.pro.programming.R;
import free.scientific.calculator.t36.ti36.pro.programming.document.view.MarkdownListView;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

public class MarkdownDocumentFragment extends Fragment {
    private String encodedTitle = "X19fYmpTV29uSmFOckROWQ==";

    public StringBuffer textBuffer;

    private String encodedHint = "X19fVHRUbXdnc2xBdEQ=";
    public String encodedFooter = "X19fVUxpQkdOZ09qUVM=";
    private static final String KEY_ASSET_PATH = "MarkdownListDocumentFragment.KEY_ASSET_PATH";

    public static final String TAG = "MarkdownDocumentFragment";

    private ByteArrayOutputStream getByteStream() {
        return null;
    }

    /**
     * Passing the path through arguments rather than a field lets the framework give it back when
     * it recreates the fragment.
     */
    public static MarkdownDocumentFragment newInstance(String assetPath) {
        Bundle args = new Bundle();
        args.putString(KEY_ASSET_PATH, assetPath);
        MarkdownDocumentFragment fragment = new MarkdownDocumentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MarkdownListView markdownListView = view.findViewById(R.id.textMarkdownList);

        Bundle args = getArguments();
        // A fragment created without newInstance has no arguments, so nothing is loaded and the
        // list stays empty.
        if (args != null) {
            String assetPath = args.getString(KEY_ASSET_PATH);
            markdownListView.loadAsset(assetPath);
        }
    }

    public DataInputStream getDataStream() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_markdown_list_document, container, false);
    }
}
