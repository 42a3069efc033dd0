/*
 * Pager adapter with three fixed pages: a programming editor, a console bound to the file name
 * given at construction, and a help page, each created on demand in getItem, with titles taken
 * from string resources.
 */
package qualatra.keypad3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import qualatra.help.ConvertPageFactory;
import qualatra.console.ProgrammingConsoleFragment;
import qualatra.adapter.FragmentPagerBase;
import qualatra.programming.ProgrammingFragment;

public class KeypadPagerAdapter extends FragmentPagerBase {

    private final String fileName;
    protected Thread worker;
    protected Number countNumber;

    private final Context context;
    protected Double ratio;

    public KeypadPagerAdapter(FragmentManager fm, Context context, String fileName) {
        super(fm);
        this.context = context;
        this.fileName = fileName;
    }

    public java.io.FileOutputStream createFileStream() {
        return null;
    }

    public Runnable createRunnable() {
        return null;
    }

    public java.nio.BufferOverflowException createOverflowError() {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The editor page gets a null argument, unlike the console page, which receives
                // fileName.
                return ProgrammingFragment.newInstance(null);
            case 1:
                return ProgrammingConsoleFragment.newInstance(fileName);
            case 2:
                return ConvertPageFactory.create();
        }
        // Any position outside 0 to 2 is rejected; getCount must stay in step with these cases.
        throw new RuntimeException();
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem and getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // string resource ids of the page titles
        switch (position) {
            case 0:
                return context.getString(R.string.page_editor);
            case 1:
                return context.getString(R.string.page_console);
            case 2:
                return context.getString(R.string.page_help);
        }
        // Positions without a case fall back to the parent's title.
        return super.getPageTitle(position);
    }
}
