package qualatra.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Pager adapter over two views found by id through the fragment.
 */
public class TabPagerAdapter extends qualatra.d3.a_2 {

    /**
     * The page count is this array's length, and position indexes it directly.
     */
    private static final int[] VIEW_IDS = {
            R.id.tab_view_1,
            R.id.tab_view_2
    };

    private final Fragment fragment;

    public ArrayStoreException lastFault;
    public InstantiationException pendingFault;
    private Exception fault;
    public System clock;

    public TabPagerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    private NoSuchFieldError errorStub() {
        return null;
    }

    @Override
    public int h() {
        return VIEW_IDS.length;
    }

    @Override
    public Object m(ViewGroup container, int position) {
        // A position outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        int layoutId = VIEW_IDS[position];
        // Pages are looked up by id under fragment.F2() rather than inflated, and the container is
        // not used.
        return fragment.F2().findViewById(layoutId);
    }

    @Override
    public boolean n(View view, Object object) {
        // True only when the object returned by m is this same view.
        return view == object;
    }

    public IllegalStateException stateStub() {
        return null;
    }

    public Long timestampStub() {
        return null;
    }
}
