package qualatra.collection;

import java.io.Serializable;

/**
 * An abstract class implementing readable-size logic.
 *
 */
public abstract class AbstractSized<K> implements Sized<K>, Serializable {

	/**
	 * The size is stored, not computed, so subclasses must update it on every insertion and
	 * removal.
	 */
	public int size;

	public void setSize(int size) {
		this.size = size;
	}

	@Override
	public int size() {
		return size;
	}
}
