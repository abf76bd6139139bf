/*
 * Supplies the app's private preferences file from the auth manager's context when invoked. The
 * file name is the package name with ".PREFERENCES" appended, and each call asks the context
 * again.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Opens the app's private shared preferences. */
public final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public final AuthManagerImpl authManager;

    public SharedPreferencesProvider(AuthManagerImpl authManagerImpl) {
        super(0);
        this.authManager = authManagerImpl;
    }

    @Override
    public final SharedPreferences invoke() {
        AuthManagerImpl authManagerImpl = this.authManager;
        Context context = authManagerImpl.context;
        // Mode 0 is MODE_PRIVATE. For example, a package named a.b opens the file a.b.PREFERENCES.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + ".PREFERENCES", 0);
        // Fails at once with an exception if the platform ever returns null.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…S\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
