package app.editevent.messages

/**
 * Also a UiAction. All five fields take part in equals, hashCode and toString (a data class).
 * Callers leaving out keyboardAdjustMode get PAN.
 */
data class WindowSettings(
    val titleMode: TitleMode,
    val isActionBarVisible: Boolean,
    val isBottomNavVisible: Boolean,
    val isNavDrawerLocked: Boolean,
    val keyboardAdjustMode: KeyboardAdjustMode = KeyboardAdjustMode.PAN
) : UiAction {
    companion object {
        /**
         * The default has a user-filter title, action bar and bottom nav shown, drawer unlocked, and
         * keyboard panning.
         */
        @JvmField
        val DEFAULT = WindowSettings(TitleMode.USER_FILTER, true, true, false, KeyboardAdjustMode.PAN)
    }
}
