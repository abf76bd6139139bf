/*
 * Decides whether the network state from the tracker obtained through AppInfo satisfies work specs
 * whose network type is CONNECTED. isConstraintMet returns true when the requirement fails, and
 * ConstraintController reports that as constraints not met.
 */
package app.constraint.controllers;

import work.NetworkType;

import android.content.Context;
import android.os.Build;

import constraint.ConstraintsState;

import trackers.AppInfo;
import trackers.NetworkConstraintTracker;

import model.WorkSpec;

import executor.TaskExecutor;

/**
 * The {@link ConstraintController} for the {@link NetworkType#CONNECTED} constraint
 * on both API < 26 and API >= 26.
 */
public final class NetworkConnectedController
        extends ConstraintController<ConstraintsState> {

    public NetworkConnectedController(
            Context context, TaskExecutor taskExecutor) {
        super(
                (NetworkConstraintTracker) AppInfo
                        .get(context, taskExecutor)
                        .networkStateTracker
        );
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstraintMet(ConstraintsState state) {
        // From API 26 (O) the connection must also be validated, so a state that is connected but
        // not validated returns true and the work waits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !(state.isConnected && state.isValidated);
        } else {
            // On older API levels only the connected state is checked.
            return !state.isConnected;
        }
    }
}
