/*
 * Pairs two interfaces: a Callbacks implementation is handed a Lifecycle through attachPresenter
 * and is told of completion, success and errors, while Lifecycle carries the save, load, resume
 * and pause calls.
 */
package qualatra.storage3;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;

public class Contract {

	public interface Callbacks {

		void onComplete();

		void onError(Exception e);

		void onSuccess();

		void attachPresenter(Lifecycle presenter);
	}

	public interface Lifecycle {
		void onResume();

		void onPause();

		void save();

		void load();

		void flush();

		void refresh();
	}

	public Long getVersion() {
		return null;
	}

	private Number count;

	protected InstantiationException lastFailure;

	private BufferedOutputStream output;

	protected BufferedWriter writer;

}
