/*
 * Single-method callback handed the MainActivity instance to act on.
 */
package app.main;

import com.fenrolin.mobile.client.main.MainActivity;

public interface MainActivityCallback {
    void handle(MainActivity activity);
}
