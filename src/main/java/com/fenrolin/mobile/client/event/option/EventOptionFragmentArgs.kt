/*
 * Holds the three navigation arguments for EventOptionFragment and converts them to and from a
 * Bundle or a SavedStateHandle. optionType and optionLandingType are Ints that default to 1 when
 * their key is absent. eventOption is required and non-null. Each conversion checks at run time
 * which interface EventOption implements to choose Parcelable or Serializable storage, and throws
 * UnsupportedOperationException if it implements neither. Reading throws IllegalArgumentException
 * when eventOption is missing or null.
 */
package com.fenrolin.mobile.client.event.option

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle as o0_2
import androidx.navigation.NavArgs
import com.fenrolin.mobile.client.event.EventOption
import java.io.Serializable

data class EventOptionFragmentArgs(
    val eventOption: EventOption,
    val optionType: Int = 1,
    val optionLandingType: Int = 1
) : NavArgs {
    /**
     * Keys are the property names, the same keys fromBundle reads back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("optionType", this.optionType)
        result.putInt("optionLandingType", this.optionLandingType)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EventOption::class.java)) {
            result.putParcelable("eventOption", this.eventOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
            result.putSerializable("eventOption", this.eventOption as Serializable)
        } else {
            throw UnsupportedOperationException(EventOption::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same three keys as toBundle, but into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): o0_2 {
        val result = o0_2()
        result.set("optionType", this.optionType)
        result.set("optionLandingType", this.optionLandingType)
        if (Parcelable::class.java.isAssignableFrom(EventOption::class.java)) {
            result.set("eventOption", this.eventOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
            result.set("eventOption", this.eventOption as Serializable)
        } else {
            throw UnsupportedOperationException(EventOption::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventOptionFragmentArgs {
            // Setting this class loader lets the bundle unparcel EventOption with the app's
            // classes.
            bundle.setClassLoader(EventOptionFragmentArgs::class.java.classLoader)
            val __optionType : Int
            // A missing key falls back to 1, matching the constructor default. For example, a
            // bundle holding only eventOption yields (eventOption, 1, 1).
            if (bundle.containsKey("optionType")) {
                __optionType = bundle.getInt("optionType")
            } else {
                __optionType = 1
            }
            val __optionLandingType : Int
            if (bundle.containsKey("optionLandingType")) {
                __optionLandingType = bundle.getInt("optionLandingType")
            } else {
                __optionLandingType = 1
            }
            // Presence is checked apart from null, so a key that is present with a null value
            // reaches the second IllegalArgumentException below instead.
            if (!bundle.containsKey("eventOption")) {
                throw IllegalArgumentException("Required argument \"eventOption\" is missing and does not have an android:defaultValue")
            }
            val __eventOption : EventOption?
            if (Parcelable::class.java.isAssignableFrom(EventOption::class.java) ||
                    Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
                // bundle.get returns an untyped object. The cast to EventOption? lets null through
                // so it can be reported below, and throws ClassCastException if another type is
                // stored.
                __eventOption = bundle.get("eventOption") as EventOption?
            } else {
                throw UnsupportedOperationException(EventOption::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__eventOption == null) {
                throw IllegalArgumentException("Argument \"eventOption\" is marked as non-null but was passed a null value.")
            }
            return EventOptionFragmentArgs(__eventOption, __optionType, __optionLandingType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: o0_2): EventOptionFragmentArgs {
            // A SavedStateHandle can hold null under a present key, so the Int is read as nullable
            // and rejected when null.
            val __optionType : Int?
            if (savedStateHandle.contains("optionType")) {
                __optionType = savedStateHandle.get("optionType")
                if (__optionType == null) {
                    throw IllegalArgumentException("Argument \"optionType\" of type integer does not support null values")
                }
            } else {
                __optionType = 1
            }
            val __optionLandingType : Int?
            if (savedStateHandle.contains("optionLandingType")) {
                __optionLandingType = savedStateHandle.get("optionLandingType")
                if (__optionLandingType == null) {
                    throw IllegalArgumentException("Argument \"optionLandingType\" of type integer does not support null values")
                }
            } else {
                __optionLandingType = 1
            }
            if (!savedStateHandle.contains("eventOption")) {
                throw IllegalArgumentException("Required argument \"eventOption\" is missing and does not have an android:defaultValue")
            }
            val __eventOption : EventOption?
            if (Parcelable::class.java.isAssignableFrom(EventOption::class.java) ||
                    Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
                // get infers its type from __eventOption, so no explicit cast is written here.
                __eventOption = savedStateHandle.get("eventOption")
            } else {
                throw UnsupportedOperationException(EventOption::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__eventOption == null) {
                throw IllegalArgumentException("Argument \"eventOption\" is marked as non-null but was passed a null value")
            }
            // Arguments go to the constructor in declaration order: eventOption, optionType,
            // optionLandingType.
            return EventOptionFragmentArgs(__eventOption, __optionType, __optionLandingType)
        }
    }
}
