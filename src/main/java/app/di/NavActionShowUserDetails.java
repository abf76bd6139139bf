/*
 * Navigation action to the user-details destination carrying an array of user keys, an avatar URL
 * and a full name; all three must be non-null and are exposed as navigation arguments.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.data.model.UserKey;

import java.util.Arrays;

public final class NavActionShowUserDetails implements androidx.navigation.NavDirections {
    public final UserKey[] userKeys;

    public final String userAvatarUrl;

    public final String userFullname;

    public final int actionId;

    /**
     * The constructor stores the array reference as passed, so later changes the caller makes to
     * the array also appear in getArguments and toString.
     */
    public NavActionShowUserDetails(UserKey[] userKey, String userAvatarUrl, String userFullname) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userKey, "userKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAvatarUrl, "userAvatarUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userFullname, "userFullname");
        this.userKeys = userKey;
        this.userAvatarUrl = userAvatarUrl;
        this.userFullname = userFullname;
        actionId = R.id.nav_action_show_user_details;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys go in as a Parcelable array under the singular key "userKey", which is the name
        // the destination reads; the two strings follow under their own names.
        bundle.putParcelableArray("userKey", (Parcelable[]) userKeys);
        bundle.putString("userAvatarUrl", userAvatarUrl);
        bundle.putString("userFullname", userFullname);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavActionShowUserDetails)) return false;
        NavActionShowUserDetails that = (NavActionShowUserDetails) o;
        UserKey[] thatUserKeys = that.userKeys;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(userKeys, thatUserKeys)) return false;
        String thatUserAvatarUrl = that.userAvatarUrl;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(userAvatarUrl, thatUserAvatarUrl)) return false;
        String userFullname = that.userFullname;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userFullname, userFullname)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // Combines the array's content hash with both strings, multiplying by 31 between steps: an
        // empty array (hash 1), avatar "a" (97) and name "b" (98) give (1 * 31 + 97) * 31 + 98 =
        // 4066.
        int i = Arrays.hashCode(userKeys) * 31;
        int i2 = (userAvatarUrl.hashCode() + i) * 31;
        int userFullname = this.userFullname.hashCode();
        return userFullname + i2;
    }

    @Override
    public String toString() {
        // Arrays.toString lists every key, e.g. NavActionShowUserDetails(userKey=[],
        // userAvatarUrl=a, userFullname=b).
        StringBuilder append = new StringBuilder("NavActionShowUserDetails(userKey=").append(Arrays.toString(this.userKeys)).append(", userAvatarUrl=");
        String userAvatarUrl = this.userAvatarUrl;
        append.append(userAvatarUrl).append(", userFullname=");
        String userFullname = this.userFullname;
        return append.append(userFullname).append(')').toString();
    }
}
