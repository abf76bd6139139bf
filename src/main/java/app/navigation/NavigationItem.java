/*
 * Three navigation destinations, each a subclass with a shared instance that pairs a destination
 * id with the id of the action showing it and picks its menu icon. getIcon chooses a drawable from
 * the selected flag; only Chat also reads expanded, switching to its layered icon. No equals is
 * defined, so items compare by identity.
 */
package app.navigation;

import com.fenrolin.mobile.client.R;

public abstract class NavigationItem {
    public final int navigationId;
    public final int showId;

    public NavigationItem(int navigationId, int showId) {
        this.navigationId = navigationId;
        this.showId = showId;
    }

    /**
     * Returns a drawable resource id; selected picks the _black variant, and Home and Schedule
     * ignore expanded.
     */
    public abstract int getIcon(boolean selected, boolean expanded);

    /** MainActivity's names: the destination id and the action that shows it. */
    public final int getId() { return navigationId; }
    public final int getRouteId() { return showId; }

    public static final class HomeNavItem extends NavigationItem {
        /**
         * Shared instance listed by AppNavigationMenu; a separately constructed HomeNavItem is a
         * distinct, non-equal object.
         */
        public static final HomeNavItem instance = new HomeNavItem();

        public HomeNavItem() {
            super(R.id.navigation_home, R.id.show_home);
        }

        @Override
        public final int getIcon(boolean selected, boolean expanded) {
            return selected ? R.drawable.ic_menu_home_black : R.drawable.ic_menu_home;
        }
    }

    public static final class ScheduleNavItem extends NavigationItem {
        public static final ScheduleNavItem instance = new ScheduleNavItem();

        public ScheduleNavItem() {
            super(R.id.navigation_schedule, R.id.show_schedule);
        }

        @Override
        public final int getIcon(boolean selected, boolean expanded) {
            return selected ? R.drawable.ic_menu_calendar_black : R.drawable.ic_menu_calendar;
        }
    }

    public static final class ChatNavItem extends NavigationItem {
        public static final ChatNavItem instance = new ChatNavItem();

        public ChatNavItem() {
            super(R.id.navigation_chat, R.id.show_chat);
        }

        @Override
        public final int getIcon(boolean selected, boolean expanded) {
            // Selected and expanded gives the layered black icon, selected alone the plain black
            // one, expanded alone the layered one, and neither the plain one.
            final int iconId;
            if (selected) {
                iconId = expanded ? R.drawable.ic_menu_chat_layer_black : R.drawable.ic_menu_chat_black;
            } else {
                iconId = expanded ? R.drawable.ic_menu_chat_layer : R.drawable.ic_menu_chat;
            }
            return iconId;
        }
    }

}
