/*
 * Turns a list of tournament games into one flat list of schedule rows for display: a title row
 * for each start day, then for each distinct start time a header row followed by one item row per
 * game. Days and times keep the order in which they are first met in the games list, because both
 * groupings use LinkedHashMap, so any sorting has to happen before the call. Each game row is
 * filled by looking up its teams, location and family membership in the other lists passed in.
 */
package app.tournament.schedule;

import android.content.Context;

import com.fenrolin.mobile.client.App;
import app.seldevel.internal.AppLogger;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel;
import com.fenrolin.mobile.data.entity.Location;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.entity.TournamentGame;
import com.fenrolin.mobile.data.model.HydratedLocation;
import com.fenrolin.mobile.data.model.ProgramTeam;
import com.fenrolin.mobile.data.model.TeamKey;

import kotlin.Unit;

import java.util.Arrays;

import app.view.ScheduleDateFormats;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state, so each call builds its result from scratch and calls do not affect one another.
 */
public final class ScheduleUiMapper {
    /**
     * The team, location and family lists are searched linearly for every game, so the work grows
     * with the number of games times the size of those lists. The result mixes day title rows,
     * time header rows and game rows in one ArrayList, in display order.
     */
    public ArrayList buildScheduleItems(List familyTeams, List team, List locations, List games) {
        Intrinsics.checkNotNullParameter(familyTeams, "familyTeams");
        Intrinsics.checkNotNullParameter(team, "team");
        Intrinsics.checkNotNullParameter(locations, "locations");
        ArrayList uiItems = new ArrayList();
        // Group the games by the day they start on.
        LinkedHashMap gamesByDate = new LinkedHashMap();
        for (Object game : (Iterable) games) {
            LocalDateTime gameStart = ((TournamentGame) game).getStartDateTime();
            // All games without a start time fall into a single group under a null date key.
            LocalDate gameDate = gameStart != null ? gameStart.toLocalDate() : null;
            Object dateGames = gamesByDate.get(gameDate);
            if (dateGames == null) {
                dateGames = new ArrayList();
                gamesByDate.put(gameDate, dateGames);
            }
            ((List) dateGames).add(game);
        }
        ArrayList dateResults = new ArrayList(gamesByDate.size());
        for (Map.Entry dateGroup : (Set<Map.Entry>) gamesByDate.entrySet()) {
            // The heading text from the shared heading formatter is lowercased and then
            // recapitalized word by word, so its final casing depends on the default locale rather
            // than on the formatter's own casing.
            String formattedDate = ScheduleDateFormats.headingDateFormatter.format((TemporalAccessor) dateGroup.getKey());
            Intrinsics.checkNotNullExpressionValue(formattedDate, "headingDateFormatter.format(it.key)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = formattedDate.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // Capitalize the first letter of every word of the day heading.
            String[] words = (String[]) ((Collection) Arrays.asList(lowerCase.split(" ", -1))).toArray(new String[0]);
            StringBuilder sb = new StringBuilder();
            int wordIndex = 0;
            for (String word : words) {
                // Words are joined with one space each, written before every word after the first
                // and only when that word is non-empty.
                if (wordIndex > 0) {
                    if (word.length() > 0) {
                        sb.append(" ");
                    }
                }
                // For example "first round" becomes "First Round": the first letter is uppercased
                // in the default locale and the rest of the word keeps the lowercasing done above.
                String firstLetter = word.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(firstLetter, "this as java.lang.String…ing(startIndex, endIndex)");
                Locale upperLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(upperLocale, "getDefault()");
                String upperFirst = firstLetter.toUpperCase(upperLocale);
                Intrinsics.checkNotNullExpressionValue(upperFirst, "this as java.lang.String).toUpperCase(locale)");
                String rest = word.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                sb.append(upperFirst.concat(rest));
                wordIndex++;
            }
            String title = sb.toString();
            Intrinsics.checkNotNullExpressionValue(title, "sb.toString()");
            List dayGames = (List) dateGroup.getValue();
            ArrayList dayItems = new ArrayList();
            // Within the day, group the games by their exact start time.
            LinkedHashMap gamesByStart = new LinkedHashMap();
            for (Object game : (Iterable) dayGames) {
                // Keys are full LocalDateTime values, so games whose starts differ in any field
                // get separate slots and separate header rows.
                LocalDateTime key = ((TournamentGame) game).getStartDateTime();
                Object slotGames = gamesByStart.get(key);
                if (slotGames == null) {
                    slotGames = new ArrayList();
                    gamesByStart.put(key, slotGames);
                }
                ((List) slotGames).add(game);
            }
            ArrayList slotResults = new ArrayList(gamesByStart.size());
            for (Map.Entry entry : (Set<Map.Entry>) gamesByStart.entrySet()) {
                // The time heading is formatted once per slot and reused for the header row of
                // that slot.
                String timeHeading = ScheduleDateFormats.timeFormatter.format((TemporalAccessor) entry.getKey());
                ArrayList slotItems = new ArrayList();
                for (TournamentGame tournamentGame : (Iterable<TournamentGame>) entry.getValue()) {
                    // Home and away teams are both looked up in the same team list. Each search
                    // keeps the first team whose id matches, and leaves null when none matches or
                    // the game has no team on that side.
                    Iterable teams = (Iterable) team;
                    Iterator homeIterator = teams.iterator();
                    Object homeEntry;
                    while (true) {
                        if (!homeIterator.hasNext()) {
                            homeEntry = null;
                            break;
                        }
                        homeEntry = homeIterator.next();
                        Team candidate = (Team) homeEntry;
                        ProgramTeam homeTeam = tournamentGame.getHomeTeam();
                        if (homeTeam != null && candidate.getTeamKey().getTeamId() == homeTeam.getId()) {
                            break;
                        }
                    }
                    Team home = (Team) homeEntry;
                    Iterator awayIterator = teams.iterator();
                    Object awayEntry;
                    while (true) {
                        if (!awayIterator.hasNext()) {
                            awayEntry = null;
                            break;
                        }
                        awayEntry = awayIterator.next();
                        Team candidate = (Team) awayEntry;
                        ProgramTeam awayTeam = tournamentGame.getAwayTeam();
                        if (awayTeam != null && candidate.getTeamKey().getTeamId() == awayTeam.getId()) {
                            break;
                        }
                    }
                    Team away = (Team) awayEntry;
                    // The location is the first hydrated location whose base location id equals
                    // the game's location id, or null when no entry matches.
                    Iterator locationIterator = ((Iterable) locations).iterator();
                    Object locationEntry;
                    while (true) {
                        if (!locationIterator.hasNext()) {
                            locationEntry = null;
                            break;
                        }
                        locationEntry = locationIterator.next();
                        if (((HydratedLocation) locationEntry).getBaseLocation().getLocationKey().getLocationId() == tournamentGame.getLocationId()) {
                            break;
                        }
                    }
                    HydratedLocation location = (HydratedLocation) locationEntry;
                    // A game counts as a family game when any family team has the same team key as
                    // the home or away team found above. For each candidate the home key is tested
                    // before the away key, and a side that was not found is compared as null.
                    Iterator familyIterator = ((Iterable) familyTeams).iterator();
                    Object familyEntry;
                    while (true) {
                        if (!familyIterator.hasNext()) {
                            familyEntry = null;
                            break;
                        }
                        familyEntry = familyIterator.next();
                        Team candidate = (Team) familyEntry;
                        TeamKey teamKey = candidate.getTeamKey();
                        if (Intrinsics.areEqual(teamKey, home != null ? home.getTeamKey() : null)) {
                            break;
                        } else if (Intrinsics.areEqual(candidate.getTeamKey(), away != null ? away.getTeamKey() : null)) {
                            break;
                        }
                    }
                    Team familyTeam = (Team) familyEntry;
                    // The game id is carried as text in the row model.
                    String gameId = String.valueOf(tournamentGame.getId());
                    LocalDateTime startDateTime = tournamentGame.getStartDateTime();
                    LocalDate localDate = startDateTime != null ? startDateTime.toLocalDate() : null;
                    String scheduleType = tournamentGame.getScheduleType();
                    String type = tournamentGame.getType();
                    String state = tournamentGame.getState();
                    String teamName = home != null ? home.getTeamName() : null;
                    // A home team that was not found, or that has no name, is shown with the tbd
                    // string resource. If the app context reference yields null, the name falls
                    // back to an empty string instead.
                    if (teamName == null) {
                        AppLogger appLogger = App.Companion.getSeldevel();
                        Context context = (Context) App.Companion.getAppContext().get();
                        String tbdText = context != null ? context.getString(R.string.tbd) : null;
                        if (tbdText == null) {
                            tbdText = "";
                        }
                        teamName = tbdText;
                    }
                    String homeTeamLogo = home != null ? home.getLogoUrl() : null;
                    // Score text comes from scoreText, so a game with no home program team shows a
                    // dash.
                    String homeScore = scoreText(tournamentGame.getHomeTeam());
                    String awayTeamName = away != null ? away.getTeamName() : null;
                    // The away name uses the same fallback as the home name: first the tbd
                    // resource, then an empty string when no context is available.
                    if (awayTeamName == null) {
                        AppLogger appLogger2 = App.Companion.getSeldevel();
                        Context awayContext = (Context) App.Companion.getAppContext().get();
                        String awayTbdText = awayContext != null ? awayContext.getString(R.string.tbd) : null;
                        awayTeamName = awayTbdText == null ? "" : awayTbdText;
                    }
                    String awayTeamLogo = away != null ? away.getLogoUrl() : null;
                    String awayScore = scoreText(tournamentGame.getAwayTeam());
                    // The expected duration is turned into text as is, with no unit added.
                    String duration = String.valueOf(tournamentGame.getExpectedDuration());
                    // Start and end times use the full date-time formatter and become empty
                    // strings when missing.
                    String startText = tournamentGame.getStartDateTime() != null ? ScheduleDateFormats.dateTimeFormatter.format(tournamentGame.getStartDateTime()) : "";
                    String endText = tournamentGame.getEndDateTime() != null ? ScheduleDateFormats.dateTimeFormatter.format(tournamentGame.getEndDateTime()) : "";
                    // The location name falls back to an empty string when the location was not
                    // found or has no name. The location object itself is still passed to the row
                    // model and may be null.
                    Location baseLocation = location != null ? location.getBaseLocation() : null;
                    String locationName = baseLocation != null ? baseLocation.getLocationName() : null;
                    if (locationName == null) {
                        locationName = "";
                    }
                    String label = tournamentGame.getLabel();
                    // The label falls back to the game type when it is absent. The last argument
                    // marks whether any family team plays in this game.
                    slotItems.add(new TournamentScheduleUIModel.TournamentScheduleItemUIModel(gameId, localDate, scheduleType, type, state, home, teamName, homeTeamLogo, homeScore, away, awayTeamName, awayTeamLogo, awayScore, duration, startText, endText, locationName, location, label == null ? tournamentGame.getType() : label, familyTeam != null));
                }
                // Each slot's header row goes just before that slot's game rows and carries the
                // slot's date, or null when the slot has no start.
                if (!slotItems.isEmpty()) {
                    String uiHeader = timeHeading.toString();
                    LocalDateTime slotStart = (LocalDateTime) entry.getKey();
                    dayItems.add(new TournamentScheduleUIModel.TournamentScheduleHeaderUIModel(uiHeader, slotStart != null ? slotStart.toLocalDate() : null, timeHeading));
                    dayItems.addAll((Collection) slotItems);
                }
                slotResults.add(Unit.INSTANCE);
            }
            // The day title row is added before the day's slot rows. It carries the capitalized
            // title twice, along with the day's date.
            uiItems.add(new TournamentScheduleUIModel.TournamentScheduleHeaderTitleUIModel(title, (LocalDate) dateGroup.getKey(), title));
            dateResults.add(Boolean.valueOf(uiItems.addAll((Collection) dayItems)));
        }
        return uiItems;
    }

    /**
     * Builds the score cell for one side. A null side gives "-". A set score gives its number,
     * except that 0 also gives "-". With no score, a result of "win" gives "W", "loss" gives "L",
     * and anything else gives "-". For example, score 3 gives "3", score 0 gives "-", and no score
     * with result "loss" gives "L".
     */
    public static String scoreText(ProgramTeam score) {
        if (score == null) {
            return "-";
        }
        if (score.getScore() != null) {
            Integer scoreValue = score.getScore();
            return (scoreValue == null || scoreValue.intValue() != 0) ? String.valueOf(score.getScore()) : "-";
        } else if (Intrinsics.areEqual(score.getResult(), "win")) {
            return "W";
        } else {
            return Intrinsics.areEqual(score.getResult(), "loss") ? "L" : "-";
        }
    }
}
