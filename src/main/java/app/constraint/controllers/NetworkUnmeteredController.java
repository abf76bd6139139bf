/*
 * Matches work specs that need an unmetered network and checks them against the network tracker
 * from AppInfo; isConstraintMet returns true while the work must wait.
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
 * The {@link ConstraintController} for the {@link NetworkType#UNMETERED} constraint
 * on both API < 26 and API >= 26.
 */
public final class NetworkUnmeteredController extends ConstraintController<ConstraintsState> {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkConstraintTracker) AppInfo.get(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        NetworkType type = workSpec.constraints.networkType;
        // TEMPORARILY_UNMETERED counts here only from API 30 (R), so on older devices this
        // controller does not match such specs.
        return type == NetworkType.UNMETERED
                || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                && type == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstraintMet(ConstraintsState state) {
        // Returns true when the device is disconnected or metered; only a connected, unmetered
        // state returns false.
        return !state.isConnected || state.isMetered;
    }
}
