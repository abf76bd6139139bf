/*
 * Turns a tapped team on an event card into a Team entity and reports it, with the event's program
 * name, to TeamClickListener.onClickTeam. On game cards it matches the tapped name against the
 * game's home and away team names; on plain event cards it uses the event's own team. Other card
 * kinds, unmatched names, missing teams or a missing listener end without a call.
 */
package app.ui;

import com.fenrolin.mobile.client.event.TeamClickListener;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.HydratedGameState;

import app.event.ui.EventItem;

public final class TeamClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public TeamClickAction(EventItem state, HydratedEvent event, TeamClickListener listeners) {
        super(1);
        this.state = state;
        this.event = event;
        this.listener = listeners;
    }

    public final EventItem state;

    public final HydratedEvent event;

    public final TeamClickListener listener;

    @Override
    public final kotlin.Unit invoke(Object gameTeamObj) {
        // The argument is cast to EventItem.Team2, and only its name is used for matching.
        EventItem.Team2 gameTeam = (EventItem.Team2) gameTeamObj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameTeam, "gameTeam");
        // The branch follows the mapped item's variant, not the HydratedEvent, so a game card uses
        // the game state even if the event also has a team.
        if (state instanceof EventItem.GameUpcoming || state instanceof EventItem.GameCurrentOrPast) {
            String name = gameTeam.name;
            HydratedGameState currentGameState = event.getGameState();
            String homeTeamName = null;
            if (currentGameState != null) {
                Team team = currentGameState.getHomeTeam();
                if (team != null) {
                    homeTeamName = team.getTeamName();
                }
            }
            // Names are compared exactly with areEqual, which treats two nulls as equal.
            boolean isHomeTeam = kotlin.jvm.internal.Intrinsics.areEqual(name, homeTeamName);
            currentGameState = event.getGameState();
            // The same variable is reused to hold the away team's name, so isAwayTeam compares
            // only against the away team.
            homeTeamName = null;
            if (currentGameState != null) {
                Team awayTeam = currentGameState.getAwayTeam();
                if (awayTeam != null) {
                    homeTeamName = awayTeam.getTeamName();
                }
            }
            boolean isAwayTeam = kotlin.jvm.internal.Intrinsics.areEqual(name, homeTeamName);

            Team gameTeamTarget = null;
            // Home is checked first, so if both teams share the tapped name, say both are
            // "Tigers", the home team is reported.
            if (isHomeTeam) {
                HydratedGameState currentGameState2 = event.getGameState();
                if (currentGameState2 != null) {
                    Team team = currentGameState2.getHomeTeam();
                    if (team != null) {
                        gameTeamTarget = team;
                    }
                }
            } else {
                if (isAwayTeam) {
                    HydratedGameState currentGameState3 = event.getGameState();
                    if (currentGameState3 != null) {
                        Team team = currentGameState3.getAwayTeam();
                        if (team != null) {
                            gameTeamTarget = team;
                        }
                    }
                }
            }

            // When no team matched, this returns before the listener is checked or the program is
            // read.
            if (gameTeamTarget == null) {
                return kotlin.Unit.INSTANCE;
            }

            final TeamClickListener teamClickListener = listener;
            if (teamClickListener != null) {
                // The program name stays null when the event has no program, and the listener is
                // still called.
                var program = event.getProgram();
                String programName = null;
                if (program != null) {
                    programName = program.getProgramName();
                }
                teamClickListener.onClickTeam(gameTeamTarget, programName);
            }
        } else {
            // On Event2 cards the tapped Team2 is ignored: the event's own team is reported
            // whatever name was tapped.
            if ((state instanceof EventItem.Event2)) {
                Team teamObj = event.getTeam();
                if (teamObj != null) {
                    TeamClickListener teamClickListener = listener;
                    if (teamClickListener != null) {
                        String programName = null;
                        var program = event.getProgram();
                        if (program != null) {
                            programName = program.getProgramName();
                        }
                        teamClickListener.onClickTeam(teamObj, programName);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
