/*
 * Immutable view models for the cells of a feed grid, each a subclass of one observable base that
 * holds a row, column, uri and type. Each subclass passes those four values to the base
 * constructor and also keeps its own copies, which its overriding getters return. Every subclass
 * defines value-style equals, hashCode and toString over all its fields, grid position included.
 * Every constructor except the empty-home one rejects null for selected parameters through the
 * nested helper, and some flags are fixed in the constructors rather than taken as arguments.
 */
package ui.feed;

import androidx.databinding.BaseObservable;

import app.dispatch.TextBuilderKt;

import hashing.HashUtils;

import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.ChatThreadType;
import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.HydratedRsvp;
import com.fenrolin.mobile.data.model.LocationKey;
import com.fenrolin.mobile.data.model.TeamKey;

import hashcode.HashCodeUtils;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base type for every feed cell; extending the data binding BaseObservable lets a bound layout
 * observe an instance. The four fields are public, final and transient, so Java serialization
 * skips them and they never change after construction. Subclasses pass the same four arguments up
 * and then hold duplicates, so the base fields and the subclass copies always agree.
 */
public abstract class FeedUIModel extends BaseObservable {

    /**
     * Stores the four values as given, with no null check. Subclasses run their own null checks
     * only after this call returns, because the super call must come first, so a null uri or type
     * is briefly stored here before the subclass check throws.
     */
    public FeedUIModel(int row, int column, String uri, String type) {
        this.row = row;
        this.column = column;
        this.uri = uri;
        this.type = type;
    }

    /**
     * Grid row of the cell. It is shadowed in each subclass by a numbered copy that holds the same
     * value.
     */
    public final transient int row;

    public final transient int column;

    /**
     * Uri of the cell, stored unchecked here; subclasses with a null check reject null right after
     * the super call.
     */
    public final transient String uri;

    public final transient String type;

    /**
     * Every subclass overrides this getter and the three after it to return its own copy. A caller
     * going through the base type therefore reads the subclass field, which holds the same value
     * passed to this class.
     */
    public int getRow() {
        return this.row;
    }

    public int getColumn() {
        return this.column;
    }

    public String getUri() {
        return this.uri;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Cell for an open registration that carries only an id besides the shared grid position, uri
     * and type. All five values are required non-null, so equals and hashCode can use them without
     * null guards.
     */
    public static final class OpenRegistration extends FeedUIModel {

        /**
         * The first parameter becomes the id. The checks run in the order id, uri, type, and the
         * first null throws before any subclass field is assigned, even though the base
         * constructor has already stored uri and type.
         */
        public OpenRegistration(String str, int row, int column, String uri, String type) {
            super(row, column, uri, type);
            i_2.f(str, "id");
            i_2.f(uri, "uri");
            i_2.f(type, "type");
            this.id = str;
            this.row7 = row;
            this.column7 = column;
            this.uri7 = uri;
            this.type7 = type;
        }

        /**
         * Returns the subclass copy; it is final, so nothing further down can change which field
         * answers.
         */
        @Override
        public final int getRow() {
            return this.row7;
        }

        @Override
        public final int getColumn() {
            return this.column7;
        }

        @Override
        public final String getUri() {
            return this.uri7;
        }

        @Override
        public final String getType() {
            return this.type7;
        }

        /**
         * Starts from id.hashCode() * 31 and feeds row, column and uri through the accumulate
         * helpers with multiplier 31. It then adds type7.hashCode() last with no further multiply.
         * For example, an id whose hash is 2 gives a seed of 62. No null guard is needed because
         * the constructor rejected null id, uri and type.
         */
        public final int hashCode() {
            return this.type7.hashCode() + HashUtils.accumulate(this.uri7, HashCodeUtils.accumulate(this.column7, HashCodeUtils.accumulate(this.row7, this.id.hashCode() * 31, 31), 31), 31);
        }

        /**
         * The identity check is a shortcut. The instanceof test returns false for null and for
         * every other subclass, so an OpenRegistration never equals a chat or event cell with the
         * same id. Fields are then compared in declaration order, and the method stops at the
         * first difference.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenRegistration)) {
                return false;
            }
            OpenRegistration openRegistration = (OpenRegistration) other;
            String openRegistrationId = openRegistration.id;
            // Ids are compared through the helper's null-aware equality. Since the constructor
            // forbids a null id, this reduces to String.equals here.
            if (!i_2.a(this.id, openRegistrationId)) {
                return false;
            } else if (this.row7 != openRegistration.row7) {
                return false;
            } else if (this.column7 != openRegistration.column7) {
                return false;
            } else if (!i_2.a(this.uri7, openRegistration.uri7)) {
                return false;
            } else if (!i_2.a(this.type7, openRegistration.type7)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Builds text such as OpenRegistration(id=..., row=..., column=..., uri=..., type=...),
         * using the plain labels rather than the numbered field names. The final helper call
         * receives the type value and the closing parenthesis to finish the string.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("OpenRegistration(id=");
            sb.append(id);
            sb.append(", row=");
            sb.append(row7);
            sb.append(", column=");
            sb.append(column7);
            sb.append(", uri=");
            sb.append(uri7);
            sb.append(", type=");
            return TextBuilderKt.appendAndGet(sb, type7, ')');
        }

        public final String id;

        public final int row7;

        public final int column7;

        public final String uri7;

        public final String type7;
    }

    /**
     * Cell for a tournament entry. Its event type, colour and past or cancelled flags are set
     * inside the constructor, not supplied by the caller. The remaining fields describe the
     * organization, site, program and master program along with start and end times, and most of
     * them may be null.
     */
    public static final class FeedTournamentUIModel extends FeedUIModel {

        /**
         * Only id, uri, type and title are checked for null. The date, program type and name,
         * master program type and name, both times and the description may all be null, and
         * hashCode and equals tolerate null in each of them.
         */
        public FeedTournamentUIModel(String id, int row, int column, String uri, String type,
                                     String title, String date, int organizationId, int siteId,
                                     int programId, String programType, String programName,
                                     int masterProgramId, String masterProgramType,
                                     String masterProgramName, LocalDateTime startTime,
                                     LocalDateTime endTime, String description) {
            super(row, column, uri, type);
            i_2.f(id, "id");
            i_2.f(uri, "uri");
            i_2.f(type, "type");
            i_2.f(title, "title");
            this.id = id;
            this.row6 = row;
            this.column6 = column;
            this.uri6 = uri;
            this.type6 = type;
            // Both values are Android resource ids, a string for the event type label and a
            // colour, so every tournament cell carries the same pair.
            this.eventType = com.fenrolin.mobile.client.R.string.eventtype_tournament;
            this.typeColor = com.fenrolin.mobile.data.R.color.black;
            this.title = title;
            // Tournament cells are always built as neither past nor cancelled; no parameter can
            // change this.
            this.isInPast = false;
            this.isCancelled = false;
            this.date = date;
            this.organizationId = organizationId;
            this.siteId = siteId;
            this.programId = programId;
            this.programType = programType;
            this.programName = programName;
            this.masterProgramId = masterProgramId;
            this.masterProgramType = masterProgramType;
            this.masterProgramName = masterProgramName;
            this.startTime = startTime;
            this.endTime = endTime;
            this.description = description;
        }

        public final String id;
        public final int row6;
        public final int column6;
        public final String uri6;
        public final String type6;
        /**
         * Holds a string resource id, not display text; a consumer must resolve it against the app
         * resources.
         */
        public final int eventType;
        public final int typeColor;
        public final String title;
        public final boolean isInPast;
        public final boolean isCancelled;
        public final String date;
        public final int organizationId;
        public final int siteId;
        public final int programId;
        public final String programType;
        public final String programName;
        public final int masterProgramId;
        public final String masterProgramType;
        public final String masterProgramName;
        /**
         * Nullable start and end times, kept as LocalDateTime rather than as preformatted text
         * like date.
         */
        public final LocalDateTime startTime;
        public final LocalDateTime endTime;
        public final String description;

        @Override
        public final int getRow() {
            return this.row6;
        }

        @Override
        public final int getColumn() {
            return this.column6;
        }

        @Override
        public final String getUri() {
            return this.uri6;
        }

        @Override
        public final String getType() {
            return this.type6;
        }

        /**
         * Builds the hash in declaration order, seeded with id.hashCode() * 31. id through title
         * go through the accumulate helpers, and the title is hashed after the two resource ids.
         * Any field that differs between two equal objects would break hash-based collections, so
         * this order must stay matched with equals when fields are added.
         */
        public final int hashCode() {
            int result = HashUtils.accumulate(this.title, HashCodeUtils.accumulate(this.typeColor, HashCodeUtils.accumulate(this.eventType, HashUtils.accumulate(this.type6, HashUtils.accumulate(this.uri6, HashCodeUtils.accumulate(this.column6, HashCodeUtils.accumulate(this.row6, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
            // Each boolean adds 1 or 0 and then multiplies by 31. For instance, a running result
            // of 100 with isInPast true becomes (100 + 1) * 31 = 3131, and then isCancelled false
            // gives 3131 * 31 = 97061. Overflow simply wraps around in int arithmetic.
            result = (result + (this.isInPast ? 1 : 0)) * 31;
            result = (result + (this.isCancelled ? 1 : 0)) * 31;
            // The date and the three numeric ids go through the accumulate helpers in the order
            // date, organizationId, siteId, programId, which matches the field order.
            result = HashCodeUtils.accumulate(this.programId, HashCodeUtils.accumulate(this.siteId, HashCodeUtils.accumulate(this.organizationId, HashUtils.accumulate(this.date, result, 31), 31), 31), 31);
            // Nullable strings add 0 when null and otherwise add their own hash, then multiply by
            // 31. A null programType and one whose hash happens to be 0 therefore give the same
            // hash, and only equals tells them apart.
            result = (result + (this.programType != null ? this.programType.hashCode() : 0)) * 31;
            result = (result + (this.programName != null ? this.programName.hashCode() : 0)) * 31;
            result = HashCodeUtils.accumulate(this.masterProgramId, result, 31);
            result = (result + (this.masterProgramType != null ? this.masterProgramType.hashCode() : 0)) * 31;
            result = (result + (this.masterProgramName != null ? this.masterProgramName.hashCode() : 0)) * 31;
            result = (result + (this.startTime != null ? this.startTime.hashCode() : 0)) * 31;
            result = (result + (this.endTime != null ? this.endTime.hashCode() : 0)) * 31;
            // description is added last without a further multiply. Like programType or startTime,
            // it adds 0 when null.
            return (this.description != null ? this.description.hashCode() : 0) + result;
        }

        /**
         * Compares every field, including the fixed eventType, typeColor and flags, in the same
         * order as hashCode. Two tournament cells for the same id at different grid positions are
         * unequal, because row and column are part of the comparison.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedTournamentUIModel)) {
                return false;
            }
            FeedTournamentUIModel feedTournamentUIModel = (FeedTournamentUIModel) other;
            String feedTournamentUIModelId = feedTournamentUIModel.id;
            if (!i_2.a(this.id, feedTournamentUIModelId)) {
                return false;
            } else if (this.row6 != feedTournamentUIModel.row6) {
                return false;
            } else if (this.column6 != feedTournamentUIModel.column6) {
                return false;
            } else if (!i_2.a(this.uri6, feedTournamentUIModel.uri6)) {
                return false;
            } else if (!i_2.a(this.type6, feedTournamentUIModel.type6)) {
                return false;
            } else if (this.eventType != feedTournamentUIModel.eventType) {
                return false;
            } else if (this.typeColor != feedTournamentUIModel.typeColor) {
                return false;
            } else if (!i_2.a(this.title, feedTournamentUIModel.title)) {
                return false;
            } else if (this.isInPast != feedTournamentUIModel.isInPast) {
                return false;
            } else if (this.isCancelled != feedTournamentUIModel.isCancelled) {
                return false;
            } else if (!i_2.a(this.date, feedTournamentUIModel.date)) {
                return false;
            } else if (this.organizationId != feedTournamentUIModel.organizationId) {
                return false;
            } else if (this.siteId != feedTournamentUIModel.siteId) {
                return false;
            } else if (this.programId != feedTournamentUIModel.programId) {
                return false;
            } else if (!i_2.a(this.programType, feedTournamentUIModel.programType)) {
                return false;
            } else if (!i_2.a(this.programName, feedTournamentUIModel.programName)) {
                return false;
            } else if (this.masterProgramId != feedTournamentUIModel.masterProgramId) {
                return false;
            } else if (!i_2.a(this.masterProgramType, feedTournamentUIModel.masterProgramType)) {
                return false;
            } else if (!i_2.a(this.masterProgramName, feedTournamentUIModel.masterProgramName)) {
                return false;
            } else if (!i_2.a(this.startTime, feedTournamentUIModel.startTime)) {
                return false;
            } else if (!i_2.a(this.endTime, feedTournamentUIModel.endTime)) {
                return false;
            } else if (!i_2.a(this.description, feedTournamentUIModel.description)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Lists all twenty-two fields under their plain names. Null references print as "null",
         * because StringBuilder.append does so for a null object.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("FeedTournamentUIModel(id=");
            sb.append(id);
            sb.append(", row=");
            sb.append(row6);
            sb.append(", column=");
            sb.append(column6);
            sb.append(", uri=");
            sb.append(uri6);
            sb.append(", type=");
            sb.append(type6);
            sb.append(", eventType=");
            sb.append(eventType);
            sb.append(", typeColor=");
            sb.append(typeColor);
            sb.append(", title=");
            sb.append(title);
            sb.append(", isInPast=");
            sb.append(isInPast);
            sb.append(", isCancelled=");
            sb.append(isCancelled);
            sb.append(", date=");
            sb.append(date);
            sb.append(", organizationId=");
            sb.append(organizationId);
            sb.append(", siteId=");
            sb.append(siteId);
            sb.append(", programId=");
            sb.append(programId);
            sb.append(", programType=");
            sb.append(programType);
            sb.append(", programName=");
            sb.append(programName);
            sb.append(", masterProgramId=");
            sb.append(masterProgramId);
            sb.append(", masterProgramType=");
            sb.append(masterProgramType);
            sb.append(", masterProgramName=");
            sb.append(masterProgramName);
            sb.append(", startTime=");
            sb.append(startTime);
            sb.append(", endTime=");
            sb.append(endTime);
            sb.append(", description=");
            return TextBuilderKt.appendAndGet(sb, description, ')');
        }
    }

    /**
     * Cell for a game between a home and an away team, with scores, RSVP, location and an optional
     * edit-score icon and tournament title. Most references may be null, and only id, uri, type
     * and eventKey are required by the constructor.
     */
    public static final class FeedGameEventUIModel extends FeedUIModel {

        /**
         * Parameters map one to one onto the fields in the same order. Only id, uri, type and
         * eventKey are checked; everything else, including the event object, is stored as given.
         */
        public FeedGameEventUIModel(String id, int row, int column, String uri, String type,
                                    int eventType, int typeColor,
                                    boolean isInPast, boolean isCancelled,
                                    String userThumbnail, String userName, String date,
                                    String time, boolean showTime, String location,
                                    Boolean isLocationDefined, boolean showLocation,
                                    String homeTeamName, String awayTeamName,
                                    String homeTeamUrl, String awayTeamUrl,
                                    String homeTeamScore, String awayTeamScore,
                                    boolean showRsvp, HydratedRsvp rsvp,
                                    LocationKey locationKey, Integer subLocationId,
                                    Team awayTeam, Team homeTeam,
                                    String homeTeamProgramName, String awayTeamProgramName,
                                    EventKey eventKey, HydratedEvent event, boolean showEditScore,
                                    Integer editScoreIcon, String tournamentTitle) {
            // The four checks below run after this call, so a null uri or type is already in the
            // base fields when the exception is thrown.
            super(row, column, uri, type);
            i_2.f(id, "id");
            i_2.f(uri, "uri");
            i_2.f(type, "type");
            i_2.f(eventKey, "eventKey");
            this.id = id;
            this.row5 = row;
            this.column5 = column;
            this.uri5 = uri;
            this.type5 = type;
            this.eventType = eventType;
            this.typeColor = typeColor;
            this.isInPast = isInPast;
            this.isCancelled = isCancelled;
            this.userThumbnail = userThumbnail;
            this.userName = userName;
            this.date = date;
            this.time = time;
            this.showTime = showTime;
            this.location = location;
            this.isLocationDefined = isLocationDefined;
            this.showLocation = showLocation;
            this.homeTeamName = homeTeamName;
            this.awayTeamName = awayTeamName;
            this.homeTeamUrl = homeTeamUrl;
            this.awayTeamUrl = awayTeamUrl;
            this.homeTeamScore = homeTeamScore;
            this.awayTeamScore = awayTeamScore;
            this.showRsvp = showRsvp;
            this.rsvp = rsvp;
            this.locationKey = locationKey;
            this.subLocationId = subLocationId;
            this.awayTeam = awayTeam;
            this.homeTeam = homeTeam;
            this.homeTeamProgramName = homeTeamProgramName;
            this.awayTeamProgramName = awayTeamProgramName;
            this.eventKey = eventKey;
            this.event = event;
            this.showEditScore = showEditScore;
            this.editScoreIcon = editScoreIcon;
            this.tournamentTitle = tournamentTitle;
        }

        public final String id;
        public final int row5;
        public final int column5;
        public final String uri5;
        public final String type5;
        public final int eventType;
        public final int typeColor;
        public final boolean isInPast;
        public final boolean isCancelled;
        public final String userThumbnail;
        public final String userName;
        public final String date;
        public final String time;
        public final boolean showTime;
        public final String location;
        /**
         * Boxed Boolean, so it has three states: true, false and null. Equality and hashing keep
         * all three apart, unlike the primitive show flags.
         */
        public final Boolean isLocationDefined;
        public final boolean showLocation;
        public final String homeTeamName;
        public final String awayTeamName;
        public final String homeTeamUrl;
        public final String awayTeamUrl;
        public final String homeTeamScore;
        public final String awayTeamScore;
        public final boolean showRsvp;
        public final HydratedRsvp rsvp;
        public final LocationKey locationKey;
        /**
         * Nullable Integer; a null subLocationId and a value of 0 both add 0 to the hash, but
         * equals tells them apart.
         */
        public final Integer subLocationId;
        public final Team awayTeam;
        public final Team homeTeam;
        public final String homeTeamProgramName;
        public final String awayTeamProgramName;
        public final EventKey eventKey;
        /**
         * hashCode calls event.hashCode() with no null guard, so an instance built with a null
         * event can be compared but cannot be hashed.
         */
        public final HydratedEvent event;
        public final boolean showEditScore;
        /**
         * Nullable boxed value; the fields around it decide whether an edit-score control is
         * shown.
         */
        public final Integer editScoreIcon;
        public final String tournamentTitle;

        @Override
        public final int getRow() {
            return this.row5;
        }

        @Override
        public final int getColumn() {
            return this.column5;
        }

        @Override
        public final String getUri() {
            return this.uri5;
        }

        @Override
        public final String getType() {
            return this.type5;
        }

        /**
         * Follows field declaration order exactly, starting with id.hashCode() * 31 and chaining
         * id through typeColor through the accumulate helpers. The remaining fields are folded in
         * one at a time as shown below. The order matters only for the hash value itself, but
         * equals must still cover every field hashed here.
         */
        public final int hashCode() {
            int result = HashCodeUtils.accumulate(this.typeColor, HashCodeUtils.accumulate(this.eventType, HashUtils.accumulate(this.type5, HashUtils.accumulate(this.uri5, HashCodeUtils.accumulate(this.column5, HashCodeUtils.accumulate(this.row5, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31);
            result = (result + (this.isInPast ? 1 : 0)) * 31;
            result = (result + (this.isCancelled ? 1 : 0)) * 31;
            result = (result + (this.userThumbnail != null ? this.userThumbnail.hashCode() : 0)) * 31;
            result = HashUtils.accumulate(this.time, HashUtils.accumulate(this.date, HashUtils.accumulate(this.userName, result, 31), 31), 31);
            result = (result + (this.showTime ? 1 : 0)) * 31;
            result = (result + (this.location != null ? this.location.hashCode() : 0)) * 31;
            // A Boolean hash is 1231 for true and 1237 for false, and this step adds 0 for null.
            // So the three states of isLocationDefined add 1231, 1237 or 0 before the multiply by
            // 31.
            result = (result + (this.isLocationDefined != null ? this.isLocationDefined.hashCode() : 0)) * 31;
            result = (result + (this.showLocation ? 1 : 0)) * 31;
            // Home team name before away team name; swapping these two fields would change the
            // hash even though equals would still compare both.
            result = HashUtils.accumulate(this.awayTeamName, HashUtils.accumulate(this.homeTeamName, result, 31), 31);
            result = (result + (this.homeTeamUrl != null ? this.homeTeamUrl.hashCode() : 0)) * 31;
            result = (result + (this.awayTeamUrl != null ? this.awayTeamUrl.hashCode() : 0)) * 31;
            result = HashUtils.accumulate(this.awayTeamScore, HashUtils.accumulate(this.homeTeamScore, result, 31), 31);
            result = (result + (this.showRsvp ? 1 : 0)) * 31;
            result = (result + (this.rsvp != null ? this.rsvp.hashCode() : 0)) * 31;
            result = (result + (this.locationKey != null ? this.locationKey.hashCode() : 0)) * 31;
            result = (result + (this.subLocationId != null ? this.subLocationId.hashCode() : 0)) * 31;
            result = (result + (this.awayTeam != null ? this.awayTeam.hashCode() : 0)) * 31;
            result = (result + (this.homeTeam != null ? this.homeTeam.hashCode() : 0)) * 31;
            result = HashUtils.accumulate(this.awayTeamProgramName, HashUtils.accumulate(this.homeTeamProgramName, result, 31), 31);
            // eventKey needs no null guard because the constructor rejected a null one. event is
            // hashed directly on the next line as well.
            result = (this.eventKey.hashCode() + result) * 31;
            result = (this.event.hashCode() + result) * 31;
            result = (result + (this.showEditScore ? 1 : 0)) * 31;
            result = (result + (this.editScoreIcon != null ? this.editScoreIcon.hashCode() : 0)) * 31;
            // tournamentTitle is added last with no further multiply, adding 0 when null.
            return result + (this.tournamentTitle != null ? this.tournamentTitle.hashCode() : 0);
        }

        /**
         * Rejects null and other subclasses through instanceof, then compares every field in
         * declaration order. Primitives use != and references use the helper's null-aware
         * equality. Team, RSVP, event and key objects therefore count as equal according to their
         * own equals methods.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedGameEventUIModel)) {
                return false;
            }
            FeedGameEventUIModel feedGameEventUIModel = (FeedGameEventUIModel) other;
            String feedGameEventUIModelId = feedGameEventUIModel.id;
            if (!i_2.a(this.id, feedGameEventUIModelId)) {
                return false;
            } else if (this.row5 != feedGameEventUIModel.row5) {
                return false;
            } else if (this.column5 != feedGameEventUIModel.column5) {
                return false;
            } else if (!i_2.a(this.uri5, feedGameEventUIModel.uri5)) {
                return false;
            } else if (!i_2.a(this.type5, feedGameEventUIModel.type5)) {
                return false;
            } else if (this.eventType != feedGameEventUIModel.eventType) {
                return false;
            } else if (this.typeColor != feedGameEventUIModel.typeColor) {
                return false;
            } else if (this.isInPast != feedGameEventUIModel.isInPast) {
                return false;
            } else if (this.isCancelled != feedGameEventUIModel.isCancelled) {
                return false;
            } else if (!i_2.a(this.userThumbnail, feedGameEventUIModel.userThumbnail)) {
                return false;
            } else if (!i_2.a(this.userName, feedGameEventUIModel.userName)) {
                return false;
            } else if (!i_2.a(this.date, feedGameEventUIModel.date)) {
                return false;
            } else if (!i_2.a(this.time, feedGameEventUIModel.time))
                return false;
            // The chain resumes after the time comparison; reaching here means every earlier field
            // matched.
            if (this.showTime != feedGameEventUIModel.showTime) {
                return false;
            } else if (!i_2.a(this.location, feedGameEventUIModel.location)) {
                return false;
            } else if (!i_2.a(this.isLocationDefined, feedGameEventUIModel.isLocationDefined)) {
                return false;
            } else if (this.showLocation != feedGameEventUIModel.showLocation) {
                return false;
            } else if (!i_2.a(this.homeTeamName, feedGameEventUIModel.homeTeamName)) {
                return false;
            } else if (!i_2.a(this.awayTeamName, feedGameEventUIModel.awayTeamName)) {
                return false;
            } else if (!i_2.a(this.homeTeamUrl, feedGameEventUIModel.homeTeamUrl)) {
                return false;
            } else if (!i_2.a(this.awayTeamUrl, feedGameEventUIModel.awayTeamUrl)) {
                return false;
            } else if (!i_2.a(this.homeTeamScore, feedGameEventUIModel.homeTeamScore)) {
                return false;
            } else if (!i_2.a(this.awayTeamScore, feedGameEventUIModel.awayTeamScore)) {
                return false;
            } else if (this.showRsvp != feedGameEventUIModel.showRsvp) {
                return false;
            } else if (!i_2.a(this.rsvp, feedGameEventUIModel.rsvp)) {
                return false;
            } else if (!i_2.a(this.locationKey, feedGameEventUIModel.locationKey)) {
                return false;
            } else if (!i_2.a(this.subLocationId, feedGameEventUIModel.subLocationId)) {
                return false;
            } else if (!i_2.a(this.awayTeam, feedGameEventUIModel.awayTeam)) {
                return false;
            } else if (!i_2.a(this.homeTeam, feedGameEventUIModel.homeTeam)) {
                return false;
            } else if (!i_2.a(this.homeTeamProgramName, feedGameEventUIModel.homeTeamProgramName)) {
                return false;
            } else if (!i_2.a(this.awayTeamProgramName, feedGameEventUIModel.awayTeamProgramName)) {
                return false;
            } else if (!i_2.a(this.eventKey, feedGameEventUIModel.eventKey)) {
                return false;
            } else if (!i_2.a(this.event, feedGameEventUIModel.event)) {
                return false;
            } else if (this.showEditScore != feedGameEventUIModel.showEditScore) {
                return false;
            } else if (!i_2.a(this.editScoreIcon, feedGameEventUIModel.editScoreIcon)) {
                return false;
            } else if (!i_2.a(this.tournamentTitle, feedGameEventUIModel.tournamentTitle)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Prints all thirty-six fields with their plain labels. The helper call finishes the text
         * with the tournament title and the closing parenthesis.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("FeedGameEventUIModel(id=");

            sb.append(id);
            sb.append(", row=");
            sb.append(row5);
            sb.append(", column=");
            sb.append(column5);
            sb.append(", uri=");
            sb.append(uri5);
            sb.append(", type=");
            sb.append(type5);
            sb.append(", eventType=");
            sb.append(eventType);
            sb.append(", typeColor=");
            sb.append(typeColor);
            sb.append(", isInPast=");
            sb.append(isInPast);
            sb.append(", isCancelled=");
            sb.append(isCancelled);
            sb.append(", userThumbnail=");
            sb.append(userThumbnail);
            sb.append(", userName=");
            sb.append(userName);
            sb.append(", date=");
            sb.append(date);
            sb.append(", time=");
            sb.append(time);
            sb.append(", showTime=");
            sb.append(showTime);
            sb.append(", location=");
            sb.append(location);
            sb.append(", isLocationDefined=");
            sb.append(isLocationDefined);
            sb.append(", showLocation=");
            sb.append(showLocation);
            sb.append(", homeTeamName=");
            sb.append(homeTeamName);
            sb.append(", awayTeamName=");
            sb.append(awayTeamName);
            sb.append(", homeTeamUrl=");
            sb.append(homeTeamUrl);
            sb.append(", awayTeamUrl=");
            sb.append(awayTeamUrl);
            sb.append(", homeTeamScore=");
            sb.append(homeTeamScore);
            sb.append(", awayTeamScore=");
            sb.append(awayTeamScore);
            sb.append(", showRsvp=");
            sb.append(showRsvp);
            sb.append(", rsvp=");
            sb.append(rsvp);
            sb.append(", locationKey=");
            sb.append(locationKey);
            sb.append(", subLocationId=");
            sb.append(subLocationId);
            sb.append(", awayTeam=");
            sb.append(awayTeam);
            sb.append(", homeTeam=");
            sb.append(homeTeam);
            sb.append(", homeTeamProgramName=");
            sb.append(homeTeamProgramName);
            sb.append(", awayTeamProgramName=");
            sb.append(awayTeamProgramName);
            sb.append(", eventKey=");
            sb.append(eventKey);
            sb.append(", event=");
            sb.append(event);
            sb.append(", showEditScore=");
            sb.append(showEditScore);
            sb.append(", editScoreIcon=");
            sb.append(editScoreIcon);
            sb.append(", tournamentTitle=");
            return TextBuilderKt.appendAndGet(sb, tournamentTitle, ')');
        }
    }

    /**
     * Cell for a single-team event. Its score fields and edit-score flag are fixed in the
     * constructor, so they never vary between instances. Other than that it mirrors the game-event
     * cell, with one team, a team name and URL, and an event name.
     */
    public static final class FeedEventUIModel extends FeedUIModel {

        /**
         * Takes no score or edit-score arguments. Only id, uri, type and eventKey are checked for
         * null; event, team, rsvp and all the text fields may be null as far as the constructor is
         * concerned.
         */
        public FeedEventUIModel(String id, int row, int column, String uri, String type,
                                int eventType, int typeColor,
                                boolean isInPast, boolean isCancelled,
                                String eventName, String userThumbnail,
                                String userName, String date, String time,
                                boolean showTime, boolean showLocation,
                                String location, Boolean isLocationDefined,
                                String teamName, String teamUrl,
                                boolean showRsvp, HydratedRsvp rsvp,
                                LocationKey locationKey, Integer subLocationId, Team team,
                                String programName, EventKey eventKey, HydratedEvent event) {
            super(row, column, uri, type);
            // These three constants are assigned before the null checks; since they do not depend
            // on any argument, the order has no effect.
            this.isScoreEnable = false;
            this.score = null;
            this.showEditScore = false;
            i_2.f(id, "id");
            i_2.f(uri, "uri");
            i_2.f(type, "type");
            i_2.f(eventKey, "eventKey");
            this.id = id;
            this.row4 = row;
            this.column4 = column;
            this.uri4 = uri;
            this.type4 = type;
            this.eventType = eventType;
            this.typeColor = typeColor;
            this.isInPast = isInPast;
            this.isCancelled = isCancelled;
            this.eventName = eventName;
            this.userThumbnail = userThumbnail;
            this.userName = userName;
            this.date = date;
            this.time = time;
            this.showTime = showTime;
            this.showLocation = showLocation;
            this.location = location;
            this.isLocationDefined = isLocationDefined;
            this.teamName = teamName;
            this.teamUrl = teamUrl;
            this.showRsvp = showRsvp;
            this.rsvp = rsvp;
            this.locationKey = locationKey;
            this.subLocationId = subLocationId;
            this.team = team;
            this.programName = programName;
            this.eventKey = eventKey;
            this.event = event;
        }

        public final String id;
        public final int row4;
        public final int column4;
        public final String uri4;
        public final String type4;
        public final int eventType;
        public final int typeColor;
        public final boolean isInPast;
        public final boolean isCancelled;
        public final String eventName;
        public final String userThumbnail;
        public final String userName;
        public final String date;
        public final String time;
        public final boolean showTime;
        public final boolean showLocation;
        public final String location;
        public final Boolean isLocationDefined;
        public final String teamName;
        public final String teamUrl;
        /**
         * Always false, as set in the constructor, yet it still takes part in equals, hashCode and
         * toString.
         */
        public final boolean isScoreEnable;
        /**
         * Always null here, so toString prints "null" for it and the hash step for it adds 0.
         */
        public final String score;
        public final boolean showRsvp;
        public final HydratedRsvp rsvp;
        public final LocationKey locationKey;
        public final Integer subLocationId;
        public final Team team;
        public final String programName;
        public final EventKey eventKey;
        public final HydratedEvent event;
        public final boolean showEditScore;

        @Override
        public final int getRow() {
            return this.row4;
        }

        @Override
        public final int getColumn() {
            return this.column4;
        }

        @Override
        public final String getUri() {
            return this.uri4;
        }

        @Override
        public final String getType() {
            return this.type4;
        }

        /**
         * Seeds with id.hashCode() * 31, chains id through typeColor, then folds each later field
         * in declaration order. eventName and teamName go through HashUtils.accumulate, while the
         * other nullable strings use explicit null guards.
         */
        public final int hashCode() {
            int result = HashCodeUtils.accumulate(this.typeColor, HashCodeUtils.accumulate(this.eventType, HashUtils.accumulate(this.type4, HashUtils.accumulate(this.uri4, HashCodeUtils.accumulate(this.column4, HashCodeUtils.accumulate(this.row4, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31);
            result = (result + (this.isInPast ? 1 : 0)) * 31;
            result = (result + (this.isCancelled ? 1 : 0)) * 31;
            result = HashUtils.accumulate(this.eventName, result, 31);
            result = (result + (this.userThumbnail != null ? this.userThumbnail.hashCode() : 0)) * 31;
            result = HashUtils.accumulate(this.time, HashUtils.accumulate(this.date, HashUtils.accumulate(this.userName, result, 31), 31), 31);
            result = (result + (this.showTime ? 1 : 0)) * 31;
            result = (result + (this.showLocation ? 1 : 0)) * 31;
            result = (result + (this.location != null ? this.location.hashCode() : 0)) * 31;
            result = (result + (this.isLocationDefined != null ? this.isLocationDefined.hashCode() : 0)) * 31;
            result = HashUtils.accumulate(this.teamName, result, 31);
            result = (result + (this.teamUrl != null ? this.teamUrl.hashCode() : 0)) * 31;
            // With isScoreEnable always false and score always null, these two steps reduce to
            // multiplying by 31 twice. A running result of 5 becomes 155 and then 4805.
            result = (result + (this.isScoreEnable ? 1 : 0)) * 31;
            result = (result + (this.score != null ? this.score.hashCode() : 0)) * 31;
            result = (result + (this.showRsvp ? 1 : 0)) * 31;
            result = (result + (this.rsvp != null ? this.rsvp.hashCode() : 0)) * 31;
            result = (result + (this.locationKey != null ? this.locationKey.hashCode() : 0)) * 31;
            result = (result + (this.subLocationId != null ? this.subLocationId.hashCode() : 0)) * 31;
            result = (result + (this.team != null ? this.team.hashCode() : 0)) * 31;
            result = (result + (this.programName != null ? this.programName.hashCode() : 0)) * 31;
            // eventKey and event are hashed without a null guard; only eventKey is checked in the
            // constructor.
            result = (this.eventKey.hashCode() + result) * 31;
            result = (this.event.hashCode() + result) * 31;
            // showEditScore is always false, so this final step adds 0 and the hash ends on the
            // multiply from the line above.
            return result + (this.showEditScore ? 1 : 0);
        }

        /**
         * Compares all thirty-one fields in declaration order, the fixed ones included. Since the
         * fixed fields always match between two instances of this class, the outcome depends only
         * on the caller-supplied values.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedEventUIModel)) {
                return false;
            }
            FeedEventUIModel feedEventUIModel = (FeedEventUIModel) other;
            String feedEventUIModelId = feedEventUIModel.id;
            if (!i_2.a(this.id, feedEventUIModelId)) {
                return false;
            } else if (this.row4 != feedEventUIModel.row4) {
                return false;
            } else if (this.column4 != feedEventUIModel.column4) {
                return false;
            } else if (!i_2.a(this.uri4, feedEventUIModel.uri4)) {
                return false;
            } else if (!i_2.a(this.type4, feedEventUIModel.type4)) {
                return false;
            } else if (this.eventType != feedEventUIModel.eventType) {
                return false;
            } else if (this.typeColor != feedEventUIModel.typeColor) {
                return false;
            } else if (this.isInPast != feedEventUIModel.isInPast) {
                return false;
            } else if (this.isCancelled != feedEventUIModel.isCancelled) {
                return false;
            } else if (!i_2.a(this.eventName, feedEventUIModel.eventName)) {
                return false;
            } else if (!i_2.a(this.userThumbnail, feedEventUIModel.userThumbnail)) {
                return false;
            } else if (!i_2.a(this.userName, feedEventUIModel.userName)) {
                return false;
            } else if (!i_2.a(this.date, feedEventUIModel.date)) {
                return false;
            } else if (!i_2.a(this.time, feedEventUIModel.time)) {
                return false;
            } else if (this.showTime != feedEventUIModel.showTime) {
                return false;
            } else if (this.showLocation != feedEventUIModel.showLocation) {
                return false;
            } else if (!i_2.a(this.location, feedEventUIModel.location)) {
                return false;
            } else if (!i_2.a(this.isLocationDefined, feedEventUIModel.isLocationDefined)) {
                return false;
            } else if (!i_2.a(this.teamName, feedEventUIModel.teamName)) {
                return false;
            } else if (!i_2.a(this.teamUrl, feedEventUIModel.teamUrl)) {
                return false;
            } else if (this.isScoreEnable != feedEventUIModel.isScoreEnable) {
                return false;
            } else if (!i_2.a(this.score, feedEventUIModel.score)) {
                return false;
            } else if (this.showRsvp != feedEventUIModel.showRsvp) {
                return false;
            } else if (!i_2.a(this.rsvp, feedEventUIModel.rsvp)) {
                return false;
            } else if (!i_2.a(this.locationKey, feedEventUIModel.locationKey)) {
                return false;
            } else if (!i_2.a(this.subLocationId, feedEventUIModel.subLocationId)) {
                return false;
            } else if (!i_2.a(this.team, feedEventUIModel.team)) {
                return false;
            } else if (!i_2.a(this.programName, feedEventUIModel.programName)) {
                return false;
            } else if (!i_2.a(this.eventKey, feedEventUIModel.eventKey)) {
                return false;
            } else if (!i_2.a(this.event, feedEventUIModel.event)) {
                return false;
            } else if (this.showEditScore != feedEventUIModel.showEditScore) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Unlike its siblings, this finishes by appending showEditScore and the closing
         * parenthesis directly on the builder and returning its string.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("FeedEventUIModel(id=");
            sb.append(id);
            sb.append(", row=");
            sb.append(row4);
            sb.append(", column=");
            sb.append(column4);
            sb.append(", uri=");
            sb.append(uri4);
            sb.append(", type=");
            sb.append(type4);
            sb.append(", eventType=");
            sb.append(eventType);
            sb.append(", typeColor=");
            sb.append(typeColor);
            sb.append(", isInPast=");
            sb.append(isInPast);
            sb.append(", isCancelled=");
            sb.append(isCancelled);
            sb.append(", eventName=");
            sb.append(eventName);
            sb.append(", userThumbnail=");
            sb.append(userThumbnail);
            sb.append(", userName=");
            sb.append(userName);
            sb.append(", date=");
            sb.append(date);
            sb.append(", time=");
            sb.append(time);
            sb.append(", showTime=");
            sb.append(showTime);
            sb.append(", showLocation=");
            sb.append(showLocation);
            sb.append(", location=");
            sb.append(location);
            sb.append(", isLocationDefined=");
            sb.append(isLocationDefined);
            sb.append(", teamName=");
            sb.append(teamName);
            sb.append(", teamUrl=");
            sb.append(teamUrl);
            sb.append(", isScoreEnable=");
            sb.append(isScoreEnable);
            sb.append(", score=");
            sb.append(score);
            sb.append(", showRsvp=");
            sb.append(showRsvp);
            sb.append(", rsvp=");
            sb.append(rsvp);
            sb.append(", locationKey=");
            sb.append(locationKey);
            sb.append(", subLocationId=");
            sb.append(subLocationId);
            sb.append(", team=");
            sb.append(team);
            sb.append(", programName=");
            sb.append(programName);
            sb.append(", eventKey=");
            sb.append(eventKey);
            sb.append(", event=");
            sb.append(event);
            sb.append(", showEditScore=");
            return sb.append(showEditScore).append(')').toString();
        }
    }

    /**
     * Single placeholder cell for an empty home feed. Its id, grid position, uri and type are
     * fixed, so two instances differ only by the state and details passed in.
     */
    public static final class EmptyHomeModel extends FeedUIModel {

        /**
         * Passes row 1, column 1 and the fixed type to the base, then stores the same constants in
         * its own copies. Neither state nor model is checked for null.
         */
        public EmptyHomeModel(EmptyHomeState state, EmptyHomeDetails model) {
            super(1, 1, "", "empty_home");
            this.id = "emptyHome";
            this.row2 = 1;
            this.column2 = 1;
            this.uri2 = "";
            this.type2 = "empty_home";
            this.state = state;
            this.model = model;
        }

        /**
         * Fixed to one constant id, so every empty-home cell shares it.
         */
        public final String id;
        public final int row2;
        public final int column2;
        public final String uri2;
        public final String type2;
        public final EmptyHomeState state;
        public final EmptyHomeDetails model;

        @Override
        public final int getRow() {
            return this.row2;
        }

        @Override
        public final int getColumn() {
            return this.column2;
        }

        @Override
        public final String getUri() {
            return this.uri2;
        }

        @Override
        public final String getType() {
            return this.type2;
        }

        /**
         * Seeds with id.hashCode() * 31, accumulates row, column, uri and type, adds
         * state.hashCode() and multiplies by 31, then adds model.hashCode(). Both calls have no
         * null guard, so hashing needs a non-null state and model.
         */
        public final int hashCode() {
            return model.hashCode() + ((this.state.hashCode() + HashUtils.accumulate(this.type2, HashUtils.accumulate(this.uri2, HashCodeUtils.accumulate(this.column2, HashCodeUtils.accumulate(this.row2, this.id.hashCode() * 31, 31), 31), 31), 31)) * 31);
        }

        /**
         * The first five comparisons always pass between two instances, because those fields are
         * constants. Equality therefore comes down to state and model.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyHomeModel)) {
                return false;
            }
            EmptyHomeModel emptyHomeModel = (EmptyHomeModel) other;
            String emptyHomeModelId = emptyHomeModel.id;
            if (!i_2.a(this.id, emptyHomeModelId)) {
                return false;
            } else if (this.row2 != emptyHomeModel.row2) {
                return false;
            } else if (this.column2 != emptyHomeModel.column2) {
                return false;
            } else if (!i_2.a(this.uri2, emptyHomeModel.uri2)) {
                return false;
            } else if (!i_2.a(this.type2, emptyHomeModel.type2)) {
                return false;
            } else if (this.state != emptyHomeModel.state) {
                return false;
            } else if (!i_2.a(this.model, emptyHomeModel.model)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Builds EmptyHomeModel(id=..., row=..., column=..., uri=..., type=..., state=...,
         * model=...) with append calls and returns the text.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("EmptyHomeModel(id=");
            sb.append(id);
            sb.append(", row=");
            sb.append(row2);
            sb.append(", column=");
            sb.append(column2);
            sb.append(", uri=");
            sb.append(uri2);
            sb.append(", type=");
            sb.append(type2);
            sb.append(", state=");
            sb.append(state);
            sb.append(", model=");
            sb.append(model);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Cell for a chat thread preview, with a name, message, timestamp, urgency flags, team and
     * thread keys, thread type, a button title and a program id. isUnread and messagePrefix are
     * set in the constructor, so every chat cell starts unread with the same prefix.
     */
    public static final class FeedChatUIModel extends FeedUIModel {

        /**
         * Checks id, uri, type, chatType and chatThreadType for null. threadKey is not checked,
         * but hashCode calls its hashCode directly, so hashing needs it non-null. teamKey may be
         * null, and the hash adds 0 for it.
         */
        public FeedChatUIModel(String id, int row, int column, String uri, String type,
                               String chatType, String name, String message, String timestamp,
                               boolean isUrgent, boolean isIxvaLia, TeamKey teamKey,
                               ChatThreadKey threadKey, ChatThreadType chatThreadType,
                               int buttonTitle, int programId) {
            super(row, column, uri, type);
            i_2.f(id, "id");
            i_2.f(uri, "uri");
            i_2.f(type, "type");
            i_2.f(chatType, "chatType");
            i_2.f(chatThreadType, "chatThreadType");
            this.id = id;
            this.row3 = row;
            this.column3 = column;
            this.uri3 = uri;
            this.type3 = type;
            this.chatType = chatType;
            this.name = name;
            this.message = message;
            this.timestamp = timestamp;
            // Fixed to true, so no chat cell is ever built as read; the field is final and cannot
            // change later.
            this.isUnread = true;
            this.isUrgent = isUrgent;
            this.isIxvaLia = isIxvaLia;
            this.teamKey = teamKey;
            this.threadKey = threadKey;
            this.chatThreadType = chatThreadType;
            this.buttonTitle = buttonTitle;
            this.programId = programId;
            // Fixed to a constant, so it always matches between two chat cells in equals, and
            // hashCode can call its hashCode without a guard.
            this.messagePrefix = "";
        }

        public final String id;
        public final int row3;
        public final int column3;
        public final String uri3;
        public final String type3;
        public final String chatType;
        public final String name;
        public final String message;
        public final String timestamp;
        public final boolean isUnread;
        public final boolean isUrgent;
        public final boolean isIxvaLia;
        public final TeamKey teamKey;
        public final ChatThreadKey threadKey;
        public final ChatThreadType chatThreadType;
        /**
         * An int button title, kept as a number rather than text; both it and programId take part
         * in the hash and in equality.
         */
        public final int buttonTitle;
        public final int programId;
        public final String messagePrefix;

        @Override
        public final int getRow() {
            return this.row3;
        }

        @Override
        public final int getColumn() {
            return this.column3;
        }

        @Override
        public final String getUri() {
            return this.uri3;
        }

        @Override
        public final String getType() {
            return this.type3;
        }

        public final int hashCode() {
            // Seeds with id.hashCode() * 31, then chains row and column through HashCodeUtils and
            // uri, type, chatType, name, message and timestamp through HashUtils, in declaration
            // order.
            int result = HashUtils.accumulate(this.timestamp, HashUtils.accumulate(this.message, HashUtils.accumulate(this.name, HashUtils.accumulate(this.chatType, HashUtils.accumulate(this.type3, HashUtils.accumulate(this.uri3, HashCodeUtils.accumulate(this.column3, HashCodeUtils.accumulate(this.row3, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
            // The three flags each add 1 or 0 and multiply by 31. With isUnread always true the
            // first adds 1, so a running result of 2 becomes 93 before the urgency flag is folded
            // in.
            result = (result + (this.isUnread ? 1 : 0)) * 31;
            result = (result + (this.isUrgent ? 1 : 0)) * 31;
            result = (result + (this.isIxvaLia ? 1 : 0)) * 31;
            result = (result + (this.teamKey != null ? this.teamKey.hashCode() : 0)) * 31;
            // threadKey and chatThreadType are hashed without guards; the constructor checks only
            // chatThreadType.
            result = (this.threadKey.hashCode() + result) * 31;
            result = (this.chatThreadType.hashCode() + result) * 31;
            // buttonTitle and programId are accumulated last through HashCodeUtils, and the
            // messagePrefix hash is added with no further multiply.
            return this.messagePrefix.hashCode() + HashCodeUtils.accumulate(this.programId, HashCodeUtils.accumulate(this.buttonTitle, result, 31), 31);
        }

        /**
         * Rejects null and other subclasses, then compares fields in declaration order and stops
         * at the first mismatch. chatThreadType is compared by reference, and the other references
         * go through the helper's null-aware equality.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedChatUIModel)) {
                return false;
            }
            FeedChatUIModel feedChatUIModel = (FeedChatUIModel) other;
            String feedChatUIModelId = feedChatUIModel.id;
            if (!i_2.a(this.id, feedChatUIModelId)) {
                return false;
            } else if (this.row3 != feedChatUIModel.row3) {
                return false;
            } else if (this.column3 != feedChatUIModel.column3) {
                return false;
            } else if (!i_2.a(this.uri3, feedChatUIModel.uri3)) {
                return false;
            } else if (!i_2.a(this.type3, feedChatUIModel.type3)) {
                return false;
            } else if (!i_2.a(this.chatType, feedChatUIModel.chatType)) {
                return false;
            } else if (!i_2.a(this.name, feedChatUIModel.name)) {
                return false;
            } else if (!i_2.a(this.message, feedChatUIModel.message)) {
                return false;
            } else if (!i_2.a(this.timestamp, feedChatUIModel.timestamp)) {
                return false;
            } else if (this.isUnread != feedChatUIModel.isUnread) {
                return false;
            } else if (this.isUrgent != feedChatUIModel.isUrgent) {
                return false;
            } else if (this.isIxvaLia != feedChatUIModel.isIxvaLia) {
                return false;
            } else if (!i_2.a(this.teamKey, feedChatUIModel.teamKey)) {
                return false;
            } else if (!i_2.a(this.threadKey, feedChatUIModel.threadKey)) {
                return false;
            } else if (this.chatThreadType != feedChatUIModel.chatThreadType) {
                // Uses != on the thread type, a reference comparison, unlike threadKey above,
                // which goes through equals.
                return false;
            } else if (this.buttonTitle != feedChatUIModel.buttonTitle) {
                return false;
            } else if (this.programId != feedChatUIModel.programId) {
                return false;
            } else if (!i_2.a(this.messagePrefix, feedChatUIModel.messagePrefix)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Lists all eighteen fields with plain labels. The helper call appends the prefix and the
         * closing parenthesis and returns the finished string.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("FeedChatUIModel(id=");
            sb.append(id);
            sb.append(", row=");
            sb.append(row3);
            sb.append(", column=");
            sb.append(column3);
            sb.append(", uri=");
            sb.append(uri3);
            sb.append(", type=");
            sb.append(type3);
            sb.append(", chatType=");
            sb.append(chatType);
            sb.append(", name=");
            sb.append(name);
            sb.append(", message=");
            sb.append(message);
            sb.append(", timestamp=");
            sb.append(timestamp);
            sb.append(", isUnread=");
            sb.append(isUnread);
            sb.append(", isUrgent=");
            sb.append(isUrgent);
            sb.append(", isIxvaLia=");
            sb.append(isIxvaLia);
            sb.append(", teamKey=");
            sb.append(teamKey);
            sb.append(", threadKey=");
            sb.append(threadKey);
            sb.append(", chatThreadType=");
            sb.append(chatThreadType);
            sb.append(", buttonTitle=");
            sb.append(buttonTitle);
            sb.append(", programId=");
            sb.append(programId);
            sb.append(", messagePrefix=");
            return TextBuilderKt.appendAndGet(sb, messagePrefix, ')');
        }
    }


    /** Kotlin's Intrinsics under the decompiled name (vi.i_2) the methods above call. */
    private static final class i_2 {
        /**
         * Delegates to Kotlin's Intrinsics.checkNotNullParameter, which throws when value is null
         * and uses name in the exception message. Every constructor check above goes through here.
         */
        static void f(Object value, String name) {
            Intrinsics.checkNotNullParameter(value, name);
        }

        /**
         * Delegates to Kotlin's Intrinsics.areEqual. It returns true when both arguments are null
         * and false when only one is; otherwise it returns first.equals(second). All reference
         * comparisons in the equals methods above rely on it.
         */
        static boolean a(Object first, Object second) {
            return Intrinsics.areEqual(first, second);
        }
    }
}
