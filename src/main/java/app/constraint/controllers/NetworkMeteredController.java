/*
 * Matches work specs that ask for a METERED network and judges them against the network tracker
 * held by AppInfo. isConstraintMet returns true when the requirement fails, which
 * ConstraintController reports as not met.
 */
package app.constraint.controllers;

import work.Logger;
import work.NetworkType;

import android.content.Context;
import android.os.Build;

import constraint.ConstraintsState;

import trackers.AppInfo;
import trackers.NetworkConstraintTracker;

import model.WorkSpec;

import executor.TaskExecutor;

/**
 * The {@link ConstraintController} for the {@link NetworkType#METERED} constraint
 * on API >= 26.
 */
public final class NetworkMeteredController
        extends ConstraintController<ConstraintsState> {

    public static final String TAG = Logger.tagFor("NetworkMeteredCtrlr");

    public NetworkMeteredController(
            Context context, TaskExecutor taskExecutor) {
        super(
                (NetworkConstraintTracker) AppInfo
                        .get(context, taskExecutor)
                        .networkStateTracker
        );
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConstraintMet(ConstraintsState state) {

        // On API 26 and up the network must be both connected and metered, so a state that is
        // connected but unmetered returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !(state.isConnected && state.isMetered);
        } else {
            // Below API 26 the metered flag is ignored, and the check falls through to the
            // connected state alone.
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
        }
        return !state.isConnected;
    }
}
