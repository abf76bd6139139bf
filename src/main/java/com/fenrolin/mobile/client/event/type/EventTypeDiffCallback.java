/*
 * Tells a RecyclerView DiffUtil how to compare two EventType values: they are the same item only
 * when both references point to the same object, and they have the same contents when their name()
 * strings are equal.
 */
package com.fenrolin.mobile.client.event.type;

import androidx.recyclerview.widget.DiffUtil;

import com.fenrolin.mobile.data.model.EventType;

import kotlin.jvm.internal.Intrinsics;

public final class EventTypeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        EventType eventType = (EventType) obj;
        EventType eventType2 = (EventType) obj2;
        // Each check throws if either item is null, so any list given to the differ must hold no
        // null entries.
        Intrinsics.checkNotNullParameter(eventType, "oldItem");
        Intrinsics.checkNotNullParameter(eventType2, "newItem");
        return eventType == eventType2;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        EventType eventType = (EventType) obj;
        EventType eventType2 = (EventType) obj2;
        Intrinsics.checkNotNullParameter(eventType, "oldItem");
        Intrinsics.checkNotNullParameter(eventType2, "newItem");
        return Intrinsics.areEqual(eventType.name(), eventType2.name());
    }
}
