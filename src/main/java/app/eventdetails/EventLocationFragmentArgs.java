package app.eventdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.fenrolin.mobile.data.entity.Address;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EventLocationFragmentArgs implements NavArgs {
    public final Address address;

    /**
     * Requires the address key to be present and returns arguments around whatever it holds, which
     * may be null.
     */
    public static final EventLocationFragmentArgs fromBundle(Bundle bundle) {
        Address address;
        // Needed so Bundle can unmarshal the app's Address class when it is stored as Parcelable
        // or Serializable.
        bundle.setClassLoader(EventLocationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("address")) {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class.isAssignableFrom(Address.class)) {
            // There is no null check here, so a present key holding null yields arguments with a
            // null address.
            address = (Address) bundle.get("address");
            return new EventLocationFragmentArgs(address);
        } else {
            throw new UnsupportedOperationException(Address.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public EventLocationFragmentArgs(Address address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventLocationFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, ((EventLocationFragmentArgs) obj).address);
    }

    @Override
    public final int hashCode() {
        Address address = this.address;
        // A null address hashes to 0, which matches equals treating two null addresses as equal.
        return address == null ? 0 : address.hashCode();
    }

    @Override
    public final String toString() {
        return "EventLocationFragmentArgs(address=" + this.address + ")";
    }
}
