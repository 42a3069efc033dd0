package qualatra.event;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * This utility class provides notification of property changes to 
 * a list of listeners.
 * 
 */
public class PropertyChangeHelper implements Serializable {

	public Object source;

	public transient ListenerList listeners = new ListenerList();

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		listeners = new ListenerList();
	}

	public static final ObjectStreamField[] serialPersistentFields = {
			new ObjectStreamField("children", Hashtable.class),
			new ObjectStreamField("source", Object.class),
			new ObjectStreamField(
					"propertyChangeSupportSerializedDataVersion", Integer.TYPE) };

	/**
	 * Registry of change listeners; proxies are unwrapped to their targets.
	 */
	public static final class ListenerList extends ListenerRegistry<ChangeListener> {

		/**
		 * Shared zero-length array; createArray hands it out for length 0 instead of allocating.
		 */
		public final static ChangeListener[] EMPTY = {};

		/**
		 * Strips nested proxies down to the innermost listener, which may be null.
		 */
		public ChangeListener unwrap(ChangeListener listener) {
			while (listener instanceof ChangeListenerProxy) {
				listener = ((ChangeListenerProxy) listener).getListener();
			}
			return listener;
		}

		@Override
		public ChangeListener[] createArray(int length) {
			return length > 0 ? new ChangeListener[length] : EMPTY;
		}
	}

	/**
	 * Creates a helper instance with the provider as the object whose 
	 * change will be reported.
	 *
	 * @param source the object to be reported as the source
	 */
	public PropertyChangeHelper(Object source) {
		if(null == source){
			throw new NullPointerException();
		}
		this.source = source;
	}

	/**
	 * Adds a listener to be notified of all changes.
	 * 
	 * @param listener the listener
	 */
	public void addPropertyChangeListener(ChangeListener listener) {
		if (null == listener) {
			return;
		}
		// A proxy is registered under its own property name rather than under the catch-all null
		// key.
		if (listener instanceof ChangeListenerProxy) {
			ChangeListenerProxy proxy = (ChangeListenerProxy) listener;
			addPropertyChangeListener(proxy.getPropertyName(),
					proxy.getListener());
		} else {
			// The null key holds the listeners for all properties.
			listeners.addListener(null, listener);
		}
	}

    /**
     * Removes a listener that was notified of all changes.
     *
     * @param listener the listener
     */
    public void removePropertyChangeListener(ChangeListener listener) {
		if (null == listener) {
			return;
		}
		if (listener instanceof ChangeListenerProxy) {
			ChangeListenerProxy proxy = (ChangeListenerProxy) listener;
			removePropertyChangeListener(proxy.getPropertyName(),
					proxy.getListener());
		} else {
			listeners.removeListener(null, listener);
		}
	}

	/**
	 * Adds a listener to be notified of changes on a single property.
	 *
	 * @param propertyName the name of the property to listen for
	 * @param listener the object to be notified of the changes
	 */
	public void addPropertyChangeListener(String propertyName,
			ChangeListener listener) {
		if (null == listener || null == propertyName) {
			return;
		}
		// Stores the unwrapped target, so removal must unwrap in the same way to match it.
		listener = listeners.unwrap(listener);
		if (listener != null) {
			listeners.addListener(propertyName, listener);
		}
	}

	/**
	 * Remove a property change listener for a specific property
	 *  
	 * @param propertyName the PropertyName.
	 * @param listener The PropertyChangeListener to be removed.
	 */
	public void removePropertyChangeListener(String propertyName, ChangeListener listener) {
		if (null == listener || null == propertyName) {
			return;
		}
		listener = listeners.unwrap(listener);
		if (listener != null) {
			listeners.removeListener(propertyName, listener);
		}
	}

	/**
	 * Checks if there are any listeners for a specific property name.
	 * 
	 * @param propertyName
	 *            the name of the property
	 * @return {@code true} if there is one or more listeners for the
	 *         given property, {@code false} otherwise.
	 */
	public boolean hasListeners(String propertyName) {
		return listeners.hasListeners(propertyName);
	}

	/**
	 * Reports a change to an indeterminant property with an event.
	 * 
	 * <p/>The listeners are notified of the change.
     */
	public void firePropertyChange(PropertyChangeEvent event) {
		Object oldValue = event.getOldValue();
		Object newValue = event.getNewValue();
		// Equal non-null values send no event. If either value is null, the event is always sent,
		// even when both are null.
		if (oldValue != null && newValue != null && oldValue.equals(newValue)) {
			return;
		}

		String propertyName = event.getPropertyName();

		// Both arrays are snapshots, so listeners that add or remove listeners during dispatch do
		// not change this round.
		ChangeListener[] forAll = listeners.getListeners(null);
		ChangeListener[] forThis = (propertyName != null) ? listeners
				.getListeners(propertyName) : null;

		// Catch-all listeners are called before the listeners for the named property.
		notifyListeners(forAll, event);
		notifyListeners(forThis, event);
	}

	/**
	 * Notifies an array of change listeners.  The listeners are
	 * presumed to all be interested in things for the property named in
	 * the event.
	 * 
	 * @see #firePropertyChange(PropertyChangeEvent)
	 * 
	 * @param listeners Array of listeners to call
	 * @param event Event to give them
	 */
	public static void notifyListeners(ChangeListener[] listeners,
			PropertyChangeEvent event) {
		// A null array, meaning no listeners are registered, is skipped.
		if (listeners != null) {
			for (ChangeListener listener : listeners) {
				listener.onChange(event);
			}
		}
	}

	/**
	 * Fires a change with old and new ints.
	 * 
	 * <p/>The listeners are notified of the change.
     */
	public void firePropertyChange(String propertyName, int oldValue,
			int newValue) {
		// Compared as primitives first, so equal values are never boxed.
		if (oldValue != newValue) {
			firePropertyChange(propertyName, Integer.valueOf(oldValue), Integer.valueOf(newValue));
		}
	}

	/**
	 * Fires a change with old and new boolean values.  The listeners
	 * are notified of the change.
	 * 
	 * @param propertyName Name of the property
	 * @param oldValue Old value 
	 * @param newValue New value
	 */
	public void firePropertyChange(String propertyName, boolean oldValue,
			boolean newValue) {
		if (oldValue != newValue) {
			firePropertyChange(propertyName, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
		}
	}

	/**
	 * Reports a change with the given objects, old and new.
	 * 
	 * <p/>The listeners are notified of the change.  The
	 * report consists of an event whose source is the helper's
	 * source object.
     */
	public void firePropertyChange(String propertyName, Object oldValue,
			Object newValue) {
		if (oldValue != null && newValue != null && oldValue.equals(newValue)) {
			return;
		}
		firePropertyChange(new PropertyChangeEvent(source, propertyName,
				oldValue, newValue));
	}
}
