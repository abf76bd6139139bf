/*
 * Renders a swipeable chat-thread row with Jetpack Compose. ThreadMessage resolves its omitted
 * arguments, then passes two lambdas to SwipeToDismissPartial. One draws a colored, click-handled
 * box holding TrashIcon. The other lays out SwipeToDismissContent from four slot lambdas, one of
 * which wraps ThreadHeader. Each function builds a dirty bit mask with one three-bit group per
 * parameter and skips its body when that mask and r() allow it. Each then installs a restart
 * lambda on the scope from X(), and that lambda calls the same function again with the resolved
 * arguments.
 */
package app.chat.thread;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.appcompat.widget.i0_2;
import androidx.appcompat.widget.i1_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e_2$a;

import app.avatar.Avatar;
import app.swipe.SwipeToDismissKt;
import app.theme.AppTypography;

import app.misc.c1_2;

import i0.a3_2;
import i0.q1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.d2_2;
import l0.e0_2$b;
import l0.k2_2;
import l0.r3_2;
import l0.z2_2;

import r1.e_2$a_2$a;
import r1.e_2$a_2$d;
import r1.e_2$a_2$f;

import u.q0_2;

import y.m1_2;
import y.t1_2;
import y.v1_2;
import y.w1_2;

public final class ThreadMessageComposablesKt {
    /**
     * Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mark modifier, messageAuthor, onDismiss and
     * contentPadding as omitted; the seven non-null checks throw before anything is composed. The
     * same dismissState object is captured by the background click handler and also passed to
     * SwipeToDismissPartial, so both receive one instance.
     */
    public static final void ThreadMessage(List<CommThreadChip> threadChips, String threadDatetime, String threadTitle,
            List<Avatar> avatars, String message, boolean showIndicator, List<String> underMessageInfo,
            boolean swipeEnabled, Function0<Unit> onMessageClick, androidx.compose.ui.e_2 modifier,
            String messageAuthor, Function1<? super i0.c0_2, Unit> onDismiss, m1_2 contentPadding,
            l0.j_2 composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(threadChips, "threadChips");
        Intrinsics.checkNotNullParameter(threadDatetime, "threadDatetime");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        Intrinsics.checkNotNullParameter(avatars, "avatars");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(underMessageInfo, "underMessageInfo");
        Intrinsics.checkNotNullParameter(onMessageClick, "onMessageClick");
        l0.k_2 restartComposer = composer.o(1054095230);
        // Each default bit replaces its argument outright: defaults containing 0x400 make
        // resolvedAuthor null even when messageAuthor was given, and 0x800 substitutes
        // EmptyCallback.INSTANCE for onDismiss.
        androidx.compose.ui.e_2 resolvedModifier = (defaults & 0x200) != 0 ? androidx.compose.ui.e_2.a_2.c : modifier;
        String resolvedAuthor = (defaults & 0x400) != 0 ? null : messageAuthor;
        Function1 dismissCallback;
        if ((defaults & 0x800) != 0) {
            dismissCallback = EmptyCallback.INSTANCE;
        } else {
            dismissCallback = onDismiss;
        }
        m1_2 resolvedPadding = (defaults & 0x1000) != 0 ? ThreadMessageDefaults.contentPadding : contentPadding;
        e0_2$b traceMarker = l0.e0_2.a_5;
        i0.c0_2 dismissState = q1_2.a(restartComposer);
        float swipeWidth = ThreadMessageDefaults.swipeWidth;
        Function1 dismissAction = dismissCallback;
        // Background revealed while the message is swiped; clicking it dismisses the message.
        final class DismissBackground extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                y.h_2 scope = (y.h_2) o;
                l0.j_2 innerComposer = (l0.j_2) o1;
                int flags = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SwipeToDismissPartial");
                // The body is bypassed only when flags & 0x51 equals 16 and r() returns true:
                // flags 0x10 can skip, while 0x11 (bit 0 set) or 0x50 (bit 6 set) always rebuild
                // the background.
                if ((flags & 0x51) == 16 && innerComposer.r()) {
                    innerComposer.w();
                } else {
                    e0_2$b innerTraceMarker = l0.e0_2.a_5;
                    androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.layout.e_2.d(
                            androidx.compose.foundation.c_2.b(androidx.compose.ui.e_2.a_2.c,
                                    ThreadMessageDefaults.swipeBackgroundColor, c1_2.a));
                    // The click handler is cached here: a new BackgroundClickHandler is built and
                    // stored with A() only when H() reports true for dismissAction or
                    // dismissState, or f() returns l0.j_2.a_2.a; otherwise the earlier handler
                    // object is passed to the click wrapper again.
                    innerComposer.e(511388516);
                    Function1<i0.c0_2, Unit> action = dismissAction;
                    boolean actionChanged = innerComposer.H(action);
                    i0.c0_2 state = dismissState;
                    boolean anyChanged = actionChanged | innerComposer.H(state);
                    Object remembered = innerComposer.f();
                    if (anyChanged || remembered == l0.j_2.a_2.a) {
                        remembered = new BackgroundClickHandler(action, state);
                        innerComposer.A(remembered);
                    }
                    innerComposer.E();
                    androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.e_2.c(backgroundModifier,
                            false, (Function0) remembered, 7);
                    x0.b_2 alignment = x0.a_2.a_3.e;
                    innerComposer.e(733328855);
                    p1.d0_2 measurePolicy = y.f_2.c(alignment, false, innerComposer);
                    innerComposer.e(-1323940314);
                    int keyHash = k1.c_2.n(innerComposer);
                    d2_2 locals = innerComposer.y();
                    r1.e_2.u.getClass();
                    e_2$a nodeFactory = r1.e_2.a_2.b_5;
                    s0.a_2 boxContent = p1.u_2.a(clickableModifier);
                    // If the value from t() is not an l0.d_2, k1.c_2.t() runs and the Java
                    // statement throw null raises a NullPointerException, so the box node is never
                    // started.
                    if (!(innerComposer.t() instanceof l0.d_2)) {
                        k1.c_2.t();
                        throw null;
                    }
                    innerComposer.q();
                    // After q(), the node comes from nodeFactory when l() is true, otherwise z()
                    // is called; measure policy and locals are then applied in that order, and the
                    // key hash setter runs only when l() is true or f() differs from keyHash.
                    if (innerComposer.l()) {
                        innerComposer.u(nodeFactory);
                    } else {
                        innerComposer.z();
                    }
                    a0.f_2.A(innerComposer, measurePolicy, r1.e_2.a_2.f_4);
                    a0.f_2.A(innerComposer, locals, r1.e_2.a_2.e_4);
                    e_2$a_2$a setKeyHash = r1.e_2.a_2.i;
                    if (innerComposer.l() || !Intrinsics.areEqual(innerComposer.f(), keyHash)) {
                        g.u_2.b(keyHash, innerComposer, keyHash, setKeyHash);
                    }
                    g.s_2.b(0, boxContent, new z2_2<>(innerComposer), innerComposer, 2058660585);
                    // Defaults 3 sets both the modifier bit (1) and the tint bit (2), so TrashIcon
                    // ignores the null and 0L passed here and uses its own plain modifier and
                    // default tint.
                    ThreadMessageComposablesKt.TrashIcon(null, 0L, innerComposer, 0, 3);
                    innerComposer.E();
                    innerComposer.F();
                    innerComposer.E();
                    innerComposer.E();
                }
                return Unit.INSTANCE;
            }

            public DismissBackground() {
                super(3);
            }
        }
        // DismissBackground captures dismissAction and dismissState, so its handler always sees
        // the resolved onDismiss, including EmptyCallback.INSTANCE when bit 0x800 was set.
        s0.a_2 background = s0.b_2.b(restartComposer, 1950102549, new DismissBackground());
        // These copies hold the resolved values for DismissContent and for the restart lambda at
        // the end, which therefore passes the resolved modifier, author, callback and padding
        // rather than the raw arguments.
        Function1 restartOnDismiss = dismissCallback;
        androidx.compose.ui.e_2 contentModifier = resolvedModifier;
        m1_2 paddingValues = resolvedPadding;
        String author = resolvedAuthor;
        final class DismissContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                v1_2 scope = (v1_2) o;
                l0.j_2 innerComposer = (l0.j_2) o1;
                int flags = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SwipeToDismissPartial");
                // Same skip rule as the background lambda: flags & 0x51 must equal 16 and r() must
                // return true.
                if ((flags & 0x51) == 16 && innerComposer.r()) {
                    innerComposer.w();
                } else {
                    e0_2$b innerTraceMarker = l0.e0_2.a_5;
                    boolean indicator = showIndicator;
                    Function0<Unit> clickAction = onMessageClick;
                    // The four slot lambdas follow SwipeToDismissContent's parameter order: chips
                    // go to the top slot, avatars to the leading slot, the header to the middle
                    // slot and underMessageInfo to the bottom slot; ThreadHeaderContent also
                    // receives changed and changed1.
                    s0.a_2 chipsContent = s0.b_2.b(innerComposer, -606670287, new ThreadChipsContent(threadChips));
                    s0.a_2 avatarsContent = s0.b_2.b(innerComposer, 1941279218, new AvatarsContent(avatars));
                    s0.a_2 headerContent = s0.b_2.b(innerComposer, 194261427,
                            new ThreadHeaderContent(threadTitle, threadDatetime, message, author, changed, changed1));
                    s0.a_2 infoContent = s0.b_2.b(innerComposer, -1552756364,
                            new UnderMessageInfoContent(underMessageInfo));
                    androidx.compose.ui.e_2 rowModifier = contentModifier;
                    m1_2 rowPadding = paddingValues;
                    int outerFlags = changed;
                    // The flags move ThreadMessage's three-bit groups into SwipeToDismissContent's
                    // slots. showIndicator's group (bits 16-18 of changed) shifted right by 15
                    // lands in 0xe, and onMessageClick's (bits 25-27) shifted by 21 lands in 0x70.
                    // The modifier's group (bits 28-30) shifted by 9 lands in 0x380000, and
                    // contentPadding's 0x380 in changed1 shifted left by 15 lands in 0x1c00000.
                    // The constant 0x36d80 sets 0x180, 0xc00, 0x6000 and 0x30000, the values
                    // SwipeToDismissContent writes for its four defaulted slot lambdas, so no k()
                    // check runs for them.
                    ThreadMessageComposablesKt.SwipeToDismissContent(indicator, clickAction, chipsContent,
                            avatarsContent, headerContent, infoContent, rowModifier, rowPadding, innerComposer,
                            changed1 << 15 & 0x1c00000 | (outerFlags >> 9 & 0x380000
                                    | (outerFlags >> 15 & 0xe | 0x36d80 | outerFlags >> 21 & 0x70)),
                            0);
                }
                return Unit.INSTANCE;
            }

            public DismissContent() {
                super(3);
            }
        }
        // changed >> 9 & 0xe000 moves swipeEnabled's group (bits 22-24) into the fifth parameter
        // slot. 0x1b6 = 0x6 | 0x30 | 0x180 gives swipeWidth and the two lambdas group value 3. The
        // trailing 72 = 0x8 | 0x40 flags the fourth and seventh arguments, the null and the 0L, as
        // defaulted.
        SwipeToDismissKt.SwipeToDismissPartial(swipeWidth, background,
                s0.b_2.b(restartComposer, 1931905255, new DismissContent()), null, swipeEnabled, dismissState, 0L,
                restartComposer, changed >> 9 & 0xe000 | 0x1b6, 72);
        // When X() returns a scope, its d field gets a lambda that calls ThreadMessage again with
        // the captured values, changed with bit 0 set passed through da.x_2.H, and the original
        // defaults, so the default bits resolve the same way on every rerun.
        k2_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            final class ThreadMessageRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    l0.j_2 innerComposer = (l0.j_2) o;
                    ((Number) o1).intValue();
                    ThreadMessageComposablesKt.ThreadMessage(threadChips, threadDatetime, threadTitle, avatars,
                            message, showIndicator, underMessageInfo, swipeEnabled, onMessageClick, contentModifier,
                            author, restartOnDismiss, paddingValues, innerComposer, da.x_2.H(changed | 1),
                            da.x_2.H(changed1), defaults);
                    return Unit.INSTANCE;
                }

                public ThreadMessageRestart() {
                    super(2);
                }
            }
            restartScope.d = new ThreadMessageRestart();
        }
    }

    /**
     * Draws one y.f_2.a box whose background is color, applied over wb.a_2.f(modifier, e0.h_2.a).
     * Defaults value 1 omits the modifier; value 2 omits color, which is then taken from i() of
     * the i0.l_2 read through i0.m_2.a_5.
     */
    public static final void ColoredBackground(androidx.compose.ui.e_2 modifier, long color, l0.j_2 composer,
            int changed, int defaults) {
        l0.k_2 restartComposer = composer.o(428539554);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // Modifier group: 6 when defaulted; when the caller left the group at zero, 4 or 2
            // from H(modifier); otherwise the caller's bits are kept.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.H(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x5b keeps bit 0 plus bits 1, 3, 4 and 6, and 18 requires bits 1 and 4 alone. With
        // changed 0, H(modifier) false and color defaulted, the mask is 2 | 16 = 18, so the body
        // is skipped when r() is true. A color group of 32 or bit 0 set in changed forces the body
        // to run. The color group exists only inside this test and is never stored in dirty.
        if ((((changed & 0x70) == 0
                ? dirty | ((defaults & 2) == 0 && restartComposer.i(color) ? 32 : 16)
                : dirty) & 0x5b) == 18 && restartComposer.r()) {
            restartComposer.w();
        } else {
            restartComposer.y0();
            // When bit 0 of changed is set and b0() returns false, the defaults are not
            // re-resolved, so the modifier and color received are kept as they are; y0() and V()
            // bracket this step.
            if ((changed & 1) != 0 && !restartComposer.b0()) {
                restartComposer.w();
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.e_2.a_2.c;
                }
                if ((defaults & 2) != 0) {
                    e0_2$b traceMarker = l0.e0_2.a_5;
                    color = ((i0.l_2) restartComposer.G(i0.m_2.a_5)).i();
                }
            }
            restartComposer.V();
            e0_2$b traceMarker = l0.e0_2.a_5;
            y.f_2.a(androidx.compose.foundation.c_2.c(wb.a_2.f(modifier, e0.h_2.a), color), restartComposer, 0);
        }
        // These are the values after any default substitution, and the restart lambda hands them
        // back together with changed | 1 and the unchanged defaults.
        androidx.compose.ui.e_2 finalModifier = modifier;
        long finalColor = color;
        k2_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            final class ColoredBackgroundRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    l0.j_2 innerComposer = (l0.j_2) o;
                    ((Number) o1).intValue();
                    ThreadMessageComposablesKt.ColoredBackground(finalModifier, finalColor, innerComposer,
                            da.x_2.H(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ColoredBackgroundRestart() {
                    super(2);
                }
            }
            restartScope.d = new ColoredBackgroundRestart();
        }
    }

    /**
     * Builds one message row: an outer t1_2 row with y.a_2.g(16) whose modifier chains
     * resolvedModifier, a cached ContentClickAction and resolvedPadding. Inside it, an inner row
     * with y.a_2.g(8) holds the indicator slot and leadingContent, followed by a y.m_2 column
     * emitting topContent, middleContent and bottomContent. Defaults bits 1 through 0x80 follow
     * the eight parameters in order. Only modifier (0x40) and contentPadding (0x80) get
     * replacement values; the others are only marked in dirty.
     */
    public static final void SwipeToDismissContent(boolean showIndicator, Function0 onClick, Function2 topContent,
            Function2 leadingContent, Function2 middleContent, Function2 bottomContent,
            androidx.compose.ui.e_2 modifier, m1_2 contentPadding, l0.j_2 composer, int changed, int defaults) {
        l0.k_2 restartComposer = composer.o(954547479);
        int dirty;
        // Each parameter owns a three-bit group starting at bit 1 (0xe, 0x70, 0x380, up to
        // 0x1c00000). A defaulted parameter gets group value 3, and a group the caller left at
        // zero gets 4-style or 2-style bits from the c(), k() or H() result.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.c(showIndicator) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.k(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.k(topContent) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.k(leadingContent) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.k(middleContent) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.k(bottomContent) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        androidx.compose.ui.e_2 resolvedModifier;
        // The resolved modifier and padding start out as the raw arguments and are replaced only
        // after the skip test passes, so a skipped pass leaves the raw values for the restart
        // lambda.
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            resolvedModifier = modifier;
        } else if ((0x380000 & changed) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.H(modifier) ? 1048576 : 524288;
        } else {
            resolvedModifier = modifier;
        }
        int paddingDefault = defaults & 0x80;
        m1_2 resolvedPadding;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
            resolvedPadding = contentPadding;
        } else if ((0x1c00000 & changed) == 0) {
            resolvedPadding = contentPadding;
            dirty |= restartComposer.H(contentPadding) ? 8388608 : 4194304;
        } else {
            resolvedPadding = contentPadding;
        }
        // 0x16db6db is bit 0 plus bits 1 and 3 of each of the eight groups, and 4793490 (0x492492)
        // is bit 1 of each group. The body is skipped only when bit 0 is clear, every parameter
        // sits at group value 1 or 3, and r() returns true.
        if ((0x16db6db & dirty) == 4793490 && restartComposer.r()) {
            restartComposer.w();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (paddingDefault != 0) {
                resolvedPadding = ThreadMessageDefaults.contentPadding;
            }
            e0_2$b traceMarker = l0.e0_2.a_5;
            // ContentClickAction is cached like the background handler: it is rebuilt and stored
            // with M0() only when H(onClick) is true or e0() returns l0.j_2.a_2.a.
            restartComposer.e(1157296644);
            boolean clickChanged = restartComposer.H(onClick);
            Object remembered = restartComposer.e0();
            if (clickChanged || remembered == l0.j_2.a_2.a) {
                remembered = new ContentClickAction(onClick);
                restartComposer.M0(remembered);
            }
            restartComposer.U(false);
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.e_2.c(resolvedModifier, false, (Function0) remembered, 7),
                    resolvedPadding);
            x0.b_2.b_3 centerVertically = x0.a_2.a_3.k;
            y.a_2.h_2 rowArrangement = y.a_2.g(16);
            restartComposer.e(693286680);
            p1.d0_2 rowPolicy = t1_2.a(rowArrangement, centerVertically, restartComposer);
            restartComposer.e(-1323940314);
            int rowKeyHash = k1.c_2.n(restartComposer);
            d2_2 rowLocals = restartComposer.P();
            r1.e_2.u.getClass();
            e_2$a nodeFactory = r1.e_2.a_2.b_5;
            s0.a_2 rowContent = p1.u_2.a(rowModifier);
            // applier is read once from field a and reused for the three type checks in this
            // method, each of which ends in throw null when it is not an l0.d_2.
            l0.d_2 applier = restartComposer.a;
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            restartComposer.q();
            // The outer row, the leading row and the column all follow this order: node creation
            // or z(), then measure policy, then locals, then the key hash, which is set only when
            // M is true or e0() differs from it.
            if (restartComposer.M) {
                restartComposer.u(nodeFactory);
            } else {
                restartComposer.z();
            }
            e_2$a_2$d setMeasurePolicy = r1.e_2.a_2.f_4;
            a0.f_2.A(restartComposer, rowPolicy, setMeasurePolicy);
            e_2$a_2$f setLocals = r1.e_2.a_2.e_4;
            a0.f_2.A(restartComposer, rowLocals, setLocals);
            e_2$a_2$a setKeyHash = r1.e_2.a_2.i;
            if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), rowKeyHash)) {
                i1_2.c(rowKeyHash, restartComposer, rowKeyHash, setKeyHash);
            }
            i.b_2.b(0, rowContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
            w1_2 rowScope = w1_2.a;
            androidx.compose.ui.e_2 leadingModifier = rowScope.b(1.0F, true);
            float spacing = 8;
            y.a_2.h_2 leadingArrangement = y.a_2.g(spacing);
            restartComposer.e(693286680);
            p1.d0_2 leadingPolicy = t1_2.a(leadingArrangement, centerVertically, restartComposer);
            restartComposer.e(-1323940314);
            int leadingKeyHash = k1.c_2.n(restartComposer);
            d2_2 leadingLocals = restartComposer.P();
            s0.a_2 leadingRowContent = p1.u_2.a(leadingModifier);
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            restartComposer.q();
            if (restartComposer.M) {
                restartComposer.u(nodeFactory);
            } else {
                restartComposer.z();
            }
            a0.f_2.A(restartComposer, leadingPolicy, setMeasurePolicy);
            a0.f_2.A(restartComposer, leadingLocals, setLocals);
            if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), leadingKeyHash)) {
                i1_2.c(leadingKeyHash, restartComposer, leadingKeyHash, setKeyHash);
            }
            i.b_2.b(0, leadingRowContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
            // Both branches pass the same modifier built by layout.e_2.k(companion, spacing) with
            // spacing 8, so the slot before leadingContent is built from identical input either
            // way. ColoredBackground gets changed 6 and defaults 2, so its 0L is replaced by the
            // color read through i0.m_2.a_5.
            if (showIndicator) {
                restartComposer.e(-2022834104);
                ColoredBackground(androidx.compose.foundation.layout.e_2.k(companion, spacing), 0L, restartComposer, 6,
                        2);
            } else {
                restartComposer.e(-2022834019);
                da.x_2.g(androidx.compose.foundation.layout.e_2.k(companion, spacing), restartComposer, 6);
            }
            restartComposer.U(false);
            // leadingContent's group sits in bits 10-12 (0x1c00); shifting right by 9 moves it to
            // 0xe, the position a one-argument slot lambda reads. A defaulted slot's 0xc00, for
            // example, becomes 6.
            leadingContent.invoke(restartComposer, dirty >> 9 & 0xe);
            restartComposer.U(false);
            restartComposer.U(true);
            restartComposer.U(false);
            restartComposer.U(false);
            // The column takes rowScope.b(5.0F, true) against the leading row's rowScope.b(1.0F,
            // true), and y.a_2.g(0) between its children.
            androidx.compose.ui.e_2 columnModifier = rowScope.b(5.0F, true);
            y.a_2.h_2 columnArrangement = y.a_2.g(0);
            x0.b_2.a_2 start = x0.a_2.a_3.m;
            restartComposer.e(-483455358);
            p1.d0_2 columnPolicy = y.m_2.a(columnArrangement, start, restartComposer);
            restartComposer.e(-1323940314);
            int columnKeyHash = k1.c_2.n(restartComposer);
            d2_2 columnLocals = restartComposer.P();
            s0.a_2 columnContent = p1.u_2.a(columnModifier);
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            restartComposer.q();
            if (restartComposer.M) {
                restartComposer.u(nodeFactory);
            } else {
                restartComposer.z();
            }
            a0.f_2.A(restartComposer, columnPolicy, setMeasurePolicy);
            a0.f_2.A(restartComposer, columnLocals, setLocals);
            if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), columnKeyHash)) {
                i1_2.c(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);
            }
            i.b_2.b(0, columnContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
            // Each slot's group is moved to 0xe: top from 0x380 by 6, middle from 0xe000 by 12,
            // bottom from 0x70000 by 15. The three slots are emitted top to bottom in this order.
            topContent.invoke(restartComposer, dirty >> 6 & 0xe);
            middleContent.invoke(restartComposer, dirty >> 12 & 0xe);
            bottomContent.invoke(restartComposer, dirty >> 15 & 0xe);
            restartComposer.U(false);
            restartComposer.U(true);
            restartComposer.U(false);
            g.u_2.c(restartComposer, false, false, true, false);
            restartComposer.U(false);
        }
        k2_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            // The restart lambda receives resolvedModifier and resolvedPadding, which are the raw
            // arguments when the body was skipped and the substituted defaults otherwise, plus the
            // original changed and defaults.
            restartScope.d = new SwipeToDismissContentRestart(showIndicator, onClick, topContent, leadingContent,
                    middleContent, bottomContent, resolvedModifier, resolvedPadding, changed, defaults);
        }
    }

    /**
     * Emits the delete drawable and then the trash label inside one y.m_2 layout using y.a_2.g(8)
     * and x0.a_2.a_3.n. Both are drawn in tint: the icon through a ColorFilter, the label through
     * a y1.a0_2 style at size 12, weight 700, bodyFontFamily. Defaults value 1 omits modifier and
     * value 2 omits tint.
     */
    public static final void TrashIcon(androidx.compose.ui.e_2 modifier, long tint, l0.j_2 composer, int changed,
            int defaults) {
        l0.k_2 restartComposer = composer.o(1855780788);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = changed | (restartComposer.H(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int tintDefault = defaults & 2;
        if (tintDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.i(tint) ? 32 : 16;
        }
        // With changed 0 and defaults 3, as ThreadMessage calls it, dirty is 6 | 0x30 = 0x36, and
        // 0x36 & 0x5b is 18, so the body is skipped whenever r() returns true.
        if ((dirty & 0x5b) == 18 && restartComposer.r()) {
            restartComposer.w();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_2.c;
            }
            if (tintDefault != 0) {
                // An omitted tint becomes al.c_2.g(4294967295L), and the restart lambda later
                // receives this resolved tint.
                tint = al.c_2.g(4294967295L);
            }
            e0_2$b traceMarker = l0.e0_2.a_5;
            y.a_2.h_2 columnArrangement = y.a_2.g(8);
            x0.b_2.a_2 centerHorizontally = x0.a_2.a_3.n;
            restartComposer.e(-483455358);
            p1.d0_2 columnPolicy = y.m_2.a(columnArrangement, centerHorizontally, restartComposer);
            restartComposer.e(-1323940314);
            int keyHash = k1.c_2.n(restartComposer);
            d2_2 locals = restartComposer.P();
            r1.e_2.u.getClass();
            e_2$a nodeFactory = r1.e_2.a_2.b_5;
            s0.a_2 columnContent = p1.u_2.a(resolvedModifier);
            // (dirty & 0xe | 0x1b0) << 3 & 0x70 keeps only (dirty & 0xe) << 3, and shifting that
            // by 9 puts it above 0x1c00. columnFlags is therefore 6 for any dirty, and the first
            // argument at the i.b_2.b call is 6 >> 3 & 0x70 = 0.
            int columnFlags = ((dirty & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.a instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            restartComposer.q();
            if (restartComposer.M) {
                restartComposer.u(nodeFactory);
            } else {
                restartComposer.z();
            }
            a0.f_2.A(restartComposer, columnPolicy, r1.e_2.a_2.f_4);
            a0.f_2.A(restartComposer, locals, r1.e_2.a_2.e_4);
            e_2$a_2$a setKeyHash = r1.e_2.a_2.i;
            if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), keyHash)) {
                i1_2.c(keyHash, restartComposer, keyHash, setKeyHash);
            }
            i.b_2.b(columnFlags >> 3 & 0x70, columnContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
            f1.b_2 icon = v1.d_2.a(com.fenrolin.mobile.client.R.drawable.ic_delete_white_24dp, restartComposer);
            // Tint filter: blend-mode filter on API 29+, PorterDuff filter below
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? c1.r_2.a.a(tint, 5)
                    : new PorterDuffColorFilter(al.c_2.f0(tint), c1.a_2.b(5));
            q0_2.a(icon, null, null, null, null, 0.0F, new c1.z_2(filter), restartComposer, 56, 60);
            // The label comes from R.string.trash and shares tint with the icon, so a single tint
            // value recolors both.
            String label = a0.f_2.C(com.fenrolin.mobile.client.R.string.trash, restartComposer);
            long fontSize = m9.a_2.g0(12);
            d2.r_2 fontFamily = AppTypography.bodyFontFamily;
            d2.z_2 bold = new d2.z_2(700);
            a3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new y1.a0_2(tint, fontSize, bold, fontFamily, 0L, null, 0L, 16777176), restartComposer, 0, 0,
                    65534);
            g.u_2.c(restartComposer, false, true, false, false);
        }
        k2_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            restartScope.d = new TrashIconRestart(resolvedModifier, tint, changed, defaults);
        }
    }

    /**
     * Emits a y.m_2 layout with y.a_2.g(8) holding a row with title and subtitle, followed by the
     * body text, which carries the author prefix when there is one. Defaults values 1, 2, 4, 8 and
     * 0x10 cover title, subtitle, body, modifier and author. Only modifier and author are
     * replaced, with the plain modifier and null.
     */
    public static final void ThreadHeader(String title, String subtitle, String body, androidx.compose.ui.e_2 modifier,
            String author, l0.j_2 composer, int changed, int defaults) {
        l0.k_2 restartComposer = composer.o(-974479599);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.H(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.H(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.H(body) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.e_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.H(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int authorDefault = defaults & 0x10;
        String resolvedAuthor;
        if (authorDefault != 0) {
            dirty |= 0x6000;
            resolvedAuthor = author;
        } else if ((0xe000 & changed) == 0) {
            resolvedAuthor = author;
            dirty |= restartComposer.H(author) ? 16384 : 8192;
        } else {
            resolvedAuthor = author;
        }
        // 0xb6db is bit 0 plus bits 1 and 3 of the five groups, and 9362 (0x2492) is bit 1 of
        // each. For example, all five groups at value 1 (dirty 0x2492) with r() true skips the
        // body.
        if ((0xb6db & dirty) == 9362 && restartComposer.r()) {
            restartComposer.w();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (authorDefault != 0) {
                resolvedAuthor = null;
            }
            e0_2$b traceMarker = l0.e0_2.a_5;
            y.a_2.h_2 columnArrangement = y.a_2.g(8);
            restartComposer.e(-483455358);
            p1.d0_2 columnPolicy = y.m_2.a(columnArrangement, x0.a_2.a_3.m, restartComposer);
            restartComposer.e(-1323940314);
            int keyHash = k1.c_2.n(restartComposer);
            d2_2 locals = restartComposer.P();
            r1.e_2.u.getClass();
            e_2$a nodeFactory = r1.e_2.a_2.b_5;
            s0.a_2 columnContent = p1.u_2.a(resolvedModifier);
            // Traced as in TrashIcon: the dirty term ends up above 0x1c00 after the shifts, so
            // columnFlags is 6 and the value passed at the i.b_2.b call is 0.
            int columnFlags = ((dirty >> 9 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            l0.d_2 applier = restartComposer.a;
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            restartComposer.q();
            if (restartComposer.M) {
                restartComposer.u(nodeFactory);
            } else {
                restartComposer.z();
            }
            e_2$a_2$d setMeasurePolicy = r1.e_2.a_2.f_4;
            a0.f_2.A(restartComposer, columnPolicy, setMeasurePolicy);
            e_2$a_2$f setLocals = r1.e_2.a_2.e_4;
            a0.f_2.A(restartComposer, locals, setLocals);
            e_2$a_2$a setKeyHash = r1.e_2.a_2.i;
            if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), keyHash)) {
                i1_2.c(keyHash, restartComposer, keyHash, setKeyHash);
            }
            i.b_2.b(columnFlags >> 3 & 0x70, columnContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
            x0.b_2.b_3 centerVertically = x0.a_2.a_3.k;
            y.a_2.h_2 rowArrangement = y.a_2.g(16);
            restartComposer.e(693286680);
            p1.d0_2 rowPolicy = t1_2.a(rowArrangement, centerVertically, restartComposer);
            restartComposer.e(-1323940314);
            int rowKeyHash = k1.c_2.n(restartComposer);
            d2_2 rowLocals = restartComposer.P();
            // The inner row gets the plain companion; resolvedModifier applies only to the outer
            // layout.
            s0.a_2 rowContent = p1.u_2.a(companion);
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            restartComposer.q();
            if (restartComposer.M) {
                restartComposer.u(nodeFactory);
            } else {
                restartComposer.z();
            }
            a0.f_2.A(restartComposer, rowPolicy, setMeasurePolicy);
            a0.f_2.A(restartComposer, rowLocals, setLocals);
            if (restartComposer.M || !Intrinsics.areEqual(restartComposer.e0(), rowKeyHash)) {
                i1_2.c(rowKeyHash, restartComposer, rowKeyHash, setKeyHash);
            }
            i.b_2.b(0, rowContent, new z2_2<>(restartComposer), restartComposer, 2058660585);
            // 1.0F is greater than zero, so this branch never throws, and the element is built
            // with 1.0F and fill true.
            if (!(1.0F > 0.0)) {
                String error = i0_2.b("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            // Only the title Text gets this LayoutWeightElement, so the title takes the row width
            // left over by the subtitle, which is passed no modifier.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            float swipeWidth = ThreadMessageDefaults.swipeWidth;
            restartComposer.e(731997383);
            long titleSize = m9.a_2.g0(24);
            d2.r_2 titleFont = AppTypography.titleFontFamily;
            d2.z_2 bold = new d2.z_2(700);
            r3_2 localColors = i0.m_2.a_5;
            // Title and body both take their color from d() of the i0.l_2 read through
            // localColors; the subtitle uses ThreadMessageDefaults.subtitleTextStyle instead.
            long titleColor = ((i0.l_2) restartComposer.G(localColors)).d();
            y1.a0_2 titleStyle = new y1.a0_2(titleColor, titleSize, bold, titleFont, 0L, null, 0L, 16777176);
            restartComposer.U(false);
            // Title's group stays at dirty & 0xe, while subtitle's group is shifted from 0x70 by
            // 3, so each Text receives its own string's change bits.
            a3_2.b(title, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                    restartComposer, dirty & 0xe, 3120, 55292);
            a3_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThreadMessageDefaults.subtitleTextStyle, restartComposer, dirty >> 3 & 0xe, 1572864, 65534);
            g.u_2.c(restartComposer, false, true, false, false);
            restartComposer.e(511388516);
            // The annotated body is rebuilt and stored with M0() only when H(body) or
            // H(resolvedAuthor) is true or e0() returns l0.j_2.a_2.a. The non-short-circuit |
            // makes both H() checks run every time.
            boolean textChanged = restartComposer.H(body) | restartComposer.H(resolvedAuthor);
            Object remembered = restartComposer.e0();
            if (textChanged || remembered == l0.j_2.a_2.a) {
                // Body text, prefixed with the author in bold when one is given
                y1.b_2.a_2 builder = new y1.b_2.a_2();
                // A null or empty author adds no prefix. Author "bot" with body "ok" gives the
                // text "bot: ok", with the d2.z_2.G style covering only "bot: ".
                if (resolvedAuthor != null && resolvedAuthor.length() > 0) {
                    int styleIndex = builder.e(new y1.u_2(0L, 0L, d2.z_2.G, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65531));
                    // The finally passes the index returned by e() to d() even if appending
                    // throws, and this always happens before the body text is appended.
                    try {
                        builder.b(resolvedAuthor + ": ");
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.d(styleIndex);
                    }
                }
                builder.b(body);
                remembered = builder.f();
                restartComposer.M0(remembered);
            }
            restartComposer.U(false);
            y1.b_2 annotatedBody = (y1.b_2) remembered;
            restartComposer.e(982188135);
            long bodySize = m9.a_2.g0(14);
            d2.r_2 bodyFont = AppTypography.bodyFontFamily;
            long bodyColor = ((i0.l_2) restartComposer.G(localColors)).d();
            d2.z_2 normal = new d2.z_2(400);
            y1.a0_2 bodyStyle = new y1.a0_2(bodyColor, bodySize, normal, bodyFont, 0L, null, 0L, 16777176);
            restartComposer.U(false);
            // The body goes through a3_2.c, which takes the y1.b_2 built above, styled at size 14
            // and weight 400 in bodyFontFamily.
            a3_2.c(annotatedBody, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                    bodyStyle, restartComposer, 0, 3120, 120830);
            g.u_2.c(restartComposer, false, true, false, false);
        }
        k2_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            // The restart lambda gets resolvedModifier and resolvedAuthor: the raw arguments if
            // the body was skipped, otherwise the plain modifier and null wherever defaults
            // applied.
            restartScope.d = new ThreadHeaderRestart(title, subtitle, body, resolvedModifier, resolvedAuthor, changed,
                    defaults);
        }
    }
}
