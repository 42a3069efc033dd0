package qualatra.console;

import android.content.Context;

/** Another name of {@link ProgrammingStore}, used by the console screen. */
public class HistoryStore extends ProgrammingStore {

    public HistoryStore(Context context) {
        super(context);
    }
}
