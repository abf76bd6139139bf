/*
 * Maps a Team to its team name and serves as the transform when team lists are joined into text,
 * and because it holds no state one shared INSTANCE is enough.
 */
package com.fenrolin.mobile.client.main;

import com.fenrolin.mobile.data.entity.Team;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeamNameMapper extends Lambda implements Function1 {
    public static final TeamNameMapper INSTANCE = new TeamNameMapper();

    public TeamNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Team team = (Team) o;
        // A null team fails here with the label "it" before getTeamName() is reached.
        Intrinsics.checkNotNullParameter(team, "it");
        return team.getTeamName();
    }
}
