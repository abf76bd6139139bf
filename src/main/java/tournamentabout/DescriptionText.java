package tournamentabout;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Argument of the tournament About tab: the description HTML, which TournamentTabsAdapter puts
 * under "about".
 */
public final class DescriptionText implements NavArgs {
    public final String text;

    public DescriptionText(String text) {
        this.text = text;
    }

    public static DescriptionText fromBundle(Bundle bundle) {
        return new DescriptionText(bundle.getString("about"));
    }
}
