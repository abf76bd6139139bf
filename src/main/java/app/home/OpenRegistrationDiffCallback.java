/*
 * Tells DiffUtil how to compare OpenRegistrationResponse entries.
 */
package app.home;

import androidx.recyclerview.widget.DiffUtil;

import com.fenrolin.mobile.data.api.response.OpenRegistrationResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffCallback java implementation for [OpenRegistrationResponse]
 **/
public final class OpenRegistrationDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        OpenRegistrationResponse old = (OpenRegistrationResponse) oldItem;
        OpenRegistrationResponse n = (OpenRegistrationResponse) newItem;
        Intrinsics.checkNotNullParameter(old,"oldItem");
        Intrinsics.checkNotNullParameter(n,"newItem");
        // Identity uses full equality, so a response with any changed field counts as a different
        // item and is removed and inserted rather than updated.
        return Intrinsics.areEqual(old, n);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        OpenRegistrationResponse old = (OpenRegistrationResponse) oldItem;
        OpenRegistrationResponse n = (OpenRegistrationResponse) newItem;
        Intrinsics.checkNotNullParameter(old,"oldItem");
        Intrinsics.checkNotNullParameter(n,"newItem");
        // DiffUtil asks this only for pairs that passed areItemsTheSame, and here it compares just
        // the site name.
        return Intrinsics.areEqual(old.getSiteName(), n.getSiteName());
    }
}
