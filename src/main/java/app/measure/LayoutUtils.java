/*
 * Static helpers for layout constraints, text ranges and cursors, modifiers and member signature
 * strings. Two shared instances also act as a FlagSupplier and a TimeSource. Several helpers treat
 * a long as two packed 32-bit ints: packTextRange puts start in the high half and end in the low
 * half, and mergeTextRanges and coerceMaxSize read and repack that form. The constraint helpers
 * reorder width and height bounds by orientation before rebuilding through ConstraintBuilder. The
 * signature helpers join an internal class name with member descriptors into ordered sets.
 */
package app.measure;

import app.animation.AnimatedValue;
import app.animation.VectorConverters;
import app.collections.ListUtils;
import app.composition.ComposerScope;
import app.data.FlagSupplier;
import app.data.TeamDetailBindingBase;
import app.font.WeightValue;
import app.foundation.LayoutOrientation;
import app.functions.Function2;
import app.graphics.OutlineShape;
import app.internal.Intrinsics;
import app.internal.TypeIntrinsics;
import app.lazy.KeyIndexMap;
import app.pager.PageItemInfo;
import app.ranges.RangeUtils;
import app.scroll.ScrollOrientation;
import app.text.ParagraphEntry;
import app.text.ParagraphLayout;
import app.text.TextLayout;
import app.text.TextRangeUtil;
import app.time.TimeSource;
import app.unit.ConstraintBuilder;
import app.unit.ConstraintValues;
import app.unit.DensityScope;
import app.unit.SizeUtil;

import com.google.android.gms.internal.measurement.p9_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class LayoutUtils implements FlagSupplier, TimeSource {
    /**
     * There are two separate instances, and they behave the same because the class has no instance
     * fields.
     */
    public static final LayoutUtils INSTANCE = new LayoutUtils();
    public static final LayoutUtils INSTANCE_ALT = new LayoutUtils();

    /**
     * Builds an AnimatedValue from the boxed value, the shared float converter and 0.01, passing 8
     * as the final argument.
     */
    public static AnimatedValue floatSpring(
            float value
    ) {
        return new AnimatedValue<>(
                Float.valueOf(value),
                VectorConverters.floatConverter,
                Float.valueOf(0.01f),
                8
        );
    }

    /**
     * Puts start in the high 32 bits and end in the low 32 bits, with the mask keeping end inside
     * the low half. For example, start 3 and end 7 give 3 << 32 | 7 = 12884901895. Start is
     * checked first, so start -1 with end -2 reports the start message.
     */
    public static final long packTextRange(
            int start,
            int end
    ) {
        if ((start >= 0 ? 1 : 0) != 0) {
            if ((end >= 0 ? 1 : 0) != 0) {
                return (long) start << 32 | (long) end & 4294967295L;
            } else {
                throw new IllegalArgumentException(("end cannot be negative. [start: " + start + ", end: " + end + "]").toString());
            }
        } else throw new IllegalArgumentException(("start cannot be negative. [start: " + start + ", end: " + end + "]").toString());
    }

    /**
     * For Horizontal, the width bounds take the first two slots and the height bounds the last
     * two; any other orientation swaps them. For example, a vertical call with width 0..100 and
     * height 0..50 builds create(0, 50, 0, 100).
     */
    public static long flipConstraints(
            long constraints,
            LayoutOrientation orientation
    ) {
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        LayoutOrientation it = LayoutOrientation.Horizontal;
        return ConstraintBuilder.create(
                orientation == it ? ConstraintValues.minWidth(constraints) : ConstraintValues.minHeight(constraints),
                orientation == it ? ConstraintValues.maxWidth(constraints) : ConstraintValues.maxHeight(constraints),
                orientation == it ? ConstraintValues.minHeight(constraints) : ConstraintValues.minWidth(constraints),
                orientation == it ? ConstraintValues.maxHeight(constraints) : ConstraintValues.maxWidth(constraints)
        );
    }

    /**
     * Each mask bit keeps one bound from the input: 1 keeps min width, 2 max width, 4 min height
     * and 8 max height. A clear width bit takes the passed argument, while a clear height bit
     * gives 0. For example, mask 12 keeps both height bounds and uses the passed minWidth and
     * maxWidth.
     */
    public static long copyWithDefaults(
            long constraints,
            int minWidth,
            int maxWidth,
            int mask

    ) {
        return ConstraintBuilder.create(
                (mask & 1) != 0 ? ConstraintValues.minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? ConstraintValues.maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? ConstraintValues.minHeight(constraints) : 0,
                (mask & 8) != 0 ? ConstraintValues.maxHeight(constraints) : 0
        );
    }

    /**
     * Returns 0 for regular, 1 for bold, 2 for italic and 3 for both. A weight at or above
     * WeightValue.boldThreshold counts as bold, and only style value 1 counts as italic.
     */
    public static final int resolveFontVariant(
            WeightValue fontWeight,
            int fontStyle
    ) {
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        boolean isBold = fontWeight.compareTo(WeightValue.boldThreshold) >= 0;
        boolean isItalic = fontStyle == 1;
        if (isItalic && isBold) {
            return 3;
        } else if (isBold) {
            return 1;
        } else if (isItalic) {
            return 2;
        }
        return 0;
    }

    /**
     * First picks which character's bidi run to compare with the paragraph direction. It then
     * finds the paragraph holding the offset and asks that paragraph for the horizontal position
     * at its local offset.
     */
    public static final float getCursorHorizontalPosition(
            TextLayout textLayout,
            int offset,
            boolean usePrimaryDirection,
            boolean preferUpstream
    ) {
        int charOffset;

        // The condition holds when usePrimaryDirection equals preferUpstream. In that case the
        // character before the offset is used, clamped so offset 0 still reads character 0. When
        // the two flags differ, the offset itself is used.
        if ((!usePrimaryDirection || preferUpstream) && (usePrimaryDirection || !preferUpstream)) {
            charOffset = Math.max(offset - 1, 0);
        } else {
            charOffset = offset;
        }
        // True when that character's run matches the paragraph direction at the offset. This
        // computed flag, not the caller's, is what reaches the paragraph.
        boolean isPrimaryDirection = textLayout.getBidiRunDirection(charOffset) == textLayout.getParagraphDirection(offset);
        ParagraphLayout paragraphs = textLayout.paragraphs;
        paragraphs.checkOffset(offset);
        // An offset equal to the full text length goes straight to the last paragraph instead of
        // through the index search.
        boolean isEndOffset = offset == paragraphs.intrinsics.text.length();
        ArrayList infos = paragraphs.paragraphInfos;
        ParagraphEntry entry = (ParagraphEntry) infos.get(isEndOffset ? ListUtils.lastIndex(infos) : RangeUtils.paragraphIndex(offset, infos));
        return entry.paragraph.getHorizontalPosition(entry.toLocalOffset(offset), isPrimaryDirection);
    }

    /**
     * Prefixes valueType with "java/lang/" and passes a copy of the varargs on. For example,
     * "String" with "length()I" yields {"java/lang/String.length()I"}.
     */
    public static LinkedHashSet javaLangSignatures(
            String valueType,
            String... signatures
    ) {
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        return buildMemberSignatures("java/lang/".concat(valueType), Arrays.copyOf(
                signatures,
                signatures.length
        ));
    }

    /**
     * Works like javaLangSignatures but uses the "java/util/" prefix.
     */
    public static LinkedHashSet javaUtilSignatures(
            String className,
            String... signatures
    ) {
        return buildMemberSignatures("java/util/".concat(className), Arrays.copyOf(
                signatures,
                signatures.length
        ));
    }

    // Shifts or shrinks range1 by the part of it that range2 covers.
    public static final long mergeTextRanges(
            long range1,
            long range2
    ) {
        // Starts from range1's bounds, which range2 only adjusts.
        int mergedStart = TextRangeUtil.getMin(range1);
        int mergedEnd = TextRangeUtil.getMax(range1);

        // The comparisons are strict, so ranges that only touch are not treated as overlapping.
        // For example, 5..10 and 10..12 fall through with no change.
        if (TextRangeUtil.getMin(range2) < TextRangeUtil.getMax(range1) && TextRangeUtil.getMin(range1) < TextRangeUtil.getMax(range2)) {
            // When range2 covers all of range1, range1 collapses to an empty range at range2's
            // start. For example, 5..10 with 4..12 gives 4..4.
            if (TextRangeUtil.getMin(range2) <= TextRangeUtil.getMin(range1) && TextRangeUtil.getMax(range1) <= TextRangeUtil.getMax(range2)) {
                mergedStart = TextRangeUtil.getMin(range2);
                mergedEnd = mergedStart;
            } else if (TextRangeUtil.getMin(range1) <= TextRangeUtil.getMin(range2) && TextRangeUtil.getMax(range2) <= TextRangeUtil.getMax(range1)) {
                // When range2 lies inside range1, only the end moves back by range2's length. For
                // example, 5..10 with 6..8 gives 5..8.
                mergedEnd -= TextRangeUtil.getLength(range2);
            } else if (mergedStart < TextRangeUtil.getMax(range2) && TextRangeUtil.getMin(range2) <= mergedStart) {
                // When range2 overlaps range1's start, the start moves to range2's start and the
                // end drops by range2's length. For example, 5..10 with 3..7 gives 3..6.
                mergedStart = TextRangeUtil.getMin(range2);
                mergedEnd -= TextRangeUtil.getLength(range2);
            } else {
                // When range2 overlaps range1's end, the end is cut to range2's start. For
                // example, 5..10 with 8..12 gives 5..8.
                mergedEnd = TextRangeUtil.getMin(range2);
            }
        } else if (mergedEnd > TextRangeUtil.getMin(range2)) {
            // With no overlap and range1 ending after range2 starts, range2 lies wholly before
            // range1, so both bounds shift left by its length. For example, 5..10 with 2..4 gives
            // 3..8. A range2 after range1 leaves range1 unchanged.
            mergedStart -= TextRangeUtil.getLength(range2);
            mergedEnd -= TextRangeUtil.getLength(range2);
        }

        return packTextRange(mergedStart, mergedEnd);
    }

    @Override
    public Object get() {
        List entries = TeamDetailBindingBase.entries;
        return (int) p9_2.d.zza().r();
    }

    public static final float getPixelOffset(
            DensityScope density,
            int index,
            int columnCount,
            int totalSpacing,
            int gap,
            int paddingStart,
            int paddingEnd
    ) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        return (float) paddingStart;
    }

    /**
     * Rounds up and then truncates to int, so 2.1 gives 3 and -2.5 gives -2.
     */
    public static final int ceilToInt(
            float value
    ) {
        return (int) (float) Math.ceil(value);
    }

    /**
     * A max bound of Integer.MAX_VALUE is treated as unbounded. Vertical checks only the max
     * height, and any other orientation checks only the max width; an unbounded value throws
     * IllegalStateException.
     */
    public static final void checkScrollableConstraints(
            long constraints,
            ScrollOrientation orientation
    ) {
        boolean hasFiniteHeight;
        boolean hasFiniteWidth;
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        ScrollOrientation it = ScrollOrientation.Vertical;
        if (orientation == it) {
            if (ConstraintValues.maxHeight(constraints) != Integer.MAX_VALUE) {
                hasFiniteHeight = true;
            } else {
                hasFiniteHeight = false;
            }

            if (!hasFiniteHeight) {
                String message = "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.";
                throw new IllegalStateException(message.toString());
            }
        } else {
            if (ConstraintValues.maxWidth(constraints) != Integer.MAX_VALUE) {
                hasFiniteWidth = true;
            } else {
                hasFiniteWidth = false;
            }

            if (!hasFiniteWidth) {
                String message = "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.";
                throw new IllegalStateException(message.toString());
            }
        }

    }

    /**
     * Both clip helpers make the same call with zeros and true. They differ only in the shape
     * argument and the final int, and clipRectangle passes null for the shape.
     */
    public static final androidx.compose.ui.e_2 clipToShape(
            androidx.compose.ui.e_2 modifier,
            OutlineShape shape
    ) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(shape, "shape");
        return androidx.compose.ui.graphics.a_2.b(
                modifier,
                0.0f,
                0.0f,
                shape,
                true,
                124927
        );
    }

    public static final androidx.compose.ui.e_2 clipRectangle(
            androidx.compose.ui.e_2 modifier
    ) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return androidx.compose.ui.graphics.a_2.b(
                modifier,
                0.0f,
                0.0f,
                null,
                true,
                126975
        );
    }

    /**
     * Reads the start by shifting right 32 bits and the end through TextRangeUtil.getEnd, then
     * clamps both to 0..max. If neither value changed, the original long is returned as is;
     * otherwise the two are repacked. For example, start 3 and end 20 with max 10 give 3..10.
     */
    public static final long coerceMaxSize(
            long range,
            int max
    ) {
        int width = (int) (range >> 32);
        int coercedWidth = RangeUtils.coerceIn(width, 0, max);
        int height = RangeUtils.coerceIn(TextRangeUtil.getEnd(range), 0, max);
        return coercedWidth == width && height == TextRangeUtil.getEnd(range) ? range
                : packTextRange(coercedWidth, height);
    }

    /**
     * Wraps each parameter descriptor as a void constructor signature, keeping input order. For
     * example, "I" becomes "<init>(I)V".
     */
    public static String[] constructorSignatures(
            String... constructors
    ) {
        ArrayList list = new ArrayList(constructors.length);
        int i = 0;
        for (int length = constructors.length; i < length; ++i) {
            list.add("<init>(" + constructors[i] + ")V");
        }

        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Tries nearestIndex first, so a key still at its old slot needs no map lookup, and then asks
     * the map. It falls back to nearestIndex when the element is null, the map is empty or the key
     * is absent.
     */
    public static final int indexOfElement(
            KeyIndexMap keyIndexMap,
            Object element,
            int nearestIndex
    ) {
        Intrinsics.checkNotNullParameter(keyIndexMap, "<this>");
        if (element != null && keyIndexMap.getItemCount() != 0) {
            if (nearestIndex < keyIndexMap.getItemCount()
                    && Intrinsics.areEqual(element, keyIndexMap.getKey(nearestIndex))) {
                return nearestIndex;
            }
            int index = keyIndexMap.getIndex(element);
            if (index != -1) {
                return index;
            }
        }
        return nearestIndex;
    }

    /**
     * Vertical items use the height from the packed size, and any other orientation uses the width
     * from its high 32 bits.
     */
    public static final int getMainAxisSize(
            PageItemInfo item
    ) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return item.getOrientation() == ScrollOrientation.Vertical ? SizeUtil.height(item.getSize())
                : (int) (item.getSize() >> 32);
    }

    /**
     * Each entry is internalName + '.' + signature. The LinkedHashSet keeps input order and drops
     * repeats, so passing "a()V" twice yields one entry.
     */
    public static LinkedHashSet buildMemberSignatures(
            String internalName,
            String... signatures
    ) {
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        LinkedHashSet set = new LinkedHashSet();
        int i = 0;
        for (int length = signatures.length; i < length; ++i) {
            set.add(internalName + '.' + signatures[i]);
        }

        return set;
    }

    /**
     * The arity check runs before the call, so a function of the wrong arity fails at that check
     * rather than inside invoke. The composable then receives 1 as its int argument.
     */
    public static final void composeInternal(
            ComposerScope composer,
            Function2 composable
    ) {
        Intrinsics.checkNotNullParameter(composer, "composer");
        Intrinsics.checkNotNullParameter(composable, "composable");
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(2, composable);
        composable.invoke(composer, Integer.valueOf(1));
    }

    /**
     * Interpolates linearly: progress 0 gives a and 1 gives b. For example, 0.25 between 10 and 20
     * gives 12.5. Progress outside 0..1 extrapolates instead of clamping.
     */
    public static final float lerpFloat(
            float a,
            float b,
            float progress
    ) {
        return (1 - progress) * a + progress * b;
    }

    /**
     * Uses the same main/cross mapping as flipConstraints. Horizontal makes width the main axis,
     * and any other orientation makes height the main axis.
     */
    public static final long orientConstraints(
            long constraints,
            LayoutOrientation orientation
    ) {
        int minMain;
        int maxMain;
        int minCross;
        int maxCross;
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        if (orientation == LayoutOrientation.Horizontal) {
            minMain = ConstraintValues.minWidth(constraints);
            maxMain = ConstraintValues.maxWidth(constraints);
            minCross = ConstraintValues.minHeight(constraints);
            maxCross = ConstraintValues.maxHeight(constraints);
        } else {
            minMain = ConstraintValues.minHeight(constraints);
            maxMain = ConstraintValues.maxHeight(constraints);
            minCross = ConstraintValues.minWidth(constraints);
            maxCross = ConstraintValues.maxWidth(constraints);
        }

        return ConstraintBuilder.create(minMain, maxMain, minCross, maxCross);
    }

    /**
     * Reads the wall clock, so successive values can jump when the system time changes.
     */
    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
