/*
 * Moves the create-event screen's two arguments between this data class and a Bundle or
 * SavedStateHandle, under the keys "eventOption" and "createType". Reading requires eventOption to
 * be present and non-null, while createType falls back to 1 when absent. EventOption is checked by
 * reflection to implement Parcelable or Serializable, and each method throws
 * UnsupportedOperationException if neither holds. The to-methods write the same keys the
 * from-methods read, so a round trip yields an equal object.
 */
package com.fenrolin.mobile.client.event.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenrolin.mobile.client.event.EventOption
import java.io.Serializable

data class CreateEventFragmentArgs(
  val eventOption: EventOption,
  val createType: Int = 1
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle) : CreateEventFragmentArgs {
      // Sets the class loader so a Parcelable EventOption can be rebuilt from the bundle's parcel
      // with this app's classes.
      bundle.classLoader = CreateEventFragmentArgs::class.java.classLoader
      val __createType : Int
      if (bundle.containsKey("createType")) {
        // A key holding a non-int value makes getInt return 0 rather than the default 1.
        __createType = bundle.getInt("createType")
      } else {
        __createType = 1
      }
      if (!bundle.containsKey("eventOption")) {
        throw IllegalArgumentException("Required argument \"eventOption\" is missing and does not have an android:defaultValue")
      }
      val __eventOption : EventOption?
      if (Parcelable::class.java.isAssignableFrom(EventOption::class.java) ||
          Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
        // If the stored value is some other type, this cast throws ClassCastException.
        __eventOption = bundle.get("eventOption") as EventOption?
      } else {
        throw UnsupportedOperationException(EventOption::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but maps to null is rejected here, so callers always get a non-null
      // eventOption.
      if (__eventOption == null) {
        throw IllegalArgumentException("Argument \"eventOption\" is marked as non-null but was passed a null value.")
      }
      return CreateEventFragmentArgs(__eventOption, __createType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : CreateEventFragmentArgs {
      val __createType : Int?
      if (savedStateHandle.contains("createType")) {
        __createType = savedStateHandle["createType"]
        // Unlike the Bundle path, a SavedStateHandle can hold null under a present key, so a null
        // createType is rejected instead of becoming 0 or 1.
        if (__createType == null) {
          throw IllegalArgumentException("Argument \"createType\" of type integer does not support null values")
        }
      } else {
        __createType = 1
      }
      if (!savedStateHandle.contains("eventOption")) {
        throw IllegalArgumentException("Required argument \"eventOption\" is missing and does not have an android:defaultValue")
      }
      val __eventOption : EventOption?
      if (Parcelable::class.java.isAssignableFrom(EventOption::class.java) ||
          Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
        __eventOption = savedStateHandle["eventOption"]
      } else {
        throw UnsupportedOperationException(EventOption::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__eventOption == null) {
        throw IllegalArgumentException("Argument \"eventOption\" is marked as non-null but was passed a null value")
      }
      return CreateEventFragmentArgs(__eventOption, __createType)
    }
  }
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("createType", this.createType)
    // Parcelable is tried first, so a type implementing both is stored as Parcelable; createType
    // is always written, even when it is the default 1.
    if (Parcelable::class.java.isAssignableFrom(EventOption::class.java)) {
      __result.putParcelable("eventOption", this.eventOption as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
      __result.putSerializable("eventOption", this.eventOption as Serializable)
    } else {
      throw UnsupportedOperationException(EventOption::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("createType", this.createType)
    if (Parcelable::class.java.isAssignableFrom(EventOption::class.java)) {
      __result.set("eventOption", this.eventOption as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
      __result.set("eventOption", this.eventOption as Serializable)
    } else {
      throw UnsupportedOperationException(EventOption::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }
}
