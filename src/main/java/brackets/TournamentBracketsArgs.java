package brackets;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the tournament Brackets tab. TournamentTabsAdapter puts "siteId" and "programId";
 * the fragment reads them as selectedRoundIndex and retryCount and hands them on as the
 * TournamentKey(siteId, programId) of the games request.
 */
public final class TournamentBracketsArgs implements NavArgs {
    public final int selectedRoundIndex;
    public final int retryCount;

    public TournamentBracketsArgs(int selectedRoundIndex, int retryCount) {
        this.selectedRoundIndex = selectedRoundIndex;
        this.retryCount = retryCount;
    }

    public int getSelectedRoundIndex() {
        return selectedRoundIndex;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public static TournamentBracketsArgs fromBundle(Bundle bundle) {
        return new TournamentBracketsArgs(bundle.getInt("siteId"), bundle.getInt("programId"));
    }
}
