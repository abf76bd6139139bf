/*
 * Gathers loose helpers, a few of which feed others: blendColors and compositeColors both end in
 * colorOf, which packs four float channels into a Long either as 8-bit ARGB in the upper 32 bits
 * or as 16-bit channel fields with a 6-bit color space id in the low bits, and colorToArgb reads
 * the upper half back out. Other groups render and fold names and rendered types, extend a linked
 * chain of segments with compare-and-set, claim a continuation for reuse, and escape bytes for
 * printing. The class at the end mostly answers with fixed values and trims repeated runs from
 * stack traces.
 */
package app.util

import android.text.TextUtils
import bl.f0_2
import bl.n0_2
import bl.z_2
import app.misc.q0_2
import app.misc.y_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.p9_2
import com.google.gson.Gson
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.entity.TournamentKey
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.AddressKey
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.data.model.EventType
import com.fenrolin.mobile.data.model.LocationKey
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.ProgramTeam
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.model.UserType
import app.color.s_2
import da.b2_2
import java.io.IOException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import l0.p3_2
import lj.m0_2
import app.text.r_2
import mk.n_2
import nl.q_2
import rl.v_2
import sl.t_2
import sl.w_2


fun logMessage(item: am.a_2, owner: am.c_2, message: String) {
    // The message is left-aligned and padded with spaces to at least 22 characters so the item
    // text lines up; "start" gets 17 trailing spaces, and a longer message is kept whole.
    am.d_2.i.fine("${owner.b} ${String.format("%-22s", message)}: ${item.a}")
}

fun blendColors(start: Long, stop: Long, fraction: Float): Long {
    // Both colors are converted into this one space so their channels can be mixed pairwise; the
    // result is converted to stop's color space at the end, whatever space start used.
    val colorSpace = d1.h_2.t
    val startColor = y_2.a(start, colorSpace)
    val stopColor = y_2.a(stop, colorSpace)
    val startAlpha = y_2.d(startColor)
    val startRed = y_2.h(startColor)
    val startGreen = y_2.g(startColor)
    val startBlue = y_2.e(startColor)
    val stopAlpha = y_2.d(stopColor)
    val stopRed = y_2.h(stopColor)
    val stopGreen = y_2.g(stopColor)
    val stopBlue = y_2.e(stopColor)
    // Each channel pair, alpha included, goes through wb.a_2.u with the same fraction.
    val alpha = wb.a_2.u(startAlpha, stopAlpha, fraction)
    return y_2.a(
        colorOf(
            wb.a_2.u(startRed, stopRed, fraction),
            wb.a_2.u(startGreen, stopGreen, fraction),
            wb.a_2.u(startBlue, stopBlue, fraction),
            alpha,
            colorSpace
        ),
        y_2.f(stop)
    )
}

fun luminanceOf(color: Long): Float {
    val colorSpace = y_2.f(color)
    // A color whose space has a non-RGB model fails here with IllegalArgumentException.
    require(d1.b_2.a(colorSpace.b, d1.b_2.a)) {
        "The specified color must be encoded in an RGB color space. The supplied color space is " +
            d1.b_2.b(colorSpace.b)
    }
    val transfer = (colorSpace as s_2).p
    val red = transfer.d(y_2.h(color).toDouble())
    val green = transfer.d(y_2.g(color).toDouble())
    // The weights 0.2126, 0.7152 and 0.0722 are the Rec. 709 luminance coefficients and sum to 1,
    // so three channels of 1.0 after transfer.d give 1.0; the clamp keeps any other result within
    // 0..1.
    val luminance = (transfer.d(y_2.e(color).toDouble()) * 0.0722 + (green * 0.7152 + red * 0.2126)).toFloat()
    return luminance.coerceIn(0.0f, 1.0f)
}

fun colorOf(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: d1.c_2): Long {
    // Each channel must lie between the space's bounds for that component, read from c as the
    // lower and b as the upper; alpha must be within 0..1 in every space.
    val inRange = red <= colorSpace.b(0) && colorSpace.c(0) <= red &&
        green <= colorSpace.b(1) && colorSpace.c(1) <= green &&
        blue <= colorSpace.b(2) && colorSpace.c(2) <= blue &&
        alpha >= 0.0f && alpha <= 1.0f
    require(inRange) {
        "red = $red, green = $green, blue = $blue, alpha = $alpha outside the range for $colorSpace"
    }
    // In this branch each channel is rounded to the nearest of 256 steps by adding 0.5 before
    // truncation: red 1, green 0.5, blue 0 and alpha 1 give 0xFF, 0x80, 0x00, 0xFF and the Long
    // 0xFFFF800000000000.
    if (colorSpace.d()) {
        // Packed 8-bit ARGB in the upper 32 bits
        val argb = ((alpha * 255.0f + 0.5f).toInt() shl 24) or
            ((red * 255.0f + 0.5f).toInt() shl 16) or
            ((green * 255.0f + 0.5f).toInt() shl 8) or
            (blue * 255.0f + 0.5f).toInt()
        return (argb.toLong() and 0xffffffffL) shl 32
    }
    require((colorSpace.b shr 32).toInt() == 3) { "Color only works with ColorSpaces with 3 components" }
    val id = colorSpace.c
    require(id != -1) { "Unknown color space, please use a color space in ColorSpaces" }
    // Half-float components, 10-bit alpha and 6-bit color space id
    val redBits = q0_2.b(red)
    // From high to low bits: red in 48..63, green in 32..47, blue in 16..31, alpha in 6..15 and
    // the id in 0..5; alpha 1.0 gives 1023 and alpha 0.5 gives 512.
    return ((q0_2.b(green).toLong() and 0xffffL) shl 32) or
        ((redBits.toLong() and 0xffffL) shl 48) or
        ((q0_2.b(blue).toLong() and 0xffffL) shl 16) or
        (((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
        (id.toLong() and 0x3fL)
}

fun compositeColors(foreground: Long, background: Long): Long {
    // The foreground is converted into the background's space, so the mixing and the returned
    // color both use that space.
    val converted = y_2.a(foreground, y_2.f(background))
    val backgroundAlpha = y_2.d(background)
    val foregroundAlpha = y_2.d(converted)
    val remaining = 1.0f - foregroundAlpha
    // Source-over compositing: a foreground with alpha 0.5 over an opaque background gives alpha 1
    // and channels that are half of each input.
    val alpha = backgroundAlpha * remaining + foregroundAlpha
    // A result alpha of zero happens only when both inputs are fully transparent; the channels are
    // then set to 0 instead of dividing by zero.
    val red = if (alpha == 0.0f) 0.0f else
        (y_2.h(background) * backgroundAlpha * remaining + y_2.h(converted) * foregroundAlpha) / alpha
    val green = if (alpha == 0.0f) 0.0f else
        (y_2.g(background) * backgroundAlpha * remaining + y_2.g(converted) * foregroundAlpha) / alpha
    val blue = if (alpha == 0.0f) 0.0f else
        (y_2.e(background) * backgroundAlpha * remaining + y_2.e(converted) * foregroundAlpha) / alpha
    return colorOf(red, green, blue, alpha, y_2.f(background))
}

fun colorToArgb(color: Long): Int {
    // Keeps the upper 32 bits after converting into d1.h_2.c, the half where colorOf's 8-bit
    // branch stores ARGB.
    return (y_2.a(color, d1.h_2.c) ushr 32).toInt()
}

fun f0_2.firstBoundIfFlexible(): n0_2 {
    // X0() is matched by type: a z_2 yields its d field here and its g field in
    // secondBoundIfFlexible, an n0_2 is returned itself, and any other result throws
    // NoWhenBranchMatchedException.
    return when (val unwrapped = X0()) {
        is z_2 -> unwrapped.d
        is n0_2 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

fun f0_2.secondBoundIfFlexible(): n0_2 {
    return when (val unwrapped = X0()) {
        is z_2 -> unwrapped.g
        is n0_2 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

fun f0_2.isFlexible(): Boolean = X0() is z_2

/**
 * Throws ClassCastException unless isFlexible is true for the same receiver.
 */
fun f0_2.asFlexibleType(): z_2 = X0() as z_2

fun accessorPropertyName(methodName: kk.f_2, prefix: String, addPrefix: String?, defaults: Int): kk.f_2? {
    // Bit 4 of the mask turns prefix removal on, bit 8 drops addPrefix
    val removePrefix = (defaults and 4) != 0
    val newPrefix = if ((defaults and 8) != 0) null else addPrefix
    if (methodName.d) {
        return null
    }
    val identifier = methodName.j()
    // A name equal to prefix or not starting with it is rejected: with prefix "get", both "get"
    // and "fetchName" give null.
    if (!identifier.startsWith(prefix) || identifier.length == prefix.length) {
        return null
    }
    // With prefix "get", "getter" is rejected here while "getName" goes on.
    if (identifier[prefix.length] in 'a'..'z') {
        return null
    }
    // When newPrefix survives, the result is newPrefix followed by r_2.V0(prefix, identifier),
    // whatever bit 4 says.
    if (newPrefix != null) {
        return kk.f_2.l(newPrefix + r_2.V0(prefix, identifier))
    }
    // With neither bit 4 nor a new prefix, the original name object comes back unchanged.
    if (!removePrefix) {
        return methodName
    }
    var name = r_2.V0(prefix, identifier)
    if (name.isNotEmpty() && androidx.navigation.compose.s_2.I(name, 0)) {
        if (name.length != 1 && androidx.navigation.compose.s_2.I(name, 1)) {
            // Lower the leading run of capitals, keeping the last one as the start of the next word
            val firstNotUpper = name.indices.firstOrNull { !androidx.navigation.compose.s_2.I(name, it) }
            name = if (firstNotUpper != null) {
                // Index 0 and 1 both passed the check, so firstNotUpper is at least 2 and end at
                // least 1; the character at end is kept as it is and begins the rest.
                val end = firstNotUpper - 1
                androidx.navigation.compose.s_2.R(name.substring(0, end)) + name.substring(end)
            } else {
                androidx.navigation.compose.s_2.R(name)
            }
        } else {
            // Reached for a one-character name or when the second character fails the check; only
            // an ASCII capital from A to Z is lowered here.
            val first = name[0]
            if (first in 'A'..'Z') {
                name = Character.toLowerCase(first).toString() + name.substring(1)
            }
        }
    }
    // The final text is returned only when kk.f_2.m accepts it, otherwise null.
    return if (kk.f_2.m(name)) kk.f_2.l(name) else null
}

fun kk.f_2.renderName(): String {
    // "my-name" renders as `my-name`, while "foo_1" stays bare unless n_2.a contains it.
    val asString = g()
    // Keywords and names with characters other than letters, digits and '_' are quoted with backticks
    val needsBackticks = n_2.a.contains(asString) ||
        asString.any { !Character.isLetterOrDigit(it) && it != '_' }
    return if (needsBackticks) "`" + g() + "`" else g()
}

/**
 * Each part is rendered on its own, so one part needing backticks does not quote the others; an
 * empty list gives an empty string.
 */
fun renderNames(names: List<kk.f_2>): String {
    val builder = StringBuilder()
    for (name in names) {
        if (builder.length > 0) {
            builder.append(".")
        }
        builder.append(name.renderName())
    }
    return builder.toString()
}

fun foldPrefixedTypes(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String
): String? {
    // With prefixes "A" and "B" and folded prefix "(A)": "AFoo" with "BFoo" gives "(A)Foo", "AFoo"
    // with "BFoo?" gives "(A)Foo!", and "AFoo" with "BBar" gives null, as does any pair missing
    // its prefix.
    if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
        val lowerRest = lowerRendered.substring(lowerPrefix.length)
        val upperRest = upperRendered.substring(upperPrefix.length)
        val folded = foldedPrefix + lowerRest
        if (lowerRest == upperRest) {
            return folded
        }
        if (differOnlyInNullability(lowerRest, upperRest)) {
            return "$folded!"
        }
    }
    return null
}

fun differOnlyInNullability(lower: String, upper: String): Boolean {
    // True when upper becomes lower after deleting every '?', so nested markers count too ("Map<K,
    // V>" against "Map<K?, V>?"); the later checks accept a lower that itself holds '?', as "A?"
    // against "(A?)?".
    return lower == upper.replace("?", "") ||
        (upper.endsWith("?") && "$lower?" == upper) ||
        "($lower)?" == upper
}

fun callWithContext(
    context: CoroutineContext,
    value: Any?,
    countOrElement: Any?,
    block: (Any?, Any?) -> Any?,
    frame: Continuation<Any?>
): Any? {
    // Whatever w_2.c returns is handed back to w_2.a in the finally block, so the restore runs
    // whether block returns or throws.
    val oldValue = w_2.c(context, countOrElement)
    val result: Any?
    try {
        result = block(value, v_2<Any?>(frame, context))
    } finally {
        w_2.a(context, oldValue)
    }
    return result
}

fun escapeBytes(input: com.google.protobuf.f_2): String {
    val builder = StringBuilder(input.size())
    for (i in 0 until input.size()) {
        // A byte above 127 arrives negative; the masks in the octal branch still give its unsigned
        // digits, so 0xFF, read as -1, becomes a backslash and 377, and 0 becomes a backslash and
        // 000.
        val b = input.b(i).toInt()
        when (b) {
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            else -> {
                if (b < 32 || b > 126) {
                    // Three-digit octal escape
                    builder.append('\\')
                    builder.append(((b ushr 6 and 3) + 48).toChar())
                    builder.append(((b ushr 3 and 7) + 48).toChar())
                    builder.append(((b and 7) + 48).toChar())
                } else {
                    builder.append(b.toChar())
                }
            }
        }
    }
    return builder.toString()
}

fun findSegment(start: t_2, id: Long, createNewSegment: (Long, t_2) -> t_2): Any {
    var current = start
    // Moves forward while current's g is below id or current.c() holds; returns the first segment
    // passing both checks, or closedSymbol as soon as it is read from a link.
    while (current.g < id || current.c()) {
        val next = sl.c_2.a.get(current)
        if (next === CommonUtils.closedSymbol) {
            return CommonUtils.closedSymbol
        }
        var nextSegment = next as t_2?
        if (nextSegment == null) {
            // The new segment is numbered one past current; if another thread links a segment
            // first, this one is discarded and the loop reads the winner from the same current.
            nextSegment = createNewSegment(current.g + 1L, current)
            var installed = false
            // Exits once this thread's compare-and-set succeeds or the link is seen holding
            // another value.
            while (true) {
                if (sl.c_2.a.compareAndSet(current, null, nextSegment)) {
                    installed = true
                    break
                }
                if (sl.c_2.a.get(current) != null) {
                    break
                }
            }
            // Another thread linked a segment first; read it on the next pass
            if (!installed) {
                continue
            }
            if (current.c()) {
                current.d()
            }
        }
        current = nextSegment
    }
    return current
}

fun reusableContinuationOf(delegate: Continuation<Any?>): nl.i_2<Any?> {
    // A delegate that is not an sl.g_2 gets a fresh nl.i_2 built with 1.
    if (delegate !is sl.g_2) {
        return nl.i_2<Any?>(1, delegate)
    }
    val updater = sl.g_2.D
    val claimed: nl.i_2<Any?>?
    while (true) {
        val state = updater.get(delegate)
        val reusableMarker = m8_2.D
        if (state == null) {
            updater.set(delegate, reusableMarker)
            claimed = null
            break
        }
        if (state is nl.i_2<*>) {
            var swapped = false
            while (true) {
                if (updater.compareAndSet(delegate, state, reusableMarker)) {
                    swapped = true
                    break
                }
                if (updater.get(delegate) !== state) {
                    break
                }
            }
            if (swapped) {
                @Suppress("UNCHECKED_CAST")
                claimed = state as nl.i_2<Any?>
                break
            }
            continue
        }
        if (state !== reusableMarker && state !is Throwable) {
            throw IllegalStateException("Inconsistent state $state")
        }
    }
    if (claimed != null) {
        val stateUpdater = nl.i_2.C
        val state = stateUpdater.get(claimed)
        val reusable: nl.i_2<Any?>?
        if (state is q_2 && state.d != null) {
            claimed.m()
            reusable = null
        } else {
            nl.i_2.y.set(claimed, 536870911)
            stateUpdater.set(claimed, nl.b_2.a)
            reusable = claimed
        }
        if (reusable != null) {
            return reusable
        }
    }
    // Reached when nothing was claimed or the claimed one was dropped.
    return nl.i_2<Any?>(2, delegate)
}

fun m0_2.isUnattached(): Boolean = h() == null

fun xk.m_2.defaultKind(): jk.e_2 {
    d()
    return jk.e_2.g
}

fun cancellationException(message: String?, cause: Throwable?): CancellationException {
    val exception = CancellationException(message)
    exception.initCause(cause)
    return exception
}

fun Throwable.addSuppressedIfDifferent(exception: Throwable) {
    // The same object is never passed to itself, so a throwable is not added as its own suppressed
    // exception here.
    if (this !== exception) {
        pi.b_2.a.a(this, exception)
    }
}

@Throws(IOException::class)
fun Appendable.appendElement(element: Any?, transform: ui.l_2?) {
    // transform takes precedence and its result is appended as a CharSequence; without it a null
    // element goes to append(null), which a standard Appendable writes as "null", and other
    // objects use toString().
    when {
        transform != null -> append(transform.r(element) as CharSequence?)
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

fun pl.v_2.cancelConsumed(cause: Throwable?) {
    var exception: CancellationException? = null
    // A null cause cancels with null; a CancellationException cause is passed as is, and any other
    // cause is wrapped and kept as the wrapper's cause.
    if (cause != null) {
        exception = cause as? CancellationException
            ?: cancellationException("Channel was consumed, consumer had failed", cause)
    }
    f(exception)
}

fun comparatorOf(vararg selectors: ui.l_2): li.a_2 {
    // An empty call fails with IllegalArgumentException before li.a_2 is built.
    require(selectors.size > 0)
    return li.a_2(selectors)
}

fun mergeAnnotations(first: mj.h_2, second: mj.h_2): mj.h_2 {
    // An empty side is never wrapped in mj.k_2; the other side is returned as is.
    return when {
        first.isEmpty() -> second
        second.isEmpty() -> first
        else -> mj.k_2(first, second)
    }
}

fun LazyValue.valueFor(property: cj.k_2): Any? = invoke()

class CommonUtilsMerged : h8.a_2, b2_2, LockableCollection, pc.c_2 {
    companion object {
        @JvmField
        val instance = CommonUtils();

        @JvmField
        val fallbackInstance = CommonUtils()

        @JvmField
        val closedSymbol = p3_2(8, "CLOSED")
    }
    override fun unlock() { }

    override fun a(item: h8.c_2.c_3.b_2.c_4) {
        // ignore
    }

    override fun zza(): Any? {
        return p9_2.d.zza().c().toInt()
    }

    override fun lock() { }

    override fun isEmpty(): Boolean = true

    override fun c(): Collection<*> = emptyList<Any>()

    // At each index, if this element was last seen count places earlier and the next count
    // elements match that earlier run, the run counts as one repetition and is skipped over in one
    // step.
    override fun b(arr: Array<StackTraceElement>): Array<StackTraceElement> {
        val refs = HashMap<StackTraceElement, Int>()

        val MAX_DUPE_COUNT = 10
        val mostlyUniqueTrace = arrayOfNulls<StackTraceElement>(arr.size)
        var uniqueElementsPos = 0
        var dupeCount = 1
        var i = 0
        // For A,B,A,B,A,B,C both repeats are copied, seven elements are kept and arr itself is
        // returned; for A,B twelve times in a row, ten runs are kept and a 20-element copy is
        // returned.
        while (i < arr.size) {
            val methodRef = arr[i]
            val methodRefPos = refs[methodRef]
            // A repeat is the run since the last occurrence of this element appearing again right here
            var repeated = false
            if (methodRefPos != null) {
                val count = i - methodRefPos
                if (i + count <= arr.size) {
                    repeated = true
                    for (ii in 0 until count) {
                        if (arr[methodRefPos + ii] != arr[i + ii]) {
                            repeated = false
                            break
                        }
                    }
                }
            }
            if (repeated) {
                val count = i - methodRefPos!!
                // Up to ten consecutive copies of a run survive, the first included; later ones
                // are skipped but still advance i by count.
                if (dupeCount < MAX_DUPE_COUNT) {
                    System.arraycopy(arr, i, mostlyUniqueTrace, uniqueElementsPos, count)
                    uniqueElementsPos += count
                    dupeCount++
                }
                refs[methodRef] = i
                i += count
            } else {
                mostlyUniqueTrace[uniqueElementsPos] = arr[i]
                uniqueElementsPos++
                dupeCount = 1
                refs[methodRef] = i
                i++
            }
        }

        @Suppress("UNCHECKED_CAST")
        return when {
            // When nothing was dropped, the input array itself is returned rather than a copy.
            uniqueElementsPos < arr.size ->
                mostlyUniqueTrace.copyOf(uniqueElementsPos) as Array<StackTraceElement>
            else -> arr
        }
    }
}
