package qualatra.constraints;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared base class for all constraint controllers.
 *
 * <p>Implementations of this class:</p>
 * <ul>
 *     <li>Check a {@link WorkSpec} in {@link #matchesWorkSpec(WorkSpec)}.
 *     <li>Keep track of the current constraint state (example: {@code Boolean} device charging).
 *     <li>Inform listeners via {@link #onConstraintChanged(Object)} if the state changed.
 * </ul>
 *
 * @param <T> The type of data used to track the constraint state.
 */
public abstract class ConstraintController<T> implements androidx.work.impl.constraints.ConstraintListener<T> {

    /**
     * Ids matched by the last updateWorkSpecIds call. Whether this is empty decides tracker
     * registration and whether a listener is told anything.
     */
    public final List<String> matchingWorkSpecIds = new ArrayList<>();
    public ConstraintListener listener;
    public ConstraintTracker<T> tracker;
    /**
     * Last state set by the tracker. It stays null until onConstraintChanged first runs, and while null
     * isWorkSpecConstrained returns false.
     */
    public T currentValue;

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /**
     * @param workSpec The {@link WorkSpec} to check.
     * @return {@code true} if {@code workSpec} matches this {@link ConstraintController}.
     */
    public abstract boolean matchesWorkSpec(WorkSpec workSpec);

    /**
     * @param state {@link ConstraintController} state to check.
     * @return {@code true} if state holds the work back (the constraint is not met), otherwise false.
     */
    public abstract boolean isConstrained(T state);

    /**
     * @param workSpecId The id of the {@link WorkSpec} to check.
     * @return {@code true} if the current state is known and holds the work back and {@code workSpecId}
     * is tracked by this controller.
     */
    public boolean isWorkSpecConstrained(String workSpecId) {
        return currentValue != null
                && isConstrained(currentValue)
                && matchingWorkSpecIds.contains(workSpecId);
    }

    /**
     * Replaces the ids of the {@link WorkSpec}s that are constrained by this.
     */
    public void updateWorkSpecIds(Iterable<WorkSpec> workSpecs) {
        // Replaces rather than merges, so ids from earlier calls are dropped. An empty iterable
        // clears every id and unregisters from the tracker.
        matchingWorkSpecIds.clear();

        for (WorkSpec workSpec : workSpecs) {
            if (matchesWorkSpec(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }

        // Only stay registered with the tracker while some work spec needs it.
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }

        // The listener hears the current value for the new id set, even when that value has not
        // changed since the last report.
        notifyListener(listener, currentValue);
    }

    /**
     * Resets all the tracking data for this controller.
     */
    public void reset() {
        // The tracker listener is removed only while ids are held. currentValue and listener are
        // kept, so a later update reports the last known state.
        if (!matchingWorkSpecIds.isEmpty()) {
            matchingWorkSpecIds.clear();
            tracker.removeListener(this);
        }
    }

    /**
     * Sets the listener for tracking changes in this controller.
     * @param listener A new listener
     */
    public void setListener(ConstraintListener listener) {
        // Setting the same listener again sends nothing. A different listener is told the current
        // value at once.
        if (this.listener != listener) {
            this.listener = listener;
            notifyListener(listener, currentValue);
        }
    }

    @Override
    public void onConstraintChanged(T newValue) {
        // The value is stored even when nobody is notified, so later updates and setListener calls
        // report it.
        currentValue = newValue;
        notifyListener(listener, currentValue);
    }

    public final void notifyListener(ConstraintListener listener, T newValue) {
        // Nothing is reported while no work spec matches or no listener is given.
        if (matchingWorkSpecIds.isEmpty() || listener == null) {
            return;
        }

        if (newValue != null && !isConstrained(newValue)) {
            listener.onConstraintsMet(matchingWorkSpecIds);
        } else {
            listener.onConstraintsUnmet(matchingWorkSpecIds);
        }
    }

    /**
     * An interface to notify changes in constraint state.
     */
    public interface ConstraintListener {
        /**
         * The constraints for each {@link WorkSpec} matching ids in {@code workSpecIds} are met.
         *
         * @param workSpecIds A {@link List} of {@link WorkSpec} ids.
         */
        void onConstraintsMet(List<String> workSpecIds);

        /**
         * The constraints for each {@link WorkSpec} matching ids in {@code workSpecIds} are not met.
         *
         * @param workSpecIds A {@link List} of {@link WorkSpec} ids.
         */
        void onConstraintsUnmet(List<String> workSpecIds);
    }
}
