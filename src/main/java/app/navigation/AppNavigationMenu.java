/*
 * Holds a navigation menu's state: a fixed list of Home, Schedule and Chat items, the item to
 * start on, and mutable badge and selection values. The start item is Home when the home feed is
 * enabled and Schedule otherwise. equals, hashCode and toString use homeFeedEnabled alone, so
 * menus that differ only in badge or selection compare equal.
 */
package app.navigation;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AppNavigationMenu {
    public final List<NavigationItem> items;
    public final boolean homeFeedEnabled;
    public final NavigationItem initialItem;
    public boolean expanded;
    /**
     * Starts at initialItem; public and mutable, and ignored by equals.
     */
    public NavigationItem selectedItem;

    @Override
    public final String toString() {
        return "AppNavigationMenu(homeFeedEnabled=" + homeFeedEnabled + ')';
    }

    public AppNavigationMenu(boolean homeFeedEnabled) {
        this.homeFeedEnabled = homeFeedEnabled;
        // Always Home, Schedule, Chat in that order; Home stays in the list even when
        // homeFeedEnabled is false.
        items = CollectionsKt.listOf(new NavigationItem[] {
                NavigationItem.HomeNavItem.instance,
                NavigationItem.ScheduleNavItem.instance,
                NavigationItem.ChatNavItem.instance
        });
        initialItem = homeFeedEnabled ? NavigationItem.HomeNavItem.instance : NavigationItem.ScheduleNavItem.instance;
        selectedItem = initialItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppNavigationMenu)) {
            return false;
        }
        AppNavigationMenu that = (AppNavigationMenu) other;
        return homeFeedEnabled == that.homeFeedEnabled;
    }

    @Override
    public final int hashCode() {
        // 1 or 0, consistent with equals, which compares only this flag.
        return homeFeedEnabled ? 1 : 0;
    }

    // Names MainActivity reads: the menu's items, the item it starts on, whether Home shows, and
    // the badge flag (expanded) that getIcon takes.
    public final List<NavigationItem> getMenuItems() { return items; }
    public final NavigationItem getStartItem() { return initialItem; }
    public final boolean getShowHomeTab() { return homeFeedEnabled; }
    public final boolean getHasBadge() { return expanded; }
    public final void setHasBadge(boolean hasBadge) { expanded = hasBadge; }
}
