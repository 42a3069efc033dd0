package qualatra.ui.adapter;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Pager adapter over two views found by id through the fragment.
 */
public class TabPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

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
    public int getCount() {
        return VIEW_IDS.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A position outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        int layoutId = VIEW_IDS[position];
        // Pages are looked up by id under the fragment's view rather than inflated, and the container is
        // not used.
        return fragment.getView().findViewById(layoutId);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only when the object returned by instantiateItem is this same view.
        return view == object;
    }

    public IllegalStateException stateStub() {
        return null;
    }

    public Long timestampStub() {
        return null;
    }
}
