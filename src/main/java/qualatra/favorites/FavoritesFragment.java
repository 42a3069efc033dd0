/*
 * Shows the saved unit-conversion favorites in a RecyclerView, lets the user clear them after a
 * confirmation dialog, and returns a tapped favorite to the hosting activity as its result.
 * onCreateView stores the root view. onViewCreated then obtains a FavoritesStore and hands the
 * store's own list to the adapter, so later edits to that list show up after a notify call.
 * Clearing empties that shared list. The next onStop writes the list back to preferences.
 */
package qualatra.favorites;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

/**
 * Screen listing saved unit conversions. Clearing through the dialog only empties the in-memory
 * list; the change reaches preferences when onStop calls persistChanges.
 */
public class FavoritesFragment extends Fragment implements ClickListener {

    /**
     * Set in onCreateView; updateEmptyState reads it, so it must not run before the view is
     * inflated.
     */
    private View rootView;
    private FavoritesStore favorites;
    /**
     * Wraps the very list object held by favorites, not a copy; that is why clearing the store's
     * list in place is enough for notifyDataSetChanged to show an empty list.
     */
    private ItemAdapter adapter;
    private InterruptedException interruptError;
    protected File storageFile;
    public String storedTokenA = "X19fQk9UdERCRQ==";
    public String storedTokenB = "X19fVFhTY3JkY2xLQw==";

    private BufferedReader createReader() {
        return null;
    }

    /**
     * Returns without showing anything when the fragment is not attached to an activity, since the
     * builder needs an activity context.
     */
    private void showClearConfirmDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.fav_clear_message)
                .setTitle(R.string.fav_clear_title);
        builder.setNegativeButton(R.string.fav_clear_cancel, FavoritesFragment::cancelDialog);
        // The positive button is bound to clearFavoritesAndRefresh, so the list is emptied only
        // after the user confirms.
        builder.setPositiveButton(R.string.fav_clear_ok, this::clearFavoritesAndRefresh);

        new AutoClosableDialogHandler(activity).createAndShow(builder);
    }

    private static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Clears the store's list without saving it, then refreshes the adapter and the empty view. onStop
     * writes the change out.
     */
    private void clearFavoritesAndRefresh(DialogInterface dialogInterface, int i) {
        favorites.getFavorites().clear();
        // Must come after the clear. The adapter holds the same list, so this redraws it with zero
        // rows.
        adapter.notifyDataSetChanged();
        this.updateEmptyState();
    }

    private void onClearButtonClicked(View view) {
        confirmClearFavorites();
    }

    /**
     * Needs favorites set first; onViewCreated obtains the store before calling this. Item clicks come back
     * through onItemClick.
     */
    private void setupRecycler(RecyclerView recyclerView) {
        ArrayList<Item> favoritesList = favorites.getFavorites();
        adapter = new ItemAdapter(getActivity(), favoritesList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The value 1 is DividerItemDecoration.VERTICAL, matching the vertical LinearLayoutManager
        // set above.
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
        adapter.setClickListener(this);
    }

    /**
     * The clear button becomes INVISIBLE, not GONE, so it keeps its layout space while the empty
     * message shows. Needs rootView, which onCreateView sets.
     */
    private void updateEmptyState() {
        if (favorites.getFavorites().size() == 0) {
            rootView.findViewById(R.id.clear_button).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.empty).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.clear_button).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }

    /**
     * Saves on every onStop call. This is what makes a clear from the dialog permanent.
     */
    @Override
    public void onStop() {
        super.onStop();

        favorites.persistChanges();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // obtain builds a new store every time, so each view creation rereads and reparses the
        // saved preference string.
        favorites = FavoritesStore.obtain(getContext());
        RecyclerView recyclerView = view.findViewById(R.id.list);
        setupRecycler(recyclerView);
        view.findViewById(R.id.clear_button).setOnClickListener(view1 -> onClearButtonClicked(view1));
        updateEmptyState();
    }

    public OutputStreamWriter createWriter() {
        return null;
    }

    @Override
    public void onItemClick(Item item) {
        // The getters follow the order FavoritesStore parses and saves: category code, source unit
        // code, then target unit code.
        String tabCategory = item.getFirst();
        String sourceUnit = item.getSecond();
        String targetUnit = item.getThird();

        Activity activity = getActivity();
        // A click that arrives after the fragment is detached is ignored.
        if (activity == null) return;

        Intent data = new Intent();
        // The hosting activity's caller must read these exact extra keys; the target key follows a
        // different naming pattern from the other two.
        data.putExtra("selectedCategoryCode", tabCategory);
        data.putExtra("selectedSourceUnitCode", sourceUnit);
        data.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnit);
        // The result is set before finish so the caller receives RESULT_OK with this intent.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_favorites, container, false);
        return rootView;
    }
    public void confirmClearFavorites() {
        // With an empty list no dialog is shown, so a click does nothing; updateEmptyState also
        // makes the button invisible in that case.
        if (!favorites.getFavorites().isEmpty()) {
            showClearConfirmDialog();
        }
    }
}
