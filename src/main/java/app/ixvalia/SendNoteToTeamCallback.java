/*
 * Single-method callback whose onNoteSent receives the SendIxvaLiaToTeamFragment concerned.
 */
package app.ixvalia;

import com.fenrolin.mobile.client.chat.ixvalia.SendIxvaLiaToTeamFragment;

public interface SendNoteToTeamCallback {
    public void onNoteSent(SendIxvaLiaToTeamFragment fragment);
}
