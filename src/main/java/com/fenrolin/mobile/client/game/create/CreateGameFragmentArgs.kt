/*
 * Carries the three arguments of the create-game screen and converts them to and from a Bundle and
 * a SavedStateHandle under the keys "createType", "gameOption" and "siteId". The two to* methods
 * write these keys, and the two from* factories read the same keys back, so renaming a key on one
 * side means renaming it on the other. Only gameOption is required. When their keys are absent,
 * createType falls back to 1 and siteId to -1.
 */
package com.fenrolin.mobile.client.game.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenrolin.mobile.client.game.GameOption
import java.io.Serializable

/**
 * gameOption has no default, so every caller must supply it. The defaults here, createType 1 and
 * siteId -1, are the same values the from* factories use when a key is absent.
 */
data class CreateGameFragmentArgs(
        val gameOption: GameOption,
        val createType: Int = 1,
        val siteId: Int = -1,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        this.putInt("createType", this@CreateGameFragmentArgs.createType)
        // The check is made on the GameOption class, not on the instance, so every call takes the
        // same branch. Parcelable is tried first, so a type that implements both interfaces is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
            this.putParcelable("gameOption",
                    this@CreateGameFragmentArgs.gameOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
            this.putSerializable("gameOption",
                    this@CreateGameFragmentArgs.gameOption as Serializable)
        } else {
            // Reached only when GameOption implements neither interface; the Bundle is then never
            // returned.
            throw UnsupportedOperationException(GameOption::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        this.putInt("siteId", this@CreateGameFragmentArgs.siteId)
    }

    /**
     * Uses the same keys and type checks as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["createType"] = this@CreateGameFragmentArgs.createType
        if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
            this["gameOption"] = this@CreateGameFragmentArgs.gameOption as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
            this["gameOption"] = this@CreateGameFragmentArgs.gameOption as Serializable
        } else {
            throw UnsupportedOperationException(GameOption::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        this["siteId"] = this@CreateGameFragmentArgs.siteId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateGameFragmentArgs {
            // The class loader is set before any read so that a Parcelable GameOption can be
            // rebuilt from this app's classes when the Bundle is unparceled.
            bundle.setClassLoader(CreateGameFragmentArgs::class.java.classLoader)
            val __createType : Int
            // Example: a Bundle holding only "gameOption" yields createType 1 and siteId -1.
            if (bundle.containsKey("createType")) {
                __createType = bundle.getInt("createType")
            } else {
                __createType = 1
            }
            val __gameOption : GameOption?
            if (bundle.containsKey("gameOption")) {
                if (Parcelable::class.java.isAssignableFrom(GameOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                    // bundle.get returns the stored object untyped; the cast throws
                    // ClassCastException if the key holds something that is not a GameOption.
                    __gameOption = bundle.get("gameOption") as GameOption?
                } else {
                    throw UnsupportedOperationException(GameOption::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor
                // parameter is non-null.
                if (__gameOption == null) {
                    throw IllegalArgumentException("Argument \"gameOption\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing gameOption key is an error rather than a default, because the property
                // has no default value.
                throw IllegalArgumentException("Required argument \"gameOption\" is missing and does not have an android:defaultValue")
            }
            val __siteId : Int
            if (bundle.containsKey("siteId")) {
                __siteId = bundle.getInt("siteId")
            } else {
                __siteId = -1
            }
            return CreateGameFragmentArgs(__gameOption, __createType, __siteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateGameFragmentArgs {
            // A SavedStateHandle can hold null under an Int key, so an int that is present but
            // null is rejected here. On the Bundle path, getInt would return 0 for such a key
            // instead.
            val __createType : Int?
            if (savedStateHandle.contains("createType")) {
                __createType = savedStateHandle["createType"]
                if (__createType == null) {
                    throw IllegalArgumentException("Argument \"createType\" of type integer does not support null values")
                }
            } else {
                __createType = 1
            }
            val __gameOption : GameOption?
            if (savedStateHandle.contains("gameOption")) {
                if (Parcelable::class.java.isAssignableFrom(GameOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                    // The indexed get takes its type from the declared GameOption? variable, so no
                    // explicit cast appears.
                    __gameOption = savedStateHandle["gameOption"]
                } else {
                    throw UnsupportedOperationException(GameOption::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__gameOption == null) {
                    throw IllegalArgumentException("Argument \"gameOption\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameOption\" is missing and does not have an android:defaultValue")
            }
            val __siteId : Int?
            if (savedStateHandle.contains("siteId")) {
                __siteId = savedStateHandle["siteId"]
                // Same null rule as createType: siteId is rejected when its key maps to null, and
                // it becomes -1 only when the key is absent.
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"siteId\" of type integer does not support null values")
                }
            } else {
                __siteId = -1
            }
            return CreateGameFragmentArgs(__gameOption, __createType, __siteId)
        }
    }
}
