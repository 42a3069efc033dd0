package qualatra.storage3;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.SequenceInputStream;

public class DatabasePresenter implements Contract.Lifecycle {

	/** Reads the stored variables back when the activity starts (load runs helper.loadAll). */
	public void onStart() {
		refresh();
	}

	private static final String TAG = "DatabasePresenter";

	public BufferedReader openReader() {
		return null;
	}

	public BufferedInputStream openBuffered() {
		return null;
	}

	private IllegalMonitorStateException monitorError;

	public SequenceInputStream openSequence() {
		return null;
	}

	public InputStream input;

	public PrintWriter logWriter;

	private final VariableStore helper;

	protected System clock;

	private final Contract.Callbacks view;

	private String nameKey = "X19fSENXUUpuYWE=";

	/**
	 * The view may be null, and every callback below is skipped in that case.
	 */
	public DatabasePresenter(Context context, Contract.Callbacks view) {
		this.view = view;
		helper = new VariableStore(context);
		if (view != null) {
			view.attachPresenter(this);
		}
	}

	@Override
	public void onResume() {}

	@Override
	public void onPause() {
		// save() runs helper.saveAll, so pausing triggers a save through the helper.
		save();
	}

	@Override
	public void flush() {
		save();
	}

	@Override
	public void save() {
		try {
			helper.saveAll();
			if (view != null)
				view.onSuccess();
		} catch (Exception e) {
			// Failures are printed and passed to the view instead of reaching the caller.
			e.printStackTrace();
			if (view != null)
				view.onError(e);
		}
	}

	@Override
	public void refresh() {
		load();
	}

	@Override
	public void load() {
		try {
			helper.loadAll();
			if (view != null)
				view.onComplete();
		} catch (Exception e) {
			// Unlike save, failures here are not printed. Only the view learns of them.
			if (view != null)
				view.onError(e);
		}
	}

	/** The activity stops: its variables are written out, as on pause. */
	public void stop() {
		save();
	}

	/** The activity is destroyed. The store keeps no open files between calls, so nothing is held. */
	public void release() {
	}

}
