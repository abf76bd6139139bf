package com.fenrolin.mobile.client.main;

import com.fenrolin.mobile.data.entity.Team;

import app.functions.l_2;

import vi.i_2;
import vi.k_2;

public final class TeamNameMapper extends k_2 implements l_2 {
    /**
     * Holds no state, so one shared instance is reused for every team list.
     */
    public static final TeamNameMapper INSTANCE = new TeamNameMapper();

    public TeamNameMapper() {
        super(1);
    }

    @Override
    public final Object r(Object o) {
        Team team = (Team) o;
        i_2.f(team, "it");
        // Gives the text shown for this team in the joined team line.
        return team.getTeamName();
    }
}
