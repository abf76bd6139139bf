/*
 * Reads the edit score screen's navigation arguments from a Bundle and holds them as value fields
 * with value equality. The event key is required and non-null, and the origin code defaults when
 * absent.
 */
package app.score.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.fenrolin.mobile.data.model.EventKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the edit score screen.
 */
@SuppressWarnings({"unchecked", "deprecation", "NullableProblems"})
public final class EditScoreFragmentArgs implements NavArgs {

  // Never null once built through fromBundle, which is why hashCode calls it without a guard.
  public final EventKey eventKey;

  // Defaults to 2 when the bundle has no "from" entry.
  public final int from;

  public EditScoreFragmentArgs(EventKey eventKey, int from) {
    this.eventKey = eventKey;
    this.from = from;
  }

  @SuppressWarnings("unchecked")
  public static EditScoreFragmentArgs fromBundle(Bundle bundle) {
    EventKey eventKey;
    if (bundle.containsKey("eventKey")) {
      // Both checks depend only on the EventKey type. They pass for every call if EventKey is
      // Parcelable or Serializable, and fail for every call otherwise.
      if (Parcelable.class.isAssignableFrom(EventKey.class) || Serializable.class.isAssignableFrom(EventKey.class)) {
        eventKey = (EventKey) bundle.get("eventKey");
      } else {
        throw new UnsupportedOperationException(EventKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected the same way as a missing key, with
      // IllegalArgumentException.
      if (eventKey == null) {
        throw new IllegalArgumentException("Argument \"eventKey\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"eventKey\" is missing and does not have an android:defaultValue");
    }
    
    int from;
    if (bundle.containsKey("from")) {
      // getInt is reached only when the key exists, so the default of 2 applies only to an absent
      // key, not to a stored 0.
      from = bundle.getInt("from");
    } else {
      from = 2;
    }
    return new EditScoreFragmentArgs(eventKey, from);
  }

  @Override
  public String toString() {
    return new StringBuilder("EditScoreFragmentArgs(eventKey=").append(this.eventKey).append(", from=")
        .append(this.from).append(')').toString();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EditScoreFragmentArgs)) {
      return false;
    }
    EditScoreFragmentArgs otherArgs = (EditScoreFragmentArgs) other;
    if (!Intrinsics.areEqual(this.eventKey, otherArgs.eventKey)) {
      return false;
    }
    return this.from == otherArgs.from;
  }

  @Override
  public int hashCode() {
    // This is 31 times the key's hash plus from. For example, a key hash of 10 and a from of 2
    // give 312. It agrees with equals, which compares the same two fields.
    int result = this.eventKey.hashCode() * 31;
    return Integer.hashCode(this.from) + result;
  }
}
