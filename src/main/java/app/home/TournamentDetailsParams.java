/*
 * UiAction carrying a TournamentDetailsInput, compared as a value so two actions with equal inputs
 * are equal.
 */
package app.home;

import com.fenrolin.mobile.client.tournaments.model.TournamentDetailsInput;

import kotlin.jvm.internal.Intrinsics;
import app.editevent.messages.UiAction;

public final class TournamentDetailsParams implements UiAction {

    public final TournamentDetailsInput input;

    public TournamentDetailsParams(TournamentDetailsInput input) {
        this.input = input;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TournamentDetailsParams)) {
            return false;
        }
        TournamentDetailsParams other = (TournamentDetailsParams) o;
        // Equality depends only on input; Intrinsics.areEqual also treats two null inputs as
        // equal.
        if (!Intrinsics.areEqual(this.input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // input must be non-null here, because this calls input.hashCode directly.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OpenTournamentDetailsActivity(input=");
        sb2.append(this.input);
        sb2.append(")");
        return sb2.toString();
    }
}
