/*
 * A Function1 reference to TeamsAdapter.setTeams that does that method's work inline: it replaces
 * the contents of the adapter's teams list with the given list and refreshes the whole adapter.
 */
package app.chat2;

import app.teams.TeamsAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SetTeamsReference extends FunctionReferenceImpl implements Function1 {
    public SetTeamsReference(TeamsAdapter teamsAdapter) {
        super(1, teamsAdapter, TeamsAdapter.class, "setTeams", "setTeams(Ljava/util/List;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "p0");
        TeamsAdapter teamsAdapter = (TeamsAdapter) this.receiver;
        ArrayList teams = teamsAdapter.teams;
        // Clearing first makes this a full replacement; an empty list leaves the adapter with no
        // teams.
        teams.clear();
        teams.addAll((Collection) list);
        teamsAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
