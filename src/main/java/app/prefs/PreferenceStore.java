/*
 * Writes single long, float and string values to SharedPreferences, loading them on demand. While
 * prefs is unset, each put method gets the current Context from currentContext and passes it to
 * initPrefs, which submits a task to the executor. The write goes ahead only if prefs is set by
 * the time initPrefs returns. prefs is volatile, so a value set on another thread is seen by later
 * writes.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

public final class PreferenceStore {
  @SuppressWarnings("StaticFieldLeak")
  public static PreferenceStore instance;
  public static final ld.a_2 log = ld.a_2.d();

  public final ExecutorService executor;
  public volatile SharedPreferences prefs;

  /**
   * Returns null when wb.d_2.c() throws IllegalStateException. Otherwise, after calling a() on the
   * returned object, it returns that object's a field.
   */
  public static Context currentContext() {
    try {
      wb.d_2.c();
    } catch (IllegalStateException e) {
      return null;
    }
    final wb.d_2 app = wb.d_2.c();
    app.a();
    return app.a;
  }

  public PreferenceStore(final ExecutorService executor) {
    this.executor = executor;
  }

  // Loads the preferences asynchronously; writes made before that finishes are dropped.
  public final synchronized void initPrefs(final Context context) {
    // Does nothing if prefs is already set or no Context is given. Because prefs stays null until
    // the submitted work completes, each call before then submits another task.
    if (prefs != null || context == null) return;
    executor.execute(new z2.g_2(2, this, context));
  }

  public final void putLong2(final String key, final long value) {
    if (prefs == null) {
      final Context context = currentContext();
      initPrefs(context);
      // Checked again because initPrefs returns without waiting for the executor.
      if (prefs == null) return;
    }
    // apply() queues the change to be saved in the background and reports no result.
    prefs.edit().putLong(key, value).apply();
  }

  public final void putFloat2(final String key, final float value) {
    if (prefs == null) {
      final Context context = currentContext();
      initPrefs(context);
      if (prefs == null) return;
    }
    prefs.edit().putFloat(key, value).apply();
  }

  public final void putString2(final String key, final String value) {
    if (prefs == null) {
      final Context context = currentContext();
      initPrefs(context);
      if (prefs == null) return;
    }
    final SharedPreferences.Editor editor =
            (value == null) ? prefs.edit().remove(key) : prefs.edit().putString(key, value);
    editor.apply();
  }
}
