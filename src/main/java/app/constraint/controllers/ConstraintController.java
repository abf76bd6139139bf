package app.constraint.controllers;

import work.Logger;

import constraint.ConstraintListener;
import constraint.WorkConstraintsCallback;
import constraint.WorkConstraintsTracker;

import trackers.ConstraintTracker;

import model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Controller for a single constraint on the given set of {@link WorkSpec}s.
 *
 * @param <T> the constraint state type
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {

    public final ConstraintTracker<T> tracker;
    /**
     * Ids of the work specs from the last replaceWorkSpecs call that carry this constraint; the
     * list is rebuilt from scratch on every call.
     */
    public final ArrayList<String> matchedIds = new ArrayList<String>();
    /**
     * Last state passed to onStateChanged; it stays null until the first delivery, and
     * notifyListener reports a null state as not met.
     */
    public T state;

    /**
     * When null, notifyListener reports nothing. Any non-null value must be a
     * WorkConstraintsTracker, because notifyListener casts it.
     */
    public Listener listener;

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /**
     * Should this constraint apply to the given {@link WorkSpec}?
     *
     * @param workSpec the current {@link WorkSpec}
     * @return {@code true} if this {@link WorkSpec} has the constraint and we should
     * be tracking changes on it
     */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    /**
     * Checks the given constraint state.
     *
     * @param state constraint state to inspect
     * @return {@code true} if the constraint is not satisfied for this state
     */
    public abstract boolean isConstraintMet(T state);

    /**
     * Replaces the current {@link WorkSpec}s and registers with or unregisters from the tracker.
     *
     * @param workSpecs The new set of workSpecs that should be considered
     */
    public final void replaceWorkSpecs(Collection<WorkSpec> workSpecs) {
        // Clearing first means an empty or non-matching collection leaves no ids, which
        // unregisters this controller below.
        matchedIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                matchedIds.add(workSpec.id);
            }
        }

        // With no matching specs, this controller leaves the tracker. remove returns false if it
        // was not registered, so stopTracking is not reached then.
        if (matchedIds.isEmpty()) {
            ConstraintTracker<T> constraintTracker = tracker;
            synchronized (constraintTracker.lock) {
                // stop tracking once the last listener is gone
                if (constraintTracker.listeners.remove(this) && constraintTracker.listeners.isEmpty()) {
                    constraintTracker.stopTracking();
                }
            }
        } else {
            ConstraintTracker<T> constraintTracker = tracker;
            synchronized (constraintTracker.lock) {
                // Only when add reports a change does this controller receive the current tracker
                // state.
                if (constraintTracker.listeners.add(this)) {
                    // the first listener starts tracking with the initial state
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    // This stores the state and notifies the listener under the tracker lock.
                    onStateChanged(constraintTracker.currentState);
                }
            }
        }
        // The listener hears about the new id set even when the tracker state did not change. For
        // a newly added controller, this repeats the notification from onStateChanged.
        notifyListener(listener, state);
    }

    /**
     * Notifies the listener whether the constraints of the matched work specs are met.
     *
     * @param listener The listener to notify
     * @param state    This controller's constraint state
     */
    public final void notifyListener(Listener listener, T state) {
        // Nothing is reported when there are no matched ids or no listener.
        if (matchedIds.isEmpty() || listener == null) {
            return;
        }
        // isConstraintMet returns true when the constraint is not satisfied, so a missing state
        // and a true result both report every matched id as not met.
        if (state == null || isConstraintMet(state)) {
            ArrayList<String> ids = matchedIds;
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) listener;
            // The callback is read and invoked under the tracker's lock, so it cannot change
            // between the null check and the call.
            synchronized (workConstraintsTracker.lock) {
                WorkConstraintsCallback callback = workConstraintsTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsNotMet(ids);
                }
            }
        } else {
            ArrayList<String> ids = matchedIds;
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) listener;
            synchronized (workConstraintsTracker.lock) {
                // Only ids that pass areAllConstraintsMet are passed on. An empty list is still
                // delivered to the callback.
                ArrayList<String> metIds = new ArrayList<>();
                for (String id : ids) {
                    if (workConstraintsTracker.areAllConstraintsMet(id)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", id));
                        metIds.add(id);
                    }
                }
                WorkConstraintsCallback callback = workConstraintsTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsMet(metIds);
                }
            }
        }
    }

    @Override
    public final void onStateChanged(T state) {
        this.state = state;
        notifyListener(listener, state);
    }

    /**
     * The listener for this {@link ConstraintController}.
     */
    public interface Listener {
    }
}
