/*
 * Function reference bound to a TeamSelectionAdapter that does its setTeams work inline. It sorts
 * the incoming list with SortByFlagComparator, replaces the adapter's teams and redraws every row.
 */
package app.ixvalia;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SetTeamsReference extends FunctionReferenceImpl implements Function1 {
    public SetTeamsReference(TeamSelectionAdapter teamSelectionAdapter) {
        super(1, (Object)teamSelectionAdapter, TeamSelectionAdapter.class, "setTeams", "setTeams(Ljava/util/List;)V", 0);
    }

    public final Object invoke(Object object) {
        List teams = (List)object;
        // A null list throws here. sortedWith returns a new list, so later changes to the caller's
        // list do not reach the adapter.
        Intrinsics.checkNotNullParameter(teams, "p0");
        TeamSelectionAdapter teamSelectionAdapter = (TeamSelectionAdapter)this.receiver;
        teamSelectionAdapter.getClass();
        List list = CollectionsKt.sortedWith((Iterable)teams, new SortByFlagComparator());
        teamSelectionAdapter.teams = list;
        teamSelectionAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
