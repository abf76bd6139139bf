/*
 * Renders one home-feed event as a clickable card. HomeFeedCard hands EventCard a content lambda
 * that lays out, from top to bottom: an optional cancelled chip, a header chosen by the EventItem
 * subtype, the date, tournament and location buttons, a divider, the RSVP list, a score row for
 * current or past games and a see-details button. Callbacks are passed on as given. The shifted
 * changed masks move each caller-side stability slot into the matching parameter slot of the
 * callee. Both composables register a lambda with their recompose scope when one exists.
 */
package app.event.ui;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.avatar.ChipComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.rsvp2.RsvpChoice;
import androidx.compose.ui.graphics.ColorKt;

import com.fenrolin.mobile.client.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.CommonUtils;


public final class HomeFeedCardKt {
    /**
     * Shows a fixed chip with the title_cancelevent text and the warning icon; it reads no
     * arguments besides the composer and flags.
     */
    public static final void CancelEventDialog(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1254871195);
        // With no inputs to compare, the chip is skipped whenever the call was not forced (changed
        // is 0) and the composer allows skipping.
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ChipComposables.Chip(StringResources_androidKt.stringResource(R.string.title_cancelevent, startRestartGroup, 0), EventTextStyles.subtitleStyleWhite(),
                    ColorKt.Color(4282667093L), null, null, null, R.drawable.ic_warning, 0L, false, null, startRestartGroup, 384, 952);
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition, so the
        // callback is registered only when a scope exists.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ScoreRowLambda(changed));
        }
    }

    /**
     * changed packs a force bit plus three stability bits per parameter for the first ten
     * parameters, and changed1 holds those of modifier. Bit 10 of defaults (1024) marks modifier
     * as omitted, in which case the plain Modifier is used. isCancelled adds the cancelled chip
     * and turns RSVP off, and isRsvpVisible controls whether the RSVP list appears at all.
     */
    public static final void HomeFeedCard(final EventItem homeFeedType, final Function0<Unit> onHomeFeedCardClick, final Function2<? super Integer, ? super RsvpChoice, Unit> onUpcomingRsvpSelection, final Function0<Unit> onLocationClick, final Function0<Unit> onTournamentClick, final Function0<Unit> onClickAmendRsvpNote, final Function1<? super EventItem.Team2, Unit> onTeamClick, final Function0<Unit> onClickAmendScore, final boolean isCancelled, final boolean isRsvpVisible, Modifier modifier, Composer composer, final int changed, final int changed1, final int defaults) {
        // The item and every callback are checked before composition starts, and a null throws;
        // modifier is not checked because it may be defaulted.
        Intrinsics.checkNotNullParameter(homeFeedType, "homeFeedType");
        Intrinsics.checkNotNullParameter(onHomeFeedCardClick, "onHomeFeedCardClick");
        Intrinsics.checkNotNullParameter(onUpcomingRsvpSelection, "onUpcomingRsvpSelection");
        Intrinsics.checkNotNullParameter(onLocationClick, "onLocationClick");
        Intrinsics.checkNotNullParameter(onTournamentClick, "onTournamentClick");
        Intrinsics.checkNotNullParameter(onClickAmendRsvpNote, "onClickAmendRsvpNote");
        Intrinsics.checkNotNullParameter(onTeamClick, "onTeamClick");
        Intrinsics.checkNotNullParameter(onClickAmendScore, "onClickAmendScore");
        Composer composerStartRestartGroup = composer.startRestartGroup(1871523499);
        Modifier cardModifier;
        if ((defaults & 1024) != 0) {
            cardModifier = Modifier.Companion;
        } else {
            cardModifier = modifier;
        }
        // Body of the card, composed inside the card's column scope.
        final class CardContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                ColumnScope cardScope = (ColumnScope) o;
                Composer innerComposer = (Composer) o1;
                int flags = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$HomeFeedCardBase");
                // The body is skipped only when the flags show no forced or changed input and the
                // composer allows it. Otherwise, each conditional part below opens its own
                // replaceable group so the slot table lines up across recompositions.
                if ((flags & 0x51) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    innerComposer.startReplaceableGroup(-1719064267);
                    // The cancelled chip comes first, inside its own group, so toggling
                    // isCancelled only inserts or removes that group.
                    boolean cancelled = isCancelled;
                    if (cancelled) {
                        CancelEventDialog(innerComposer, 0);
                    }
                    innerComposer.endReplaceableGroup();
                    EventItem item = homeFeedType;
                    boolean isTeamEvent = item instanceof EventItem.Event2;
                    int outerChanged = changed;
                    // The header depends on the subtype. Team events get the team card, upcoming
                    // games get an unfinished score row, current or past games get an optional
                    // live chip plus a score row, and any other subtype gets an empty group.
                    if (isTeamEvent) {
                        innerComposer.startReplaceableGroup(-1719064132);
                        EventItem.Event2 teamEvent = (EventItem.Event2) item;
                        // onTeamClick is parameter 6, so its bits sit at 19–21 of changed;
                        // shifting right by 12 moves them to bits 7–9 (mask 0x380), the slot of
                        // showTeamCard's third parameter.
                        TeamCardKt.showTeamCard(teamEvent.team, teamEvent.eventTitle, onTeamClick, null, innerComposer, outerChanged >> 12 & 0x380, 8);
                        innerComposer.endReplaceableGroup();
                    } else if (!(item instanceof EventItem.GameUpcoming)) {
                        if (item instanceof EventItem.GameCurrentOrPast) {
                            innerComposer.startReplaceableGroup(-1719063411);
                            innerComposer.startReplaceableGroup(-1719063365);
                            EventItem.GameCurrentOrPast scoredGame = (EventItem.GameCurrentOrPast) item;
                            // The live chip appears only while isComplete is false, and the same
                            // flag is then passed to the score row as its finished argument.
                            if (!scoredGame.isComplete) {
                                ChipComposables.Chip(StringResources_androidKt.stringResource(R.string.live, innerComposer, 0), EventTextStyles.subtitleStyleWhite(),
                                        ColorKt.Color(4292412934L), null, null, null, null, 0L, false, null, innerComposer, 384, 1016);
                            }
                            innerComposer.endReplaceableGroup();
                            EventItem.Team2 homeTeam = scoredGame.homeTeam;
                            EventItem.Team2 awayTeam = scoredGame.awayTeam;
                            int matchupType = item.getEventTeamId();
                            boolean isFinished = ((EventItem.GameCurrentOrPast) item).isComplete;
                            MatchTeamsKt.ScoreRow(homeTeam, awayTeam, onTeamClick, matchupType, null, isFinished, innerComposer, outerChanged >> 12 & 0x380, 16);
                            innerComposer.endReplaceableGroup();
                        } else {
                            // Unmatched subtypes still open and close a group, so the header
                            // position keeps one group whatever the item.
                            innerComposer.startReplaceableGroup(-1719062681);
                            innerComposer.endReplaceableGroup();
                        }
                    } else {
                        innerComposer.startReplaceableGroup(-1719063829);
                        // The upcoming item is cast to Game to reach its teams. The finished
                        // argument is the constant false, and 0x30000 marks that argument's slot
                        // (bits 16–18) as static.
                        EventItem.Game game = (EventItem.Game) item;
                        EventItem.Team2 homeTeam = game.homeTeam;
                        EventItem.Team2 awayTeam = game.awayTeam;
                        int matchupType = item.getEventTeamId();
                        MatchTeamsKt.ScoreRow(homeTeam, awayTeam, onTeamClick, matchupType, null, false, innerComposer, 0x30000 | outerChanged >> 12 & 0x380, 16);
                        innerComposer.endReplaceableGroup();
                    }
                    CardCompose.Text(item.getEventDate(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, EventTextStyles.titleStyle(innerComposer),
                            innerComposer, 0, 0, 65534);
                    String tournamentName = item.getTournament();
                    innerComposer.startReplaceableGroup(-1719062489);
                    // The tournament button is emitted only when a tournament name exists, but its
                    // group is always opened so the structure stays fixed.
                    if (tournamentName != null) {
                        Function0<Unit> tournamentClick = onTournamentClick;
                        // onTournamentClick is parameter 4 (bits 13–15); shifting right by 6 lands
                        // it on bits 7–9, the callback slot of IconTextButton.
                        IconTextButtonKt.IconTextButton(R.drawable.ic_tournament, tournamentName, tournamentClick, null, false, 0L, innerComposer,
                                outerChanged >> 6 & 0x380, 56);
                        Unit unit = Unit.INSTANCE;
                    }
                    innerComposer.endReplaceableGroup();
                    // hasKnownLocation, evaluated with the Android context read from the
                    // composition, decides both whether the location button is enabled and which
                    // colour it uses.
                    boolean locationClickable = item.hasKnownLocation((Context) innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    // The group surrounds a conditionally called stringResource: an empty location
                    // string is replaced by the location_tbd text, while any non-empty string is
                    // shown as is.
                    innerComposer.startReplaceableGroup(-1719062134);
                    String location = item.getLocation().length() > 0 ? item.getLocation()
                            : StringResources_androidKt.stringResource(R.string.location_tbd, innerComposer, 0);
                    innerComposer.endReplaceableGroup();
                    long locationColor;
                    if (locationClickable) {
                        // Each colour branch opens a group under its own key, so switching between
                        // the primary and on-surface colours replaces the group instead of reusing
                        // the other branch's slots.
                        innerComposer.startReplaceableGroup(-1719061749);
                        locationColor = CardCompose.primaryColor((Colors) innerComposer.consume(ColorsKt.getLocalColors()));
                    } else {
                        innerComposer.startReplaceableGroup(-1719061696);
                        locationColor = CardCompose.onSurfaceColor((Colors) innerComposer.consume(ColorsKt.getLocalColors()));
                    }
                    innerComposer.endReplaceableGroup();
                    IconTextButtonKt.IconTextButton(R.drawable.ic_event_location, location, onLocationClick, null, locationClickable, locationColor, innerComposer,
                            outerChanged >> 3 & 0x380, 8);
                    CardCompose.Divider(null, 0L, 0.0F, 0.0F, innerComposer, 0, 15);
                    innerComposer.startReplaceableGroup(-1719061577);
                    if (isRsvpVisible) {
                        // RSVP is enabled only for future events that are not cancelled; for
                        // example, a future cancelled event still shows the list but passes
                        // rsvpEnabled as false.
                        boolean rsvpEnabled = item.isInFuture() && !cancelled;
                        RsvpListKt.showRsvpList(item.getUserRsvpList(), rsvpEnabled, onUpcomingRsvpSelection, onClickAmendRsvpNote, null, innerComposer,
                                outerChanged >> 6 & 0x1c00 | (outerChanged & 0x380 | 8), 16);
                    }
                    innerComposer.endReplaceableGroup();
                    innerComposer.startReplaceableGroup(-1719061216);
                    if (item instanceof EventItem.GameCurrentOrPast) {
                        EventItem.GameCurrentOrPast scoredGame = (EventItem.GameCurrentOrPast) item;
                        // Both callbacks are remapped here: onClickAmendScore moves from bits
                        // 22–24 to 10–12 (0x1c00), and onTeamClick moves from bits 19–21 to 13–15
                        // (0xe000).
                        MatchScoreKt.ScoreRow(scoredGame.homeTeam, scoredGame.awayTeam, scoredGame.scoreEditable, onClickAmendScore, onTeamClick, null, false,
                                innerComposer, outerChanged >> 6 & 0xe000 | outerChanged >> 12 & 0x1c00, 96);
                    }
                    innerComposer.endReplaceableGroup();
                    // The see-details button is always enabled, uses the primary colour and fires
                    // onHomeFeedCardClick, the same callback as tapping the card.
                    String seeDetails = StringResources_androidKt.stringResource(R.string.see_details, innerComposer, 0);
                    long detailsColor = CardCompose.primaryColor((Colors) innerComposer.consume(ColorsKt.getLocalColors()));
                    // onHomeFeedCardClick is parameter 1 (bits 4–6); shifting left by 3 places it
                    // on bits 7–9, and 0x6000 marks the literal true as static.
                    IconTextButtonKt.IconTextButton(R.drawable.ic_event_detail, seeDetails, onHomeFeedCardClick, null, true, detailsColor, innerComposer,
                            outerChanged << 3 & 0x380 | 0x6000, 8);
                }
                return Unit.INSTANCE;
            }

            public CardContent() {
                super(3);
            }
        }
        // In the mask, changed >> 3 & 0xe moves onHomeFeedCardClick into EventCard's first slot,
        // and 0x180 marks the content lambda static. changed1 << 3 & 0x70 moves modifier from bits
        // 1–3 of changed1 into the second slot.
        EventCardKt.EventCard(onHomeFeedCardClick, cardModifier, (Function3) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1903209272, true, new CardContent()),
                composerStartRestartGroup, changed >> 3 & 0xe | 0x180 | changed1 << 3 & 0x70, 0);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The resolved modifier is captured instead of the raw argument, so a restart reuses
            // the same value.
            final Modifier modifier2 = cardModifier;

            // Re-invokes this composable on recomposition.
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // changed | 1 forces this call to recompose, while changed1 and defaults are
                    // passed along as they were.
                    HomeFeedCard(homeFeedType, onHomeFeedCardClick, onUpcomingRsvpSelection, onLocationClick, onTournamentClick, onClickAmendRsvpNote,
                            onTeamClick, onClickAmendScore, isCancelled, isRsvpVisible, modifier2, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Restart());
        }
    }
}
