/*
 * Draws a list of avatars as one, two or three overlapping circle views. renderAvatars picks a
 * layout by list size and forwards the items to renderAvatar, renderAvatarPair or
 * renderAvatarTrio. The pair and trio place several renderAvatar calls inside a content lambda
 * whose boxScope.b() value sizes each child. Each method packs per-parameter state into three-bit
 * slots of an int (bits 1-3 for the first parameter, 4-6 for the second, and so on, with bit 0
 * apart). It shifts those slots when forwarding to a callee whose parameter order differs. On exit
 * it stores a Restart object that calls the same method again with the captured arguments and
 * changed | 1. Colors left to default are read from m_2.a_5 through the group.
 */
package app.avatar;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

import da.x_2;

import i0.l_2;
import i0.m_2;

import ii.s_2;

import java.util.List;

import l0.e0_2;
import l0.e0_2$b;
import l0.j_2;
import l0.j_2$a_2$a;
import l0.k2_2;
import l0.k_2;
import l0.q3_2;

import app.functions.p_2;
import app.functions.q_2;

import vi.i_2;

/**
 * Avatar composables built on CircleAvatarView: a single avatar, an overlapping pair or a trio.
 */
public final class AvatarStack {

    /**
     * Slots of changed here are avatars (0xe), modifier (0x70) and color (0x380). Defaults bit 2
     * selects the default modifier and bit 4 a looked-up color instead of the passed one; bit 1 is
     * not read.
     */
    public static final void renderAvatars(List<Avatar> avatars, androidx.compose.ui.e_2 modifier, long color, j_2 composer,
            int changed, int defaults) {
        i_2.f(avatars, "avatars");
        k_2 group = composer.o(-1207213269);
        androidx.compose.ui.e_2 actualModifier;
        if ((defaults & 2) != 0) {
            actualModifier = androidx.compose.ui.e_2.a_2.c;
        } else {
            actualModifier = modifier;
        }
        int dirty;
        // With a defaulted color, color's slot 0x380 is cleared from dirty. The shifted flags
        // passed to the child then carry zero color bits, so the child runs its own color check.
        if ((defaults & 4) != 0) {
            e0_2$b composerKey = e0_2.a_5;
            color = ((l_2) group.G(m_2.a_5)).d();
            dirty = changed & ~0x380;
        } else {
            dirty = changed;
        }
        e0_2$b composerKey = e0_2.a_5;
        // An empty list draws nothing and opens no branch key, but still registers a restart so a
        // later pass can call renderAvatars again with a filled list.
        if (avatars.isEmpty()) {
            k2_2 scope = group.X();
            if (scope != null) {
                androidx.compose.ui.e_2 finalModifier = actualModifier;
                long finalColor = color;
                final class EmptyRestart extends vi.k_2 implements p_2 {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        j_2 restartComposer = (j_2) composerArg;
                        ((Number) changedArg).intValue();
                        // The rerun gets the original changed with bit 0 set, not dirty, and the
                        // same defaults mask, so defaulted values are resolved again.
                        AvatarStack.renderAvatars(avatars, finalModifier, finalColor, restartComposer, x_2.H(changed | 1),
                                defaults);
                        return s_2.a;
                    }

                    public EmptyRestart() {
                        super(2);
                    }
                }
                scope.d = new EmptyRestart();
            }
            return;
        }
        // One, two, or three and more avatars; longer lists show only the first three
        int size = avatars.size();
        if (size != 1) {
            if (size != 2) {
                group.e(-1867174884);
                Avatar first = avatars.get(0);
                Avatar second = avatars.get(1);
                Avatar third = avatars.get(2);
                // Shifting by 6 moves modifier bits from 0x70 to 0x1c00 and color bits from 0x380
                // to 0xe000, the trio's slots for its fourth and fifth parameters; for example
                // modifier bits 0x20 become 0x800. The avatar slots are masked out because the
                // trio receives single elements, not the list.
                int shifted = dirty << 6;
                renderAvatarTrio(first, second, third, actualModifier, color, group, shifted & 0x1c00 | shifted & 0xe000, 0);
            } else {
                group.e(-1867175130);
                Avatar first = avatars.get(0);
                Avatar second = avatars.get(1);
                // A shift of 3 lines modifier (0x70 to 0x380) and color (0x380 to 0x1c00) up with
                // the pair's third and fourth parameters, leaving its two avatar slots at zero.
                int shifted = dirty << 3;
                renderAvatarPair(first, second, actualModifier, color, group, shifted & 0x380 | shifted & 0x1c00, 0);
            }
        } else {
            group.e(-1867175384);
            String imageUrl = avatars.get(0).imageUrl;
            String text = avatars.get(0).text;
            // Same 3-bit shift as the pair branch; renderAvatar's url and text slots get no bits,
            // so it checks those strings itself.
            int shifted = dirty << 3;
            renderAvatar(imageUrl, text, actualModifier, color, group, shifted & 0x380 | shifted & 0x1c00, 0);
        }
        // U(false) follows whichever of the three e(...) keys was opened, before the restart scope
        // is fetched.
        group.U(false);
        k2_2 scope = group.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = actualModifier;
            long finalColor = color;
            final class Restart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 restartComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    AvatarStack.renderAvatars(avatars, finalModifier, finalColor, restartComposer, x_2.H(changed | 1),
                            defaults);
                    return s_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            // Nothing is registered when X() returns null.
            scope.d = new Restart();
        }
    }

    /**
     * Shows the image at url when it is non-empty, otherwise the initials on a circle of the given color.
     */
    public static final void renderAvatar(String url, String text, androidx.compose.ui.e_2 modifier, long color, j_2 composer,
            int changed, int defaults) {
        // For each of url, text, modifier and color, dirty gains 2 or 4 from the group's H or i
        // check, or 6 when defaults marks the parameter; a slot the caller already filled is left
        // as it came.
        int dirty = changed;
        i_2.f(text, "text");
        k_2 group = composer.o(-1027889675);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.H(url) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.H(text) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= group.H(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x1c00) == 0) {
            int colorBits;
            // A defaulted color is never checked: it takes 1024, value 2 in the color slot, the
            // same as a color whose i check is false.
            if ((defaults & 8) == 0 && group.i(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        // 1170 is 2 + 16 + 128 + 1024, the low bit of each of the four slots. Under the 0x16db
        // mask a slot holding 2 or 6 matches and one holding 4 does not, and bit 0 must be clear,
        // so a restart (changed | 1) never takes this branch.
        if ((dirty & 0x16db) == 1170 && group.r()) {
            group.w();
        } else {
            group.y0();
            // When bit 0 of changed is set and b0() is false, w() is called and the passed
            // modifier and color are kept as they are; otherwise defaulted ones are filled in.
            if ((changed & 1) != 0 && !group.b0()) {
                group.w();
            } else {
                if (modifierDefaulted != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.c;
                }
                if ((defaults & 8) != 0) {
                    e0_2$b composerKey = e0_2.a_5;
                    color = ((l_2) group.G(m_2.a_5)).d();
                }
            }
            group.V();
            e0_2$b composerKey = e0_2.a_5;
            group.e(-492369756);
            // The initials color is built only while the slot still holds the empty marker, so the
            // value made from the first color is reused on later passes even if color changes.
            Object remembered = group.e0();
            j_2$a_2$a empty = j_2.a_2.a;
            if (remembered == empty) {
                long colorValue = color;
                final class InitialsColor extends vi.k_2 implements ui.a_2 {
                    public InitialsColor() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        return al.c_2.f0(colorValue);
                    }
                }
                // m9.a_2.O receives InitialsColor, whose invoke turns colorValue into the value
                // read later through getValue().
                remembered = m9.a_2.O(new InitialsColor());
                group.M0(remembered);
            }
            group.U(false);
            q3_2 initialsColor = (q3_2) remembered;
            androidx.compose.ui.e_2 avatarModifier = androidx.compose.foundation.layout.a_2.a(actualModifier);
            AvatarViewFactory factory = AvatarViewFactory.INSTANCE;
            group.e(1618982084);
            // The non-short-circuit | runs all three H checks on every pass; the update object is
            // rebuilt when any reports true or its slot is still empty.
            boolean inputsChanged = group.H(url) | group.H(text) | group.H(initialsColor);
            Object update = group.e0();
            if (inputsChanged || update == empty) {
                final class AvatarUpdate extends vi.k_2 implements ui.l_2 {
                    @Override
                    public final Object r(Object viewArg) {
                        CircleAvatarView view = (CircleAvatarView) viewArg;
                        i_2.f(view, "circleAvatarView");
                        s_2 loaded = null;
                        String imageUrl = url;
                        // Only a non-null, non-empty url is loaded. For url "" the length test
                        // yields 1, the inner ternary yields null and the branch is skipped, so
                        // loaded stays null and the initials path runs.
                        if (imageUrl != null && ((imageUrl.length() == 0 ? 1 : 0) == 0 ? imageUrl : null) != null) {
                            view.loadUrl(imageUrl);
                            loaded = s_2.a;
                        }
                        if (loaded == null) {
                            view.setInitials(text);
                            // The holder's value is read as a Number and narrowed to an int for
                            // the ARGB setter.
                            view.setInitialsBackgroundColorARGB(((Number) initialsColor.getValue()).intValue());
                        }
                        return s_2.a;
                    }

                    public AvatarUpdate() {
                        super(1);
                    }
                }
                update = new AvatarUpdate();
                group.M0(update);
            }
            group.U(false);
            // AvatarViewFactory.INSTANCE builds the CircleAvatarView from a Context; it goes to
            // l2.c_2.a with avatarModifier and the update object, with 6 as the flags.
            l2.c_2.a(factory, avatarModifier, (ui.l_2) update, group, 6, 0);
        }
        k2_2 scope = group.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = actualModifier;
            long finalColor = color;
            final class Restart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 restartComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun reuses url and text as given and the resolved modifier and color,
                    // with the original defaults mask.
                    AvatarStack.renderAvatar(url, text, finalModifier, finalColor, restartComposer, x_2.H(changed | 1),
                            defaults);
                    return s_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Slots of changed are avatar1 (0xe), avatar2 (0x70), modifier (0x380) and color (0x1c00);
     * defaults bits 1, 2, 4 and 8 mark the same four in order. The skip test uses the same 0x16db
     * mask and 1170 value as renderAvatar.
     */
    public static final void renderAvatarPair(Avatar avatar1, Avatar avatar2, androidx.compose.ui.e_2 modifier, long color,
            j_2 composer, int changed, int defaults) {
        int dirty = changed;
        k_2 group = composer.o(1411831931);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.H(avatar1) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.H(avatar2) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= group.H(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x1c00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && group.i(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        if ((dirty & 0x16db) == 1170 && group.r()) {
            group.w();
        } else {
            group.y0();
            if ((changed & 1) != 0 && !group.b0()) {
                group.w();
                // On the kept-values path a defaulted color's slot is still cleared, so in both
                // paths the children get zero color bits and check color themselves.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefaulted != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.c;
                }
                if ((defaults & 8) != 0) {
                    e0_2$b composerKey = e0_2.a_5;
                    color = ((l_2) group.G(m_2.a_5)).d();
                    dirty &= ~0x1c00;
                }
            }
            group.V();
            e0_2$b composerKey = e0_2.a_5;
            long finalColor = color;
            int finalDirty = dirty;
            // Larger first avatar at the top start, smaller second one at the bottom end
            final class PairContent extends vi.k_2 implements q_2 {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    y.k_2 boxScope = (y.k_2) scopeArg;
                    j_2 innerComposer = (j_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    i_2.f(boxScope, "$this$BoxWithConstraints");
                    // If the scope slot (0xe) is empty it is filled from H(boxScope). Under mask
                    // 0x5b the value 18 = 2 + 16 then requires bit 0 clear and the low bit of the
                    // first two slots set before w() is called.
                    if ((((intValue & 0xe) == 0 ? intValue | (innerComposer.H(boxScope) ? 4 : 2) : intValue) & 0x5b) == 18
                            && innerComposer.r()) {
                        innerComposer.w();
                    } else {
                        e0_2$b innerKey = e0_2.a_5;
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
                        float maxWidth = boxScope.b();
                        float factor = 2;
                        // Sizes come from boxScope.b(): the first avatar gets b() * 2 / 3 and the
                        // second b() * 2 / 5; with b() = 90 they are 60 and 36.
                        androidx.compose.ui.e_2 firstModifier = boxScope.d(
                                androidx.compose.foundation.layout.e_2.k(companion, maxWidth * factor / 3),
                                x0.a_2.a_3.a);
                        Avatar first = avatar1;
                        String firstUrl = first.imageUrl;
                        String firstText = first.text;
                        long avatarColor = finalColor;
                        // Color sits in 0x1c00 both here and in renderAvatar, so it passes through
                        // unshifted; the url and text slots stay zero because those strings are
                        // read out of Avatar objects.
                        int childChanged = finalDirty & 0x1c00;
                        AvatarStack.renderAvatar(firstUrl, firstText, firstModifier, avatarColor, innerComposer, childChanged,
                                0);
                        androidx.compose.ui.e_2 secondModifier = boxScope.d(androidx.compose.foundation.layout.e_2.k(companion,
                                boxScope.b() * factor / 5), x0.a_2.a_3.i);
                        Avatar second = avatar2;
                        AvatarStack.renderAvatar(second.imageUrl, second.text, secondModifier, finalColor, innerComposer,
                                childChanged, 0);
                    }
                    return s_2.a;
                }

                public PairContent() {
                    super(3);
                }
            }
            ((y.j_2) null)
                    .a(androidx.compose.foundation.layout.a_2.a(actualModifier), null, false,
                    s0.b_2.b(group, 674175333, new PairContent()), group, 3072, 6);
        }
        k2_2 scope = group.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = actualModifier;
            long finalColor = color;
            final class Restart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 restartComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    AvatarStack.renderAvatarPair(avatar1, avatar2, finalModifier, finalColor, restartComposer,
                            x_2.H(changed | 1), defaults);
                    return s_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Slots of changed are avatar1 (0xe), avatar2 (0x70), avatar3 (0x380), modifier (0x1c00) and
     * color (0xe000); defaults bits 1, 2, 4, 8 and 0x10 mark the same five in order.
     */
    public static final void renderAvatarTrio(Avatar avatar1, Avatar avatar2, Avatar avatar3, androidx.compose.ui.e_2 modifier,
            long color, j_2 composer, int changed, int defaults) {
        int dirty = changed;
        k_2 group = composer.o(1125710891);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.H(avatar1) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.H(avatar2) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.H(avatar3) ? 256 : 128;
        }
        int modifierDefaulted = defaults & 8;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            actualModifier = modifier;
            dirty |= group.H(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((0xe000 & changed) == 0) {
            int colorBits;
            if ((defaults & 0x10) == 0 && group.i(color)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            dirty |= colorBits;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the low bit of each of the five slots, tested under
        // mask 0xb6db the same way as the four-slot check in renderAvatar.
        if ((0xb6db & dirty) == 9362 && group.r()) {
            group.w();
        } else {
            group.y0();
            if ((changed & 1) != 0 && !group.b0()) {
                group.w();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefaulted != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.c;
                }
                if ((defaults & 0x10) != 0) {
                    e0_2$b composerKey = e0_2.a_5;
                    color = ((l_2) group.G(m_2.a_5)).d();
                    dirty &= ~0xe000;
                }
            }
            long finalColor = color;
            group.V();
            e0_2$b composerKey = e0_2.a_5;
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.a_2.a(actualModifier);
            int finalDirty = dirty;
            // Three overlapping avatars of decreasing size placed by bias alignments
            final class TrioContent extends vi.k_2 implements q_2 {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    y.k_2 boxScope = (y.k_2) scopeArg;
                    j_2 innerComposer = (j_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    i_2.f(boxScope, "$this$BoxWithConstraints");
                    if ((((intValue & 0xe) == 0 ? intValue | (innerComposer.H(boxScope) ? 4 : 2) : intValue) & 0x5b) == 18
                            && innerComposer.r()) {
                        innerComposer.w();
                    } else {
                        e0_2$b innerKey = e0_2.a_5;
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
                        float maxWidth = boxScope.b();
                        float factor = 3;
                        // Sizes from boxScope.b(): first b() / 3 at x0.a_2.a_3.a, second b() * 2 /
                        // 3 at x0.b_2(1, -0.5), third b() / 3 at x0.b_2(-0.7, 1). With b() = 90
                        // they are 30, 60 and 30.
                        androidx.compose.ui.e_2 firstModifier = boxScope.d(
                                androidx.compose.foundation.layout.e_2.k(companion, maxWidth / factor),
                                x0.a_2.a_3.a);
                        Avatar first = avatar1;
                        String firstUrl = first.imageUrl;
                        String firstText = first.text;
                        long avatarColor = finalColor;
                        // The shift >> 3 moves color from the trio's fifth slot (0xe000) to
                        // renderAvatar's fourth (0x1c00); for example 0x4000 becomes 0x800.
                        int childChanged = finalDirty >> 3 & 0x1c00;
                        AvatarStack.renderAvatar(firstUrl, firstText, firstModifier, avatarColor, innerComposer, childChanged,
                                0);
                        androidx.compose.ui.e_2 secondModifier = boxScope.d(androidx.compose.foundation.layout.e_2.k(companion,
                                boxScope.b() * 2 / factor), new x0.b_2(1.0F, -0.5F));
                        Avatar second = avatar2;
                        AvatarStack.renderAvatar(second.imageUrl, second.text, secondModifier, finalColor, innerComposer,
                                childChanged, 0);
                        androidx.compose.ui.e_2 thirdModifier = boxScope.d(androidx.compose.foundation.layout.e_2.k(companion,
                                boxScope.b() * 1 / factor), new x0.b_2(-0.7F, 1.0F));
                        Avatar third = avatar3;
                        AvatarStack.renderAvatar(third.imageUrl, third.text, thirdModifier, finalColor, innerComposer,
                                childChanged, 0);
                    }
                    return s_2.a;
                }

                public TrioContent() {
                    super(3);
                }
            }
            ((y.j_2) null).a(boxModifier, null, false, s0.b_2.b(group, -1793343487, new TrioContent()), group, 3072, 6);
            color = finalColor;
        }
        k2_2 scope = group.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = actualModifier;
            long restartColor = color;
            final class Restart extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 restartComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun gets the resolved color as its argument; whether it is replaced
                    // again depends on the bit 0 and b0() check above.
                    AvatarStack.renderAvatarTrio(avatar1, avatar2, avatar3, finalModifier, restartColor, restartComposer,
                            x_2.H(changed | 1), defaults);
                    return s_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }
}
