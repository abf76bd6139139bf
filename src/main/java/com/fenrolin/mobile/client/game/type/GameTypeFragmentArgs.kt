/*
 * Holds the four arguments of the game type screen and converts them to and from a Bundle and a
 * SavedStateHandle. The fragment reads them through navArgs. A missing key takes the same default
 * as the constructor: createType 1, optionType 1, gameOption null and siteId -1. gameOption is
 * read or written only when GameOption is Parcelable or Serializable, which is checked on the
 * class at runtime.
 */
package com.fenrolin.mobile.client.game.type

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenrolin.mobile.client.game.GameOption
import java.io.Serializable

data class GameTypeFragmentArgs(
        val createType: Int = 1,
        val optionType: Int = 1,
        val gameOption: GameOption? = null,
        val siteId: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameTypeFragmentArgs {
            // Sets the app's class loader so that a Parcelable GameOption stored in the bundle can
            // be unmarshalled.
            bundle.classLoader = GameTypeFragmentArgs::class.java.classLoader
            val __createType : Int
            if (bundle.containsKey("createType")) {
                // If the key is present but does not hold an int, Bundle.getInt returns 0 rather
                // than the default 1.
                __createType = bundle.getInt("createType")
            } else {
                __createType = 1
            }
            val __optionType : Int
            if (bundle.containsKey("optionType")) {
                __optionType = bundle.getInt("optionType")
            } else {
                __optionType = 1
            }
            val __gameOption : GameOption?
            if (bundle.containsKey("gameOption")) {
                // The check is made on the class, not the stored value, so it gives the same
                // answer on every call.
                if (Parcelable::class.java.isAssignableFrom(GameOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                    // The nullable cast lets a stored null through; a value of another type throws
                    // ClassCastException.
                    __gameOption = bundle.get("gameOption") as GameOption?
                }
                else {
                    throw UnsupportedOperationException(
                            GameOption::class.java.name +
                                    " must implement Parcelable or Serializable or must" +
                                    " be an Enum.")
                }
            } else {
                __gameOption = null
            }
            val __siteId : Int
            if (bundle.containsKey("siteId")) {
                __siteId = bundle.getInt("siteId")
            } else {
                __siteId = -1
            }
            // For example, an empty bundle gives (1, 1, null, -1), and a bundle holding only
            // siteId = 7 gives (1, 1, null, 7).
            return GameTypeFragmentArgs(__createType, __optionType,
                    __gameOption, __siteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameTypeFragmentArgs {
            val __createType : Int?
            if (savedStateHandle.contains("createType")) {
                __createType = savedStateHandle.get("createType")
                // If the key is present but holds null, this throws instead of falling back to the
                // default.
                if (__createType == null) {
                    throw IllegalArgumentException("Argument \"createType\" of type integer does" +
                            " not support null values")
                }
            } else {
                __createType = 1
            }
            val __optionType : Int?
            if (savedStateHandle.contains("optionType")) {
                __optionType = savedStateHandle.get("optionType")
                if (__optionType == null) {
                    throw IllegalArgumentException("Argument \"optionType\" of type integer does" +
                            " not support null values")
                }
            } else {
                __optionType = 1
            }
            val __gameOption : GameOption?
            if (savedStateHandle.contains("gameOption")) {
                if (Parcelable::class.java.isAssignableFrom(GameOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                    // get is an unchecked generic read, so a value of the wrong type is not caught
                    // here.
                    __gameOption = savedStateHandle.get("gameOption")
                } else {
                    throw UnsupportedOperationException(GameOption::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __gameOption = null
            }
            val __siteId : Int?
            if (savedStateHandle.contains("siteId")) {
                __siteId = savedStateHandle.get("siteId")
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"siteId\" of type integer does" +
                            " not support null values")
                }
            } else {
                __siteId = -1
            }
            // These !! can never throw: every branch above either assigned a non-null value or
            // threw.
            return GameTypeFragmentArgs(__createType!!, __optionType!!,
                    __gameOption, __siteId!!)
        }
    }

    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("createType", this.createType)
        __result.putInt("optionType", this.optionType)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
            // A null gameOption is still written under its key, and fromBundle then reads it back
            // as null.
            __result.putParcelable("gameOption", this.gameOption as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
            __result.putSerializable("gameOption", this.gameOption as Serializable?)
        }
        // siteId is always written, including the default -1, so a round trip through fromBundle
        // keeps every value.
        __result.putInt("siteId", this.siteId)
        return __result
    }

    @Suppress("CanBeVal")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("createType", this.createType)
        __result.set("optionType", this.optionType)
        // Uses the same Parcelable-first order as toBundle, so both forms store gameOption the
        // same way.
        if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
            __result.set("gameOption", this.gameOption as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
            __result.set("gameOption", this.gameOption as Serializable?)
        }
        // Keys match those read in fromSavedStateHandle, so converting and reading back gives
        // equal args.
        __result.set("siteId", this.siteId)
        return __result
    }
}
