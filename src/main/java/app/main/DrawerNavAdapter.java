/*
 * Feeds a RecyclerView drawer with four row types laid out in one flat list: a sites header at
 * position 0, one row per site, a family header, then one row per user. getItemViewType maps each
 * position to a code from 1 to 4, and onCreateViewHolder and onBindViewHolder switch on the same
 * codes to inflate and fill header, site and user holders. Site rows show an overlapping stack of
 * member avatars plus the site name, and user rows show an avatar or initials plus the full name.
 * setSitesWithUsers replaces the site list and redraws every row, because each later position
 * shifts with it.
 */
package app.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarSetBinding;
import app.binding.CircleAvatarBinding;
import app.binding.DrawerNavItemHeaderBinding;
import app.dialogs.InputDialogClickListener;
import app.dialogs.MultiActionClickListener;
import app.heap.HeapUtils;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.main.MainActivity;
import com.fenrolin.mobile.client.ui.AvatarSetView;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.data.R;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.SiteWithUsers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import coil.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DrawerNavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to load the two header titles from string resources.
     */
    public final Context context;

    /**
     * Coil loader shared by every avatar view this adapter fills, in both site and user rows.
     */
    public final ImageLoader imageLoader;

    /**
     * Holds User entries; positions after the second header index into it.
     */
    public final ArrayList users;

    /**
     * Holds SiteWithUsers entries, replaced wholesale by setSitesWithUsers; position i maps to
     * element i - 1.
     */
    public final ArrayList sites;
    public SiteSelectionListener siteSelectionListener;
    public UserSelectionListener userSelectionListener;

    @Override
    public final int getItemCount() {
        // The two header rows are added to the data rows, so 3 sites and 2 users give 7 rows:
        // header at 0, sites at 1 to 3, header at 4, users at 5 and 6.
        return this.users.size() + this.sites.size() + 2;
    }

    @Override
    public final int getItemViewType(int i) {
        if (i == 0) {
            return 1;
        }
        ArrayList arrayList = this.sites;
        // Codes are 1 for the sites header, 3 for a site row, 2 for the family header and 4 for a
        // user row; with 3 sites, position 4 equals sites.size() + 1 and returns 2, while position
        // 5 falls through to 4.
        return i > 0 && i <= arrayList.size() ? 3 : i == arrayList.size() + 1 ? 2 : 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The row type is derived again from the position and the holder is cast to the matching
        // class, so this relies on onCreateViewHolder having built that class for the same code.
        int itemViewType = getItemViewType(i);
        Context context = this.context;
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                TextView textView = ((HeaderViewHolder) holder).titleView;
                String string = context.getResources().getString(com.fenrolin.mobile.client.R.string.my_family);
                HeapInternal.suppress_android_widget_TextView_setText(textView, string);
                return;
            } else if (itemViewType == 3) {
                SiteViewHolder siteViewHolder = (SiteViewHolder) holder;
                // Site rows start at position 1, so position i reads sites[i - 1].
                SiteWithUsers siteWithUsers = (SiteWithUsers) this.sites.get(i - 1);
                Iterable users = (Iterable) siteWithUsers.getUsers();
                // Collects each member's avatar URL in member order; collectionSizeOrDefault only
                // presizes the list.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
                Iterator it2 = users.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((User) it2.next()).getAvatarUrl());
                }
                List<String> list = (List) arrayList;
                AvatarSetView avatarSetView = siteViewHolder.avatarSetView;
                avatarSetView.getClass();
                ImageLoader imageLoader = this.imageLoader;
                Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
                // A site with no members leaves whatever avatar views the set already holds;
                // otherwise the set is cleared and rebuilt.
                if (!list.isEmpty()) {
                    avatarSetView.removeAllViews();
                    int size = list.size();
                    // The avatar count caps how many avatars appear and must be at least 1,
                    // because take with a negative count throws IllegalArgumentException.
                    int i2 = avatarSetView.getAvatarCount();
                    Math.min(i2, size);
                    // The first avatar is added without an overlap margin
                    String str = list.get(0);
                    Context context2 = avatarSetView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    CircleAvatarView circleAvatarView = new CircleAvatarView(context2, null);
                    int i4 = avatarSetView.getAvatarSize();
                    // Every avatar is a square whose side is the set's avatar size.
                    circleAvatarView.setLayoutParams(new LinearLayout.LayoutParams(i4, i4));
                    circleAvatarView.loadUrlOrInitials(str, imageLoader, null);
                    avatarSetView.addView(circleAvatarView);
                    // Skips the first URL, already added, and takes at most avatarCount - 1 more;
                    // with avatarCount 3 and five members, URLs two and three are added for three
                    // avatars in total.
                    Iterator it3 = ((Iterable) CollectionsKt.take(CollectionsKt.drop(list, 1), i2 - 1)).iterator();
                    while (it3.hasNext()) {
                        String str2 = (String) it3.next();
                        Context context3 = avatarSetView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "context");
                        CircleAvatarView circleAvatarView2 = new CircleAvatarView(context3, null);
                        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(i4, i4);
                        // A negative margin pulls each avatar back over the previous one by 40% of
                        // its size; a 42 px avatar gives -16.8, which the int cast truncates to
                        // -16.
                        int i5 = (int) (i4 * -0.4);
                        // Orientation 0 matches LinearLayout.HORIZONTAL, so the overlap goes on
                        // the left margin; any other orientation puts it on the top margin.
                        if (avatarSetView.getOrientation() == 0) {
                            layoutParams.setMargins(i5, 0, 0, 0);
                        } else {
                            layoutParams.setMargins(0, i5, 0, 0);
                        }
                        circleAvatarView2.setLayoutParams(layoutParams);
                        circleAvatarView2.loadUrlOrInitials(str2, imageLoader, null);
                        avatarSetView.addView(circleAvatarView2);
                    }
                    avatarSetView.invalidate();
                }
                TextView textView2 = siteViewHolder.siteNameView;
                String siteName = siteWithUsers.getSite().getSiteName();
                HeapInternal.suppress_android_widget_TextView_setText(textView2, siteName);
                // The listener is rebuilt on every bind with this adapter, the site and its name,
                // so a recycled row never keeps the previous site's listener.
                siteViewHolder.itemView.setOnClickListener(new InputDialogClickListener(1, this, siteWithUsers, siteName));
            } else if (itemViewType == 4) {
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                // User rows follow the sites and both headers, so position i maps to users[i - 2 -
                // sites.size()]; with 3 sites, position 5 reads users[0].
                User user = (User) this.users.get((i - 2) - this.sites.size());
                // When the avatar URL fails this check, the row shows the user's initials on black
                // instead of loading an image.
                boolean isNotPlaceholderKey = HeapUtils.isNotPlaceholderKey(user.getAvatarUrl());
                CircleAvatarView circleAvatarView2 = userViewHolder.avatarView;
                if (!isNotPlaceholderKey) {
                    circleAvatarView2.setInitialsBackgroundColor(R.color.black);
                    String initials = HeapUtils.initials(user.getFullName());
                    userViewHolder.avatarView.setInitials(initials);
                } else {
                    circleAvatarView2.loadUrlOrInitials(user.getAvatarUrl(), this.imageLoader, null);
                }
                TextView textView3 = userViewHolder.nameView;
                String fullName = user.getFullName();
                HeapInternal.suppress_android_widget_TextView_setText(textView3, fullName);
                // Rebuilt per bind so the listener captures the user now bound to this row.
                userViewHolder.itemView.setOnClickListener(new MultiActionClickListener(4, this, user));
            }
        } else {
            TextView textView4 = ((HeaderViewHolder) holder).titleView;
            String string2 = context.getResources().getString(com.fenrolin.mobile.client.R.string.my_sites);
            HeapInternal.suppress_android_widget_TextView_setText(textView4, string2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder siteViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Codes 1 and 2 both use the header layout; its title is set later in onBindViewHolder.
        if (i != 1) {
            if (i == 2) {
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                return new HeaderViewHolder(DrawerNavItemHeaderBinding.inflate(from, viewGroup));
            } else if (i == 3) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.fenrolin.mobile.client.R.layout.drawer_nav_item_site, viewGroup, false);
                // i3 tracks the ID being looked up, so the exception below names the first child
                // that is absent.
                int i3 = com.fenrolin.mobile.client.R.id.item_avatar_set;
                AvatarSetView avatarSetView = (AvatarSetView) ViewBindings.findChildViewById(inflate, com.fenrolin.mobile.client.R.id.item_avatar_set);
                if (avatarSetView != null) {
                    i3 = com.fenrolin.mobile.client.R.id.item_site_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.fenrolin.mobile.client.R.id.item_site_name);
                    if (textView != null) {
                        AvatarSetBinding avatarSetBinding = new AvatarSetBinding((ConstraintLayout) inflate, avatarSetView, textView);
                        return new SiteViewHolder(avatarSetBinding);
                    }
                }
                // Reached when either required child view is absent from the inflated site layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            } else if (i == 4) {
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(com.fenrolin.mobile.client.R.layout.drawer_nav_item_user, viewGroup, false);
                // i4 tracks the ID being looked up, so the exception below names the first child
                // that is absent.
                int i4 = com.fenrolin.mobile.client.R.id.item_user_avatar;
                CircleAvatarView circleAvatarView = (CircleAvatarView) ViewBindings.findChildViewById(inflate2, com.fenrolin.mobile.client.R.id.item_user_avatar);
                if (circleAvatarView != null) {
                    i4 = com.fenrolin.mobile.client.R.id.item_user_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, com.fenrolin.mobile.client.R.id.item_user_name);
                    if (textView2 != null) {
                        CircleAvatarBinding circleAvatarBinding = new CircleAvatarBinding((LinearLayout) inflate2, circleAvatarView, textView2);
                        return new UserViewHolder(circleAvatarBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
            } else {
                // Any code outside 1 to 4 fails at once; getItemViewType only returns those four.
                throw new RuntimeException("Item type " + i + " not found!");
            }
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        siteViewHolder = new HeaderViewHolder(DrawerNavItemHeaderBinding.inflate(from2, viewGroup));
        return siteViewHolder;
    }

    /**
     * Both lists start empty, so a fresh adapter shows just the two headers.
     */
    public DrawerNavAdapter(MainActivity mainActivity, ImageLoader imageLoader2) {
        Intrinsics.checkNotNullParameter(mainActivity, "context");
        this.context = mainActivity;
        this.imageLoader = imageLoader2;
        this.sites = new ArrayList();
        this.users = new ArrayList();
    }

    /** MainActivity observes the sites with this: the site rows show the given sites. */
    public final void setSitesWithUsers(List<SiteWithUsers> sitesWithUsers) {
        sites.clear();
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not show until the next call.
        sites.addAll(sitesWithUsers);
        // A full refresh is used because a change in site count moves the family header and every
        // user row.
        notifyDataSetChanged();
    }

    /**
     * Header row whose root view is itself the title TextView; both headers use it.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public HeaderViewHolder(DrawerNavItemHeaderBinding drawerNavItemHeaderBinding) {
            super(drawerNavItemHeaderBinding.rootView);
            TextView textView = drawerNavItemHeaderBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.root");
            this.titleView = textView;
        }
    }

    /**
     * Holds the avatar stack and site name views taken from the site row binding.
     */
    public static final class SiteViewHolder extends RecyclerView.ViewHolder {

        public final AvatarSetView avatarSetView;

        public final TextView siteNameView;

        public SiteViewHolder(AvatarSetBinding avatarSetBinding) {
            super((ConstraintLayout) avatarSetBinding.rootLayout);
            ConstraintLayout constraintLayout = avatarSetBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
            AvatarSetView avatarSetView = avatarSetBinding.avatarSet;
            Intrinsics.checkNotNullExpressionValue(avatarSetView, "binding.itemAvatarSet");
            this.avatarSetView = avatarSetView;
            TextView textView = avatarSetBinding.nameView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.itemSiteName");
            this.siteNameView = textView;
        }
    }

    /**
     * Holds the avatar and name views taken from the user row binding.
     */
    public static final class UserViewHolder extends RecyclerView.ViewHolder {

        public final CircleAvatarView avatarView;

        public final TextView nameView;

        public UserViewHolder(CircleAvatarBinding circleAvatarBinding) {
            super((LinearLayout) circleAvatarBinding.rootLayout);
            LinearLayout linearLayout = circleAvatarBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
            CircleAvatarView circleAvatarView = circleAvatarBinding.avatarView;
            Intrinsics.checkNotNullExpressionValue(circleAvatarView, "binding.itemUserAvatar");
            this.avatarView = circleAvatarView;
            TextView textView = circleAvatarBinding.nameView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.itemUserName");
            this.nameView = textView;
        }
    }
}
