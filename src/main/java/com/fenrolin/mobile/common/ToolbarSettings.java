/*
 * Holds a toolbar's whole configuration as final fields. It covers the start, name and close
 * buttons with their texts, enabled and shown flags and the ToolbarEvent each triggers, plus
 * overall visibility, a tint color and an optional background color. The constructor takes every
 * field along with a bit mask that swaps chosen arguments for defaults, and DEFAULT sets every
 * such bit. equals and hashCode cover the same thirteen fields, so settings built from equal parts
 * compare equal.
 */
package com.fenrolin.mobile.common;

import b5.HashUtils;

import f0.HashCodeUtils;

import vi.Intrinsics;

public final class ToolbarSettings {
    /**
     * Mask 8190 is 2 + 4 + ... + 4096, every default bit, so only the empty startButtonText comes
     * from the arguments. The result has the start button shown but disabled with None, the close
     * button enabled with None and the tint R.color.black. show is false and there is no
     * background. The name button is hidden but enabled, with empty text and None.
     */
    public static final ToolbarSettings DEFAULT = new ToolbarSettings("", false, false, 0, false, false, null, null, false, null, null, false, null, 8190);
    public final String startButtonText;
    public final boolean enableStartButton;
    public final boolean enableCloseButton;
    public final int startButtonTintColor;
    public final boolean show;
    public final boolean showStartButton;
    /**
     * Nullable: null means no background color, and it contributes 0 to hashCode.
     */
    public final Integer backgroundColor;
    public final ToolbarEvent startButtonAction;
    public final boolean showNameButton;
    public final String nameButtonText;
    public final ToolbarEvent nameButtonAction;
    public final boolean enableNameButton;
    public final ToolbarEvent closeButtonAction;

    @Override
    public int hashCode() {
        int result = startButtonText.hashCode() * 31;
        // Each boolean adds 1 when true and 0 when false before the running value is multiplied by
        // 31; overflow simply wraps.
        result = (result + (enableStartButton ? 1 : 0)) * 31;
        result = (result + (enableCloseButton ? 1 : 0)) * 31;
        // The tint and nameButtonText steps go through combine helpers instead of the inline
        // (result + x) * 31 pattern used for the other fields.
        result = HashCodeUtils.combine(startButtonTintColor, result, 31);
        result = (result + (show ? 1 : 0)) * 31;
        result = (result + (showStartButton ? 1 : 0)) * 31;
        result = (result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        result = (startButtonAction.hashCode() + result) * 31;
        result = (result + (showNameButton ? 1 : 0)) * 31;
        result = HashUtils.combine(nameButtonText, result, 31);
        result = (nameButtonAction.hashCode() + result) * 31;
        result = (result + (enableNameButton ? 1 : 0)) * 31;
        return closeButtonAction.hashCode() + result;
    }

    /**
     * Each power of two in clean from 2 up to 4096 stands for one parameter after startButtonText,
     * in order, and replaces that argument with its default whatever was passed. For example,
     * clean = 80 (16 + 64) forces show to false and backgroundColor to null. Bit 1 is never
     * tested, so startButtonText always comes from the argument.
     */
    public ToolbarSettings(String startButtonText, boolean enableStartButton, boolean enableCloseButton, int startButtonTintColor, boolean show, boolean showStartButton, Integer backgroundColor, ToolbarEvent startButtonAction, boolean showNameButton, String nameButtonText, ToolbarEvent.Directions nameButtonAction, boolean enableNameButton, ToolbarEvent.Actions closeButtonAction, int clean) {
        if ((clean & 2) != 0) {
            enableStartButton = false;
        }
        if ((clean & 4) != 0) {
            enableCloseButton = true;
        }
        if ((clean & 8) != 0) {
            startButtonTintColor = R.color.black;
        }
        if ((clean & 16) != 0) {
            show = false;
        }
        if ((clean & 32) != 0) {
            showStartButton = true;
        }
        if ((clean & 64) != 0) {
            backgroundColor = null;
        }
        if ((clean & 128) != 0) {
            startButtonAction = ToolbarEvent.None.INSTANCE;
        }
        if ((clean & 256) != 0) {
            showNameButton = false;
        }
        if ((clean & 512) != 0) {
            nameButtonText = "";
        }
        // The locals widen the Directions and Actions parameters to ToolbarEvent so that None can
        // serve as their default.
        ToolbarEvent resolvedNameButtonAction = nameButtonAction;
        if ((clean & 1024) != 0) {
            resolvedNameButtonAction = ToolbarEvent.None.INSTANCE;
        }
        if ((clean & 2048) != 0) {
            enableNameButton = true;
        }
        ToolbarEvent resolvedCloseButtonAction = closeButtonAction;
        if ((clean & 4096) != 0) {
            resolvedCloseButtonAction = ToolbarEvent.None.INSTANCE;
        }
        // These checks run after the defaults are applied, so an argument replaced by its default
        // is checked in its defaulted form; backgroundColor is left out because it may be null.
        Intrinsics.checkNotNullParameter(startButtonText, "startButtonText");
        Intrinsics.checkNotNullParameter(startButtonAction, "startButtonAction");
        Intrinsics.checkNotNullParameter(nameButtonText, "nameButtonText");
        Intrinsics.checkNotNullParameter(resolvedNameButtonAction, "nameButtonAction");
        Intrinsics.checkNotNullParameter(resolvedCloseButtonAction, "closeButtonAction");
        this.startButtonText = startButtonText;
        this.enableStartButton = enableStartButton;
        this.enableCloseButton = enableCloseButton;
        this.startButtonTintColor = startButtonTintColor;
        this.show = show;
        this.showStartButton = showStartButton;
        this.backgroundColor = backgroundColor;
        this.startButtonAction = startButtonAction;
        this.showNameButton = showNameButton;
        this.nameButtonText = nameButtonText;
        this.nameButtonAction = resolvedNameButtonAction;
        this.enableNameButton = enableNameButton;
        this.closeButtonAction = resolvedCloseButtonAction;
    }


    @Override
    public boolean equals(Object o) {
        // Compares the same thirteen fields, in the same order, that hashCode mixes.
        if (this == o) return true;
        if (!(o instanceof ToolbarSettings)) return false;
        ToolbarSettings that = (ToolbarSettings) o;
        if (!Intrinsics.areEqual(startButtonText, that.startButtonText))
            return false;
        if (enableStartButton != that.enableStartButton) return false;
        if (enableCloseButton != that.enableCloseButton) return false;
        if (startButtonTintColor != that.startButtonTintColor) return false;
        if (show != that.show) return false;
        if (showStartButton != that.showStartButton) return false;
        if (!Intrinsics.areEqual(backgroundColor, that.backgroundColor))
            return false;
        if (!Intrinsics.areEqual(startButtonAction, that.startButtonAction))
            return false;
        if (showNameButton != that.showNameButton) return false;
        if (!Intrinsics.areEqual(nameButtonText, that.nameButtonText))
            return false;
        if (!Intrinsics.areEqual(nameButtonAction, that.nameButtonAction))
            return false;
        if (enableNameButton != that.enableNameButton) return false;
        if (!Intrinsics.areEqual(closeButtonAction, that.closeButtonAction))
            return false;
        return true;
    }


    @Override
    public String toString() {
        // Lists every field by name in declaration order.
        return "ToolbarSettings(startButtonText=" + startButtonText + ", enableStartButton=" + enableStartButton + ", enableCloseButton=" + enableCloseButton + ", startButtonTintColor=" + startButtonTintColor + ", show=" + show + ", showStartButton=" + showStartButton + ", backgroundColor=" + backgroundColor + ", startButtonAction=" + startButtonAction + ", showNameButton=" + showNameButton + ", nameButtonText=" + nameButtonText + ", nameButtonAction=" + nameButtonAction + ", enableNameButton=" + enableNameButton + ", closeButtonAction=" + closeButtonAction + ")";
    }


}
