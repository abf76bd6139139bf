/*
 * Holds the navigation arguments for an event-details screen and rebuilds them from a Bundle.
 * fromBundle checks the keys in a fixed order and throws on the first one that is missing or null,
 * so a returned object always has a non-null eventKey and transitionTag. The hydratedEvent key
 * must be present, but its value may be null. equals, hashCode and toString give value semantics
 * over all four fields.
 */
package app.eventdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.HydratedEvent;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EventDetailsFragmentArgs implements NavArgs {
    public final EventKey eventKey;
    public final int userId;
    public final String transitionTag;
    public final HydratedEvent hydratedEvent;

    /**
     * Check order is eventKey, userId, transitionTag, hydratedEvent; for example, a bundle holding
     * only eventKey and userId throws about transitionTag even though hydratedEvent is also
     * absent.
     */
    public static final EventDetailsFragmentArgs fromBundle(Bundle bundle) {
        HydratedEvent hydratedEvent;
        // The Bundle needs this class loader to unmarshal app classes such as EventKey and
        // HydratedEvent stored as Parcelable or Serializable values.
        bundle.setClassLoader(EventDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("eventKey")) {
            throw new IllegalArgumentException("Required argument \"eventKey\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(EventKey.class) && !Serializable.class.isAssignableFrom(EventKey.class)) {
            throw new UnsupportedOperationException(EventKey.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // A key that is present but holds null passes containsKey and is rejected below with
            // the non-null message.
            EventKey eventKey = (EventKey) bundle.get("eventKey");
            if (eventKey != null) {
                if (!bundle.containsKey("userId")) {
                    throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
                }
                // userId is only checked for presence; Bundle.getInt yields 0 if the stored value
                // is not an int.
                int userId = bundle.getInt("userId");
                if (bundle.containsKey("transitionTag")) {
                    String transitionTag = bundle.getString("transitionTag");
                    if (transitionTag != null) {
                        // Unlike eventKey and transitionTag, hydratedEvent is not null-checked, so
                        // a present key holding null yields null here.
                        if (!bundle.containsKey("hydratedEvent")) {
                            throw new IllegalArgumentException("Required argument \"hydratedEvent\" is missing and does not have an android:defaultValue");
                        } else if (Parcelable.class.isAssignableFrom(HydratedEvent.class) || Serializable.class.isAssignableFrom(HydratedEvent.class)) {
                            hydratedEvent = (HydratedEvent) bundle.get("hydratedEvent");
                        } else {
                            throw new UnsupportedOperationException(HydratedEvent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                        return new EventDetailsFragmentArgs(eventKey, userId, transitionTag, hydratedEvent);
                    }
                    throw new IllegalArgumentException("Argument \"transitionTag\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"transitionTag\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"eventKey\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31: ((eventKey·31 + userId)·31 + transitionTag)·31 +
        // hydratedEvent, with a null hydratedEvent adding 0; eventKey and transitionTag are
        // dereferenced, relying on fromBundle having rejected nulls.
        int result = this.eventKey.hashCode() * 31;
        result = (result + Integer.hashCode(this.userId)) * 31;
        result = (result + this.transitionTag.hashCode()) * 31;
        HydratedEvent hydratedEvent = this.hydratedEvent;
        return result + (hydratedEvent == null ? 0 : hydratedEvent.hashCode());
    }

    /**
     * Stores the values as given with no checks; only fromBundle enforces the non-null rules.
     */
    public EventDetailsFragmentArgs(EventKey eventKey, int userId, String transitionTag, HydratedEvent hydratedEvent) {
        this.eventKey = eventKey;
        this.userId = userId;
        this.transitionTag = transitionTag;
        this.hydratedEvent = hydratedEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetailsFragmentArgs)) {
            return false;
        }
        EventDetailsFragmentArgs eventDetailsFragmentArgs = (EventDetailsFragmentArgs) obj;
        // Intrinsics.areEqual is null-safe, so two instances that both have a null hydratedEvent
        // still compare equal.
        return Intrinsics.areEqual(this.eventKey, eventDetailsFragmentArgs.eventKey) && this.userId == eventDetailsFragmentArgs.userId && Intrinsics.areEqual(this.transitionTag, eventDetailsFragmentArgs.transitionTag) && Intrinsics.areEqual(this.hydratedEvent, eventDetailsFragmentArgs.hydratedEvent);
    }

    @Override
    public final String toString() {
        EventKey eventKey = this.eventKey;
        int userId = this.userId;
        String transitionTag = this.transitionTag;
        HydratedEvent hydratedEvent = this.hydratedEvent;
        return "EventDetailsFragmentArgs(eventKey=" + eventKey + ", userId=" + userId + ", transitionTag=" + transitionTag + ", hydratedEvent=" + hydratedEvent + ")";
    }
}
