package app.ixvalia;

import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaFragment;

public interface ViewIxvaLiaCallback {
    /**
     * Receives the fragment in which a coach note was viewed.
     */
    public void onNoteViewed(ViewIxvaLiaFragment fragment);
}
