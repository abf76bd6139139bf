/*
 * Immutable description of window chrome: title mode, action bar and bottom nav visibility, drawer
 * lock, and keyboard adjust mode. It is itself a UiAction, and ApplyWindowSettings also wraps it.
 * All five fields take part in equality, hash and text, so two settings are equal only when every
 * field matches.
 */
package app.editevent.messages;

import vi.i_2;

public final class WindowSettings implements UiAction {
    /**
     * Default: user-filter title, action bar and bottom nav shown, drawer unlocked, PAN keyboard.
     */
    public static final WindowSettings DEFAULT = new WindowSettings(TitleMode.USER_FILTER, true, true, false, KeyboardAdjustMode.PAN);
    public final boolean isActionBarVisible;
    public final boolean isBottomNavVisible;
    public final boolean isNavDrawerLocked;
    public final KeyboardAdjustMode keyboardAdjustMode;
    public final TitleMode titleMode;

    /**
     * Four-argument form that supplies PAN as the keyboard mode, so it equals the five-argument
     * form given PAN.
     */
    public WindowSettings(TitleMode titleMode, boolean isActionBarVisible, boolean isBottomNavVisible, boolean isNavDrawerLocked) {
        this(titleMode, isActionBarVisible, isBottomNavVisible, isNavDrawerLocked, KeyboardAdjustMode.PAN);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowSettings)) {
            return false;
        }
        WindowSettings windowSettings = (WindowSettings) other;
        // Enum fields are compared by identity, which is exact for enum constants.
        return this.titleMode == windowSettings.titleMode && this.isActionBarVisible == windowSettings.isActionBarVisible && this.isBottomNavVisible == windowSettings.isBottomNavVisible && this.isNavDrawerLocked == windowSettings.isNavDrawerLocked && this.keyboardAdjustMode == windowSettings.keyboardAdjustMode;
    }

    @Override
    public final int hashCode() {
        // The result is K + (((T * 31 + a) * 31 + b) * 31 + d) * 31, where T and K are the enum
        // hashes and a, b, d are 1 or 0. Enum hashes are identity-based, so the value can differ
        // between runs.
        int result = this.titleMode.hashCode() * 31;
        result = (result + (this.isActionBarVisible ? 1 : 0)) * 31;
        result = (result + (this.isBottomNavVisible ? 1 : 0)) * 31;
        return this.keyboardAdjustMode.hashCode() + ((result + (this.isNavDrawerLocked ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WindowSettings(titleMode=");
        builder.append(this.titleMode);
        builder.append(", isActionBarVisible=");
        builder.append(this.isActionBarVisible);
        builder.append(", isBottomNavVisible=");
        builder.append(this.isBottomNavVisible);
        builder.append(", isNavDrawerLocked=");
        builder.append(this.isNavDrawerLocked);
        builder.append(", keyboardAdjustMode=");
        builder.append(this.keyboardAdjustMode);
        builder.append(')');
        return builder.toString();
    }

    public WindowSettings(TitleMode titleMode, boolean isActionBarVisible, boolean isBottomNavVisible, boolean isNavDrawerLocked, KeyboardAdjustMode keyboardAdjustMode) {
        // Both enum arguments go through i_2.f with their parameter names before anything is
        // stored; hashCode later dereferences both.
        i_2.f(titleMode, "titleMode");
        i_2.f(keyboardAdjustMode, "keyboardAdjustMode");
        this.titleMode = titleMode;
        this.isActionBarVisible = isActionBarVisible;
        this.isBottomNavVisible = isBottomNavVisible;
        this.isNavDrawerLocked = isNavDrawerLocked;
        this.keyboardAdjustMode = keyboardAdjustMode;
    }
}
