package qualatra.event;

import java.util.EventListenerProxy;

/**
 * Ties a ChangeListener to a named property.
 *
 * <p>Events passed to {@link ChangeListener#onChange(PropertyChangeEvent)}
 * are delegated to the wrapped listener.
 */
public class ChangeListenerProxy extends EventListenerProxy<ChangeListener> implements
		ChangeListener {

	/**
	 * Name used when the proxy is registered through PropertyChangeHelper; if it is null, the
	 * registration is ignored.
	 */
	public String propertyName;

	@Override
	public void onChange(PropertyChangeEvent event) {
		getListener().onChange(event);
	}

	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * The wrapped listener is null here, so unwrapping this proxy yields null.
	 */
	protected ChangeListenerProxy() {
		super(null);
	}
}
