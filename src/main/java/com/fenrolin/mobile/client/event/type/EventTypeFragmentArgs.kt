/*
 * Moves the two navigation arguments of the event type screen between a typed value and the keyed
 * stores Android passes around: toBundle and toSavedStateHandle write them, and the companion's
 * fromBundle and fromSavedStateHandle read them back. Both paths use the keys "optionType" and
 * "eventOption". A missing key falls back to the constructor defaults, 1 and null, so writing and
 * then reading yields an equal object. eventOption is stored as Parcelable or as Serializable,
 * depending on which of the two EventOption's class implements, checked at run time.
 */
package com.fenrolin.mobile.client.event.type

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.fenrolin.mobile.client.event.EventOption
import androidx.navigation.NavArgs
import java.io.Serializable

data class EventTypeFragmentArgs(
    val optionType: Int = 1,
    val eventOption: EventOption? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle = Bundle().apply {
        putInt("optionType", optionType)
        // Parcelable is tried first, so a type implementing both is written as Parcelable. If it
        // implements neither, nothing is stored under "eventOption" and reading back gives null.
        if (Parcelable::class.java.isAssignableFrom(EventOption::class.java)) {
            putParcelable("eventOption", eventOption as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
            putSerializable("eventOption", eventOption as Serializable?)
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["optionType"] = optionType
        if (Parcelable::class.java.isAssignableFrom(EventOption::class.java)) {
            it["eventOption"] = eventOption as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
            it["eventOption"] = eventOption as Serializable?
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventTypeFragmentArgs {
            val __optionType : Int
            // The class loader is set inside this first check so that it is in place before any
            // value, including a custom Parcelable option, is unmarshalled from the Bundle.
            if (bundle.apply { classLoader = EventTypeFragmentArgs::class.java.classLoader }.containsKey("optionType")) {
                __optionType = bundle.getInt("optionType")
            } else {
                __optionType = 1
            }
            @Suppress("DEPRECATION") val __eventOption : EventOption?
            if (bundle.containsKey("eventOption")) {
                // Reading a present key of an unsupported type throws here instead of yielding
                // null.
                if (Parcelable::class.java.isAssignableFrom(EventOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
                    __eventOption = bundle.get("eventOption") as EventOption?
                } else {
                    throw UnsupportedOperationException(EventOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eventOption = null
            }
            return EventTypeFragmentArgs(__optionType, __eventOption)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventTypeFragmentArgs {
            val __optionType : Int?
            if (savedStateHandle.contains("optionType")) {
                __optionType = savedStateHandle.get<Int?>("optionType")
                // A stored null is rejected rather than replaced by the default, so only an absent
                // key yields 1.
                if (__optionType == null) {
                    throw IllegalArgumentException("Argument \"optionType\" of type integer does not support null values")
                }
            } else {
                __optionType = 1
            }
            val __eventOption : EventOption?
            if (savedStateHandle.contains("eventOption")) {
                if (Parcelable::class.java.isAssignableFrom(EventOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
                    __eventOption = savedStateHandle.get<EventOption?>("eventOption")
                } else {
                    throw UnsupportedOperationException(EventOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eventOption = null
            }
            return EventTypeFragmentArgs(__optionType, __eventOption)
        }
    }
}
