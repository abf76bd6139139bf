/*
 * Callback interface taking a UserKey and two Strings for a user.
 */
package app.main;

import com.fenrolin.mobile.data.model.UserKey;

public interface UserSelectionListener {
    void onUserSelected(UserKey userKey, String str, String str2);
}
