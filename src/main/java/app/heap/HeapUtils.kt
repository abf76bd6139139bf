/*
 * Stateless helpers exposed to Java as static methods: date-time patterns, name abbreviation and
 * initials, rounding with range handling, a reflective system-property read, guarded event
 * tracking and typed Bundle access. All of them live in the companion object and share no state,
 * so they can be called in any order.
 */
package app.heap

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import app.util.CommonUtils
import com.briravik.android.core.HeapErrorHandler
import com.briravik.android.internal.q_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

class HeapUtils() {

    constructor(arg: Any?) : this()

    companion object {

        @JvmField
        var instance: HeapUtils? = null

        @JvmField
        val shared = HeapUtils()

        // The date and time parts are joined by a space and always use Locale.US, so MEDIUM and
        // SHORT give "MMM d, yyyy h:mm a". Any style other than the four DateFormat constants
        // throws IllegalArgumentException.
        @JvmStatic
        fun dateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            return SimpleDateFormat(
                    StringBuilder().append(when (dateStyle) {
                        DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                        DateFormat.LONG -> "MMMM d, yyyy"
                        DateFormat.MEDIUM -> "MMM d, yyyy"
                        DateFormat.SHORT -> "M/d/yy"
                        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
                    }).append(" ").append(when (timeStyle) {
                        DateFormat.FULL,
                        DateFormat.LONG -> "h:mm:ss a z"
                        DateFormat.MEDIUM -> "h:mm:ss a"
                        DateFormat.SHORT -> "h:mm a"
                        else -> throw java.lang.IllegalArgumentException("Unknown DateFormat style: $timeStyle")
                    }).toString(),
                    Locale.US
            );
        }


        @JvmStatic
        fun resolveAttrValue(context: Context, attr: Int): Long {
            val value = ContextCompat.getColor(context, attr)
            return CommonUtils.run { value.intToHighBits() }
        }

        // Both counts must be positive and minLines may not exceed maxLines; otherwise require
        // throws IllegalArgumentException.
        @JvmStatic
        fun checkLineRange(minLines: Int, maxLines: Int) {
            require(minLines > 0 && maxLines > 0) { "both minLines $minLines and maxLines $maxLines must be greater than zero" }
            require(minLines <= maxLines) { "minLines $minLines must be less than or equal to maxLines $maxLines" }
        }

        // Keeps the first word whole and cuts each later word to its initial plus a dot, so "Ada
        // King Lovelace" becomes "Ada K. L.". Empty tokens from doubled spaces stay empty.
        @JvmStatic
        fun abbreviateNames(s: String?) = if (s.isNullOrBlank()) {
            ""
        } else {
            s.split(" ").mapIndexed { index, s ->
                if (index == 0 || s.isEmpty()) s else s.first()
                        .run { "$this." }
            }.joinToString(" ")
        }


        // Rounds away from zero, then flips the sign: 2.3 gives -3 and -2.3 gives 3.
        @JvmStatic
        fun negateRoundedFloat(f: Float): Int {
            return (if (f >= 0.0f) ceil(f) else floor(f)).let { rounded ->
                rounded.toInt() * -1
            }
        }

        @JvmStatic
        fun leadingWord(s:String?) = if(s != null) s.split(" ")[0] else ""


        // A null or empty result falls back to defValue. Any ReflectiveOperationException,
        // including one thrown inside get, is logged and also yields defValue.
        @JvmStatic
        fun getSystemProperty(key: String, defValue: String): String {
            return try {
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val getMethod = systemPropertiesClass.getDeclaredMethod("get", String::class.java, String::class.java)
                (getMethod.invoke(null, key, defValue) as String?).takeUnless { it.isNullOrEmpty() }
                        ?: defValue
            } catch (e: ReflectiveOperationException) {
                Log.w("Heap", "Failed to override system property: $key", e)

                defValue
            }
        }

        // 12 and 34 give 1234, but 1 and -2 parse "1-2"; that case, and any result beyond Int
        // range, throws NumberFormatException.
        @JvmStatic
        fun concatDigits(i1: Int, i2: Int) = "$i1$i2".toInt()


        // "ada lovelace" gives "AL". Uppercasing uses the default locale, and empty words add
        // nothing.
        @JvmStatic
        fun initials(s:String?) = s?.split(" ")?.map {
            if (it.isNotEmpty()) it[0].toString() else ""
        }?.joinToString("")?.uppercase(Locale.getDefault()) ?: ""


        @JvmStatic
        fun isNotPlaceholderKey(s: String?) = s != null && s.isNotBlank()
                && !s.contains("team-0-s3") && !s.contains("profile-0-s3")


        @JvmStatic
        fun isNotEmpty(s: String?) = !s.isNullOrEmpty()

        @JvmStatic
        fun firstWordOrBlank(s:String?) = s?.split(" ")?.let {
            if(it.isEmpty()) ""
            else it.firstOrNull() ?: ""
        } ?: ""

        // Clamping comes first because Math.round(Double) returns a Long whose toInt would wrap:
        // 3.0E10 gives Int.MAX_VALUE.
        @JvmStatic
        fun roundSafely(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return if (value > Int.MAX_VALUE) Int.MAX_VALUE
            else if (value < Int.MIN_VALUE) Int.MIN_VALUE
            else Math.round(value).toInt()
        }

        // Math.round(Float) already returns an Int that saturates at the bounds, so only NaN needs
        // a check.
        @JvmStatic
        fun roundSafely(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }


        @JvmStatic
        fun initialsPrefix(s: String?) = s?.let { initials(it).take(3) } ?: ""

        // IllegalArgumentException and ThreadDeath reach the caller; any other Throwable is passed
        // to HeapErrorHandler.handleFatal and not rethrown.
        @JvmStatic
        fun trackEventSafely(event:String?, properties: Map<String,Any>? ) {
            try {
                q_2.f(event,properties)
            } catch (e: IllegalArgumentException) {
                throw e
            } catch (e: ThreadDeath) {
                throw e
            } catch (t: Throwable) {
                HeapErrorHandler.handleFatal(t)
            }
        }

        // A missing key or stored null returns defaultVal without a type check. Otherwise the
        // object must be an instance of type (a Long passes for Number::class.java), or check
        // throws IllegalStateException.
        @JvmStatic
        fun getBundleValue(bundle: Bundle, field:String,type:Class<*>,defaultVal:Any?):Any? {

            val obj = bundle[field] ?: return defaultVal

            check(type.isAssignableFrom(obj.javaClass)) {
                String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        field, type.canonicalName, obj.javaClass.canonicalName
                )
            }

            return obj
        }

        // Always writes the key "value", replacing any earlier entry. Values other than Double and
        // Long, including Int and Float, are stored as toString, so 5 becomes "5".
        @JvmStatic
        fun putBundleValue(bundle:Bundle,value:Any){
            when(value) {
                is Double -> {
                    bundle.putDouble("value",value)
                }
                is Long -> {
                    bundle.putLong("value",value)
                }
                else -> {
                    bundle.putString("value",value.toString())
                }
            }
        }
    }
}
