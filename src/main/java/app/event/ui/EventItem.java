/*
 * Models the entries of an event list as a small class hierarchy: a general event (Event2) and
 * games, split into upcoming (GameUpcoming) and current-or-past (GameCurrentOrPast). Each concrete
 * class passes its values to the EventItem constructor, also stores its own copies and overrides
 * the getters to return those copies, so callers should read through getters rather than fields.
 * equals, hashCode and toString are defined per concrete class over that class's own fields, so
 * instances of different classes are never equal. Team2 is the per-team record that events and
 * games carry, and hasKnownLocation is the one behaviour shared by every entry.
 */
package app.event.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.rsvp2.RsvpItem;

import com.fenrolin.mobile.client.R;

import hashcode.HashCodeUtils;
import hashing.HashUtils;

import java.util.List;
import java.util.Locale;

/**
 * These are the base copies of the shared values. Subclasses hide most of them with same-named
 * fields, and the subclass getters read the hiding fields.
 */
public abstract class EventItem {
    public final String eventDate;
    /**
     * Event2 passes -1 here and does not override getEventTeamId, so an Event2 always reports -1.
     */
    public final int eventTeamId;
    /**
     * For games this is fixed by class: GameUpcoming passes true and GameCurrentOrPast false.
     * Event2 takes it from its caller.
     */
    public final boolean isInFuture;
    public final String location;
    public final boolean showRsvp;
    public final String tournament;
    public final List<RsvpItem> userRsvpList;

    /**
     * A non-game entry that has a title and one team, which may be null, instead of home and away
     * teams.
     */
    public static final class Event2 extends EventItem {
        public final String eventDate;
        public final String eventTitle;
        public final boolean isCanceled;
        public final boolean isInFuture;
        public final String location;
        public final boolean showRsvp;
        public final String tournament;
        public final Team2 team;
        public final List<RsvpItem> userRsvpList;

        /**
         * eventDate and location must be non-null. The check runs after super but still throws
         * before the constructor returns. team and tournament may be null, as equals and hashCode
         * allow.
         */
        public Event2(Team2 team, String eventTitle, String eventDate, String location, String tournament, List<? extends RsvpItem> userRsvpList, boolean isInFuture, boolean isCanceled, boolean showRsvp) {
            super(eventDate, location, tournament, userRsvpList, -1, isInFuture, showRsvp);
            Intrinsics.checkNotNullParameter(eventDate, "eventDate");
            Intrinsics.checkNotNullParameter(location, "location");
            this.team = team;
            this.eventTitle = eventTitle;
            this.eventDate = eventDate;
            this.location = location;
            this.tournament = tournament;
            // The cast only narrows the static type; this keeps the caller's list object itself
            // rather than a copy.
            this.userRsvpList = (List<RsvpItem>) userRsvpList;
            this.isInFuture = isInFuture;
            this.isCanceled = isCanceled;
            this.showRsvp = showRsvp;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Event2)) {
                return false;
            }
            Event2 event2 = (Event2) obj;
            // All nine fields must match. Team2 defines no equals, so teams match only when they
            // are the same object; userRsvpList uses the list's own equals.
            if (!Intrinsics.areEqual(this.team, event2.team) || !Intrinsics.areEqual(this.eventTitle, event2.eventTitle) || !Intrinsics.areEqual(this.eventDate, event2.eventDate) || !Intrinsics.areEqual(this.location, event2.location) || !Intrinsics.areEqual(this.tournament, event2.tournament) || !Intrinsics.areEqual(this.userRsvpList, event2.userRsvpList) || this.isInFuture != event2.isInFuture || this.isCanceled != event2.isCanceled) {
                return false;
            }
            return this.showRsvp == event2.showRsvp;
        }

        @Override
        public final String getEventDate() {
            return this.eventDate;
        }

        @Override
        public final String getLocation() {
            return this.location;
        }

        @Override
        public final boolean getShowRsvp() {
            return this.showRsvp;
        }

        @Override
        public final String getTournament() {
            return this.tournament;
        }

        @Override
        public final List<RsvpItem> getUserRsvpList() {
            return this.userRsvpList;
        }

        /**
         * Fields are mixed in the same order equals compares them, each step multiplying by 31, so
         * equal events hash equally. A null team or tournament adds 0; for example, a null team
         * starts the result at 0 * 31 = 0.
         */
        @Override
        public final int hashCode() {
            Team2 team = this.team;
            int result = (team == null ? 0 : team.hashCode()) * 31;
            result = HashUtils.accumulate(this.eventTitle, result, 31);
            result = HashUtils.accumulate(this.eventDate, result, 31);
            result = HashUtils.accumulate(this.location, result, 31);
            String tournament = this.tournament;
            result = (result + (tournament != null ? tournament.hashCode() : 0)) * 31;
            result = HashUtils.accumulate(this.userRsvpList, result, 31);
            // Each boolean adds 1 or 0. The last field, showRsvp, is added without a final
            // multiply.
            result = (result + (this.isInFuture ? 1 : 0)) * 31;
            result = (result + (this.isCanceled ? 1 : 0)) * 31;
            return result + (this.showRsvp ? 1 : 0);
        }

        @Override
        public final boolean isInFuture() {
            return this.isInFuture;
        }

        @Override
        public final String toString() {
            // The text starts with "Event(" rather than the class name.
            return new StringBuilder("Event(team=").append(this.team).append(", eventTitle=")
                    .append(this.eventTitle).append(", eventDate=").append(this.eventDate).append(", location=")
                    .append(this.location).append(", tournament=").append(this.tournament).append(", userRsvpList=")
                    .append(this.userRsvpList).append(", isInFuture=").append(this.isInFuture)
                    .append(", isCanceled=").append(this.isCanceled).append(", showRsvp=").append(this.showRsvp).append(')').toString();
        }
    }

    /**
     * A game that is under way or finished. Its RSVPs are the not-editable kind, and it alone
     * carries scoreEditable and isComplete.
     */
    public static final class GameCurrentOrPast extends Game {
        public final Team2 awayTeam;
        public final String eventDate;
        public final int eventTeamId;
        public final boolean isCanceled;
        public final boolean isComplete;
        public final String location;
        public final Team2 homeTeam;
        public final boolean showRsvp;
        public final boolean scoreEditable;
        /**
         * Narrowed to NotEditableRsvp; getUserRsvpList returns this narrower type through a
         * covariant override.
         */
        public final List<RsvpItem.NotEditableRsvp> userRsvpList;
        public final String tournament;

        public GameCurrentOrPast(Team2 homeTeam, Team2 awayTeam, int eventTeamId, boolean scoreEditable, boolean isComplete, String eventDate, String location, String tournament, List<RsvpItem.NotEditableRsvp> userRsvpList, boolean isCanceled, boolean showRsvp) {
            // isInFuture is fixed to false. isCanceled goes to Game, which does not store it, so
            // this class keeps its own copy.
            super(homeTeam, awayTeam, eventTeamId, eventDate, location, tournament, userRsvpList, false, isCanceled, showRsvp);
            Intrinsics.checkNotNullParameter(eventDate, "eventDate");
            Intrinsics.checkNotNullParameter(location, "location");
            this.homeTeam = homeTeam;
            this.awayTeam = awayTeam;
            this.eventTeamId = eventTeamId;
            this.scoreEditable = scoreEditable;
            this.isComplete = isComplete;
            this.eventDate = eventDate;
            this.location = location;
            this.tournament = tournament;
            this.userRsvpList = userRsvpList;
            this.isCanceled = isCanceled;
            this.showRsvp = showRsvp;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GameCurrentOrPast)) {
                return false;
            }
            GameCurrentOrPast gameCurrentOrPast = (GameCurrentOrPast) obj;
            // Every own field is compared, including scoreEditable and isComplete, which
            // GameUpcoming lacks.
            if (!Intrinsics.areEqual(this.homeTeam, gameCurrentOrPast.homeTeam) || !Intrinsics.areEqual(this.awayTeam, gameCurrentOrPast.awayTeam) || this.eventTeamId != gameCurrentOrPast.eventTeamId || this.scoreEditable != gameCurrentOrPast.scoreEditable || this.isComplete != gameCurrentOrPast.isComplete || !Intrinsics.areEqual(this.eventDate, gameCurrentOrPast.eventDate) || !Intrinsics.areEqual(this.location, gameCurrentOrPast.location) || !Intrinsics.areEqual(this.tournament, gameCurrentOrPast.tournament) || !Intrinsics.areEqual(this.userRsvpList, gameCurrentOrPast.userRsvpList) || this.isCanceled != gameCurrentOrPast.isCanceled) {
                return false;
            }
            return this.showRsvp == gameCurrentOrPast.showRsvp;
        }

        @Override
        public final String getEventDate() {
            return this.eventDate;
        }

        @Override
        public final int getEventTeamId() {
            return this.eventTeamId;
        }

        @Override
        public final String getLocation() {
            return this.location;
        }

        @Override
        public final boolean getShowRsvp() {
            return this.showRsvp;
        }

        @Override
        public final String getTournament() {
            return this.tournament;
        }

        @Override
        public final List<RsvpItem.NotEditableRsvp> getUserRsvpList() {
            return this.userRsvpList;
        }

        @Override
        public final Team2 getAwayTeam() {
            return this.awayTeam;
        }

        @Override
        public final Team2 getHomeTeam() {
            return this.homeTeam;
        }

        /**
         * Same field order as equals: eventTeamId goes through HashCodeUtils, the strings and the
         * list through HashUtils, and nullable teams and tournament add 0 when null.
         */
        @Override
        public final int hashCode() {
            Team2 homeTeam = this.homeTeam;
            int result = (homeTeam == null ? 0 : homeTeam.hashCode()) * 31;
            Team2 awayTeam = this.awayTeam;
            result = (result + (awayTeam == null ? 0 : awayTeam.hashCode())) * 31;
            result = HashCodeUtils.accumulate(this.eventTeamId, result, 31);
            result = (result + (this.scoreEditable ? 1 : 0)) * 31;
            result = (result + (this.isComplete ? 1 : 0)) * 31;
            result = HashUtils.accumulate(this.eventDate, result, 31);
            result = HashUtils.accumulate(this.location, result, 31);
            String tournament = this.tournament;
            result = (result + (tournament != null ? tournament.hashCode() : 0)) * 31;
            result = HashUtils.accumulate(this.userRsvpList, result, 31);
            result = (result + (this.isCanceled ? 1 : 0)) * 31;
            return result + (this.showRsvp ? 1 : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("GameCurrentOrPast(homeTeam=").append(this.homeTeam)
                    .append(", awayTeam=").append(this.awayTeam).append(", eventTeamId=").append(this.eventTeamId)
                    .append(", scoreEditable=").append(this.scoreEditable).append(", isComplete=").append(this.isComplete)
                    .append(", eventDate=").append(this.eventDate).append(", location=").append(this.location)
                    .append(", tournament=").append(this.tournament).append(", userRsvpList=").append(this.userRsvpList)
                    .append(", isCanceled=").append(this.isCanceled).append(", showRsvp=").append(this.showRsvp).append(')').toString();
        }
    }

    /**
     * The shared game shape: home and away teams plus eventTeamId, which Game both forwards to
     * EventItem and keeps. isInFuture() is final here, so a game's futurity comes only from the
     * constructor argument its subclass passes.
     */
    public static abstract class Game extends EventItem {
        public final Team2 awayTeam;
        public final Team2 homeTeam;
        public final int eventTeamId;
        public final boolean isInFuture;
        public final boolean showRsvp;

        /**
         * isCanceled is accepted but not stored; each subclass keeps its own copy.
         */
        public Game(Team2 homeTeam, Team2 awayTeam, int eventTeamId, String eventDate, String location, String tournament, List<? extends RsvpItem> userRsvpList, boolean isInFuture, boolean isCanceled, boolean showRsvp) {
            super(eventDate, location, tournament, userRsvpList, eventTeamId, isInFuture, showRsvp);
            this.homeTeam = homeTeam;
            this.awayTeam = awayTeam;
            this.eventTeamId = eventTeamId;
            this.isInFuture = isInFuture;
            this.showRsvp = showRsvp;
        }

        @Override
        public int getEventTeamId() {
            return this.eventTeamId;
        }

        public Team2 getAwayTeam() {
            return this.awayTeam;
        }

        public Team2 getHomeTeam() {
            return this.homeTeam;
        }

        @Override
        public boolean getShowRsvp() {
            return this.showRsvp;
        }

        @Override
        public final boolean isInFuture() {
            return this.isInFuture;
        }
    }

    /**
     * A game not yet played. Its RSVP list holds editable entries, and it always passes true as
     * isInFuture.
     */
    public static final class GameUpcoming extends Game {
        public final Team2 awayTeam;
        public final String eventDate;
        public final int eventTeamId;
        public final boolean isCanceled;
        public final String location;
        public final Team2 homeTeam;
        public final boolean showRsvp;
        /**
         * Narrowed to EditableRsvp, which is what separates this game's RSVPs from the
         * not-editable ones of GameCurrentOrPast.
         */
        public final List<RsvpItem.EditableRsvp> userRsvpList;
        public final String tournament;

        public GameUpcoming(Team2 homeTeam, Team2 awayTeam, int eventTeamId, String eventDate, String location, String tournament, List<RsvpItem.EditableRsvp> userRsvpList, boolean isCanceled, boolean showRsvp) {
            super(homeTeam, awayTeam, eventTeamId, eventDate, location, tournament, userRsvpList, true, isCanceled, showRsvp);
            Intrinsics.checkNotNullParameter(eventDate, "eventDate");
            Intrinsics.checkNotNullParameter(location, "location");
            this.homeTeam = homeTeam;
            this.awayTeam = awayTeam;
            this.eventTeamId = eventTeamId;
            this.eventDate = eventDate;
            this.location = location;
            this.tournament = tournament;
            this.userRsvpList = userRsvpList;
            this.isCanceled = isCanceled;
            this.showRsvp = showRsvp;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GameUpcoming)) {
                return false;
            }
            GameUpcoming gameUpcoming = (GameUpcoming) obj;
            // Unlike GameCurrentOrPast, no score or completion flags take part in the comparison.
            if (!Intrinsics.areEqual(this.homeTeam, gameUpcoming.homeTeam) || !Intrinsics.areEqual(this.awayTeam, gameUpcoming.awayTeam) || this.eventTeamId != gameUpcoming.eventTeamId || !Intrinsics.areEqual(this.eventDate, gameUpcoming.eventDate) || !Intrinsics.areEqual(this.location, gameUpcoming.location) || !Intrinsics.areEqual(this.tournament, gameUpcoming.tournament) || !Intrinsics.areEqual(this.userRsvpList, gameUpcoming.userRsvpList) || this.isCanceled != gameUpcoming.isCanceled) {
                return false;
            }
            return this.showRsvp == gameUpcoming.showRsvp;
        }

        @Override
        public final String getEventDate() {
            return this.eventDate;
        }

        @Override
        public final int getEventTeamId() {
            return this.eventTeamId;
        }

        @Override
        public final String getLocation() {
            return this.location;
        }

        @Override
        public final boolean getShowRsvp() {
            return this.showRsvp;
        }

        @Override
        public final String getTournament() {
            return this.tournament;
        }

        @Override
        public final List<RsvpItem.EditableRsvp> getUserRsvpList() {
            return this.userRsvpList;
        }

        @Override
        public final Team2 getAwayTeam() {
            return this.awayTeam;
        }

        @Override
        public final Team2 getHomeTeam() {
            return this.homeTeam;
        }

        /**
         * Same pattern and order as equals: multiply by 31 after each field, with null teams and
         * tournament adding 0, and showRsvp added last without a multiply.
         */
        @Override
        public final int hashCode() {
            Team2 homeTeam = this.homeTeam;
            int result = (homeTeam == null ? 0 : homeTeam.hashCode()) * 31;
            Team2 awayTeam = this.awayTeam;
            result = (result + (awayTeam == null ? 0 : awayTeam.hashCode())) * 31;
            result = HashCodeUtils.accumulate(this.eventTeamId, result, 31);
            result = HashUtils.accumulate(this.eventDate, result, 31);
            result = HashUtils.accumulate(this.location, result, 31);
            String tournament = this.tournament;
            result = (result + (tournament != null ? tournament.hashCode() : 0)) * 31;
            result = HashUtils.accumulate(this.userRsvpList, result, 31);
            result = (result + (this.isCanceled ? 1 : 0)) * 31;
            return result + (this.showRsvp ? 1 : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("GameUpcoming(homeTeam=").append(this.homeTeam)
                    .append(", awayTeam=").append(this.awayTeam).append(", eventTeamId=").append(this.eventTeamId)
                    .append(", eventDate=").append(this.eventDate).append(", location=").append(this.location)
                    .append(", tournament=").append(this.tournament).append(", userRsvpList=").append(this.userRsvpList)
                    .append(", isCanceled=").append(this.isCanceled).append(", showRsvp=").append(this.showRsvp).append(')').toString();
        }
    }

    /**
     * Holds per-team data for a card. The identity and display values are fixed by the
     * constructor; disabled, score and result can be changed later and start as false and null.
     */
    public static final class Team2 {
        /** Read by the team/match composables (a disabled team's name is not clickable); the feed mapper leaves it false. */
        public boolean disabled;
        public final boolean isHome;
        public final String logoUrl;
        public final String name;
        public final String shortName;
        public final int teamId;
        /** The team's score in the game as text (the match composables show it); null when the game has none. */
        public String score;
        /** The game's result for the team as the game state holds it ("WIN", "LOSS"); null when none. */
        public String result;

        public Team2(int teamId, String name, boolean isHome, String shortName, String logoUrl) {
            this.teamId = teamId;
            this.name = name;
            this.isHome = isHome;
            this.shortName = shortName;
            this.logoUrl = logoUrl;
        }
    }

    /**
     * Takes a raw List so each subclass can pass its own RSVP element type.
     */
    public EventItem(String eventDate, String location, String tournament, List userRsvpList, int eventTeamId, boolean isInFuture, boolean showRsvp) {
        this.eventDate = eventDate;
        this.location = location;
        this.tournament = tournament;
        this.userRsvpList = userRsvpList;
        this.eventTeamId = eventTeamId;
        this.isInFuture = isInFuture;
        this.showRsvp = showRsvp;
    }

    /**
     * The base getters return the base copies. Every shown subclass overrides them, except that
     * Event2 keeps getEventTeamId.
     */
    public String getEventDate() {
        return this.eventDate;
    }

    public int getEventTeamId() {
        return this.eventTeamId;
    }

    public String getLocation() {
        return this.location;
    }

    public boolean getShowRsvp() {
        return this.showRsvp;
    }

    public String getTournament() {
        return this.tournament;
    }

    public List<? extends RsvpItem> getUserRsvpList() {
        return this.userRsvpList;
    }

    /**
     * Returns true only for a non-empty location whose Locale.ROOT lowercase form differs from the
     * tbd string resource. An empty location returns false without reading the resource.
     * Locale.ROOT keeps the lowercasing the same on every device locale, and the resource text
     * must itself be lowercase for any location to match it. Example: "Main Field" becomes "main
     * field" and returns true unless the resource reads exactly that.
     */
    public final boolean hasKnownLocation(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (getLocation().length() > 0) {
            String lowerLocation = getLocation().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerLocation, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            return !Intrinsics.areEqual(lowerLocation, context.getString(R.string.tbd));
        }
        return false;
    }

    /**
     * Event2 overrides this, and Game makes it final.
     */
    public boolean isInFuture() {
        return this.isInFuture;
    }
}
