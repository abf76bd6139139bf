/*
 * Carries the arguments for the game option screen, a required GameOption plus three integer
 * settings, and converts them to and from a Bundle or a SavedStateHandle. Both writers store the
 * same four keys, and both readers look up those keys. When an integer key is absent, the readers
 * fall back to 1, 1 and -1, and they throw when gameOption is missing or null. GameOption is
 * stored as Parcelable if its class implements that interface, otherwise as Serializable; a class
 * with neither makes the conversions throw UnsupportedOperationException.
 */
package com.fenrolin.mobile.client.game.option

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.fenrolin.mobile.client.game.GameOption
import androidx.navigation.NavArgs as f_2
import java.io.Serializable

/**
 * The defaults here match the fallbacks the readers use for absent keys, so a round trip keeps the
 * same values even when only gameOption was set.
 */
data class GameOptionFragmentArgs(
  val gameOption: GameOption,
  val optionType: Int = 1,
  val optionLandingType: Int = 1,
  val siteId: Int = -1
) : f_2 {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("optionType", this.optionType)
    result.putInt("optionLandingType", this.optionLandingType)
    // The check is on the class, not the instance, so a given build always takes the same branch;
    // Parcelable wins when GameOption implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
      result.putParcelable("gameOption", this.gameOption as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
      result.putSerializable("gameOption", this.gameOption as Serializable)
    } else {
      throw UnsupportedOperationException(GameOption::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("siteId", this.siteId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("optionType", this.optionType)
    result.set("optionLandingType", this.optionLandingType)
    // Same branch order as toBundle, so both containers hold gameOption in the same form.
    if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
      result.set("gameOption", this.gameOption as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
      result.set("gameOption", this.gameOption as Serializable)
    } else {
      throw UnsupportedOperationException(GameOption::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("siteId", this.siteId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GameOptionFragmentArgs {
      // The class loader is set before any read so the GameOption stored under gameOption can be
      // rebuilt from the app's classes when the bundle is unpacked.
      bundle.setClassLoader(GameOptionFragmentArgs::class.java.classLoader)
      val __optionType : Int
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
      // gameOption is checked before siteId is read, so a missing gameOption throws whatever else
      // the bundle holds; for example a bundle holding only gameOption yields (gameOption, 1, 1,
      // -1).
      if (bundle.containsKey("gameOption")) {
        if (Parcelable::class.java.isAssignableFrom(GameOption::class.java) ||
            Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
          // The cast accepts null, so a key that is present but holds null reaches the explicit
          // check below instead of failing in the cast.
          val __gameOption = bundle.get("gameOption") as GameOption?
          if (__gameOption == null) {
            throw IllegalArgumentException("Argument \"gameOption\" is marked as non-null but was passed a null value.")
          }
          val __siteId : Int
          if (bundle.containsKey("siteId")) {
            __siteId = bundle.getInt("siteId")
          } else {
            __siteId = -1
          }
          return GameOptionFragmentArgs(__gameOption, __optionType, __optionLandingType,
              __siteId)
        } else {
          throw UnsupportedOperationException(GameOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameOption\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameOptionFragmentArgs {
      val __optionType : Int?
      if (savedStateHandle.contains("optionType")) {
        // A key that is present with a null value is rejected here rather than replaced by the
        // default of 1.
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
      if (savedStateHandle.contains("gameOption")) {
        if (Parcelable::class.java.isAssignableFrom(GameOption::class.java) ||
            Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
          // Reading through the nullable type lets a stored null reach the check on the next line,
          // which turns it into an IllegalArgumentException.
          val __gameOption = savedStateHandle.get<GameOption?>("gameOption")
          if (__gameOption == null) {
            throw IllegalArgumentException("Argument \"gameOption\" is marked as non-null but was passed a null value")
          }
          val __siteId : Int?
          if (savedStateHandle.contains("siteId")) {
            __siteId = savedStateHandle["siteId"]
            if (__siteId == null) {
              throw IllegalArgumentException("Argument \"siteId\" of type integer does not support null values")
            }
          } else {
            // -1 is used only when siteId is absent, matching the constructor default.
            __siteId = -1
          }
          return GameOptionFragmentArgs(__gameOption, __optionType, __optionLandingType, __siteId)
        } else {
          throw UnsupportedOperationException(GameOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameOption\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
