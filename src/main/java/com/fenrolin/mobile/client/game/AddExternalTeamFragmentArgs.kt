/*
 * Holds the navigation arguments for the add-external-team screen and converts them to and from a
 * Bundle and a SavedStateHandle. The two writers store both ints under fixed keys and store
 * gameOption as Parcelable or Serializable, depending on which interface the GameOption class
 * implements. The two readers fall back to 1 for an absent int key. They require gameOption and
 * throw IllegalArgumentException when it is missing or null. Keys must stay identical between each
 * writer and reader for a round trip to work.
 */
package com.fenrolin.mobile.client.game

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * gameOption is required, and the two ints default to 1, the same fallback the readers use for
 * absent keys.
 */
data class AddExternalTeamFragmentArgs(
    val gameOption: GameOption,
    val optionType: Int = 1,
    val optionLandingType: Int = 1,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("optionType", this.optionType)
        result.putInt("optionLandingType", this.optionLandingType)
        // The check is on the declared class, not the runtime instance; Parcelable wins when both
        // interfaces apply, and the cast cannot fail because the class was just shown to implement
        // it.
        if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
            result.putParcelable("gameOption", this.gameOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
            result.putSerializable("gameOption", this.gameOption as Serializable)
        } else {
            // Reached only when GameOption implements neither interface, so no bundle is returned.
            throw UnsupportedOperationException(GameOption::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // SavedStateHandle only accepts values a Bundle can hold, hence the same
        // Parcelable/Serializable split as in toBundle.
        result["optionType"] = this.optionType
        result["optionLandingType"] = this.optionLandingType
        if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
            result["gameOption"] = this.gameOption as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
            result["gameOption"] = this.gameOption as Serializable
        } else {
            throw UnsupportedOperationException(GameOption::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExternalTeamFragmentArgs {
            // Needed so a Parcelable GameOption can be unmarshalled with the app's classes;
            // without it, reading a custom Parcelable can fail with ClassNotFoundException.
            bundle.setClassLoader(AddExternalTeamFragmentArgs::class.java.classLoader)
            val __optionType : Int
            if (bundle.containsKey("optionType")) {
                // containsKey is checked first because getInt returns 0 for a missing key; a
                // bundle without "optionType" therefore yields 1, not 0.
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
            val __gameOption : GameOption?
            if (bundle.containsKey("gameOption")) {
                if (Parcelable::class.java.isAssignableFrom(GameOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException.
                    __gameOption = bundle.get("gameOption") as GameOption?
                } else {
                    throw UnsupportedOperationException(GameOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected with a different message than
                // a missing key.
                if (__gameOption == null) {
                    throw IllegalArgumentException("Argument \"gameOption\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameOption\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes gameOption first, unlike the order the keys were read in.
            return AddExternalTeamFragmentArgs(__gameOption, __optionType, __optionLandingType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddExternalTeamFragmentArgs {
            val __optionType : Int?
            if (savedStateHandle.contains("optionType")) {
                // Unlike Bundle.getInt, the handle returns a boxed value, so a key stored as null
                // shows up here and is rejected instead of becoming 0.
                __optionType = savedStateHandle["optionType"]
                if (__optionType == null) {
                    throw IllegalArgumentException("Argument \"optionType\" of type integer does not support null values")
                }
            } else {
                __optionType = 1
            }
            val __optionLandingType : Int?
            if (savedStateHandle.contains("optionLandingType")) {
                __optionLandingType = savedStateHandle["optionLandingType"]
                if (__optionLandingType == null) {
                    throw IllegalArgumentException("Argument \"optionLandingType\" of type integer does not support null values")
                }
            } else {
                __optionLandingType = 1
            }
            val __gameOption : GameOption?
            if (savedStateHandle.contains("gameOption")) {
                if (Parcelable::class.java.isAssignableFrom(GameOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                    __gameOption = savedStateHandle["gameOption"]
                } else {
                    throw UnsupportedOperationException(GameOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__gameOption == null) {
                    throw IllegalArgumentException("Argument \"gameOption\" is marked as non-null but was passed a null value")
                }
            } else {
                // gameOption has no fallback in either reader, so an absent key always throws.
                throw IllegalArgumentException("Required argument \"gameOption\" is missing and does not have an android:defaultValue")
            }
            return AddExternalTeamFragmentArgs(__gameOption, __optionType, __optionLandingType)
        }
    }
}
