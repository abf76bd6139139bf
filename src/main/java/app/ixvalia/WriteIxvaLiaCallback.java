/*
 * Single-method callback whose onNoteSaved receives the WriteIxvaLiaFragment concerned.
 */
package app.ixvalia;

import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaFragment;

public interface WriteIxvaLiaCallback {
    void onNoteSaved(WriteIxvaLiaFragment fragment);
}
