/*
 * Carries one required navigation argument, an EventKey, and rebuilds it from a Bundle. fromBundle
 * throws if the key is absent, if EventKey can be stored neither as Parcelable nor as
 * Serializable, or if the stored value is null. Equality and hashing depend on eventKey alone.
 */
package app.eventdetails;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class AboutFragmentArgs implements androidx.navigation.NavArgs {
  public final com.fenrolin.mobile.data.model.EventKey eventKey;

  public AboutFragmentArgs(final com.fenrolin.mobile.data.model.EventKey eventKey) {
    this.eventKey = eventKey;
  }

  public static AboutFragmentArgs fromBundle(final Bundle bundle) {
    // Sets this class's loader on the bundle before reading, so a parcelled EventKey can be
    // unmarshalled into its own class.
    bundle.setClassLoader(AboutFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("eventKey")) {
      throw new IllegalArgumentException(
              "Required argument \"eventKey\" is missing "
                      + "and does not have an android:defaultValue");
    }
    // This tests the EventKey class, not the stored value, so if the type is neither Parcelable
    // nor Serializable it fails for every bundle.
    if (!Parcelable.class.isAssignableFrom(
            com.fenrolin.mobile.data.model.EventKey.class
    ) && !Serializable.class.isAssignableFrom(com.fenrolin.mobile.data.model.EventKey.class)) {
      throw new UnsupportedOperationException(
              com.fenrolin.mobile.data.model.EventKey.class.getName()
                      + " must implement Parcelable or Serializable or must "
                      + "be an Enum."
      );
    }
    final com.fenrolin.mobile.data.model.EventKey result =
            (com.fenrolin.mobile.data.model.EventKey) bundle.get("eventKey");
    // A key that is present but maps to null is rejected here, apart from the missing-key case
    // above.
    if (result == null) {
      throw new IllegalArgumentException(
              "Argument \"eventKey\" is marked as non-null but was passed a null value.");
    }
    return new AboutFragmentArgs(result);
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) return true;
    if (!(object instanceof AboutFragmentArgs)) return false;
    final AboutFragmentArgs that = (AboutFragmentArgs) object;
    // Intrinsics.areEqual treats two null keys as equal and otherwise calls equals on the first
    // key.
    return Intrinsics.areEqual(eventKey, that.eventKey);
  }

  @Override
  public int hashCode() {
    return eventKey.hashCode();
  }

  @Override
  public String toString() {
    return "AboutFragmentArgs(eventKey=" + eventKey + ')';
  }
}
