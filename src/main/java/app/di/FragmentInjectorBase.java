/*
 * Declares the full set of fragment-scope injection contracts as one abstract type: each
 * per-fragment injector or callback interface, plus Hilt's fragment entry point, the
 * generated-component marker and FragmentComponent. FragmentComponentImpl extends it and supplies
 * the methods, so this list fixes which fragment types the fragment component can fill. The class
 * declares no members of its own.
 */
package app.di;

import com.fenrolin.mobile.client.event.create.CreateEventFragment_GeneratedInjector;
import com.fenrolin.mobile.client.event.option.EventOptionFragment_GeneratedInjector;
import com.fenrolin.mobile.client.event.type.EventTypeFragment_GeneratedInjector;
import com.fenrolin.mobile.client.game.AddExternalTeamFragment_GeneratedInjector;
import com.fenrolin.mobile.client.game.create.CreateGameFragment_GeneratedInjector;
import com.fenrolin.mobile.client.game.option.GameOptionFragment_GeneratedInjector;
import com.fenrolin.mobile.client.game.type.GameTypeFragment_GeneratedInjector;


import editevent.flow.EditEventFragmentInjector;

import app.chat2.ChatDetailsCallback;
import app.chat2.ChatMessagesCallback;
import app.chat2.CreateChatFragmentInjector;
import app.chat2.CreateChatRecipientInjector;
import app.chat2.CreateLocationListener;
import app.ixvalia.SendNoteToTeamCallback;
import app.ixvalia.WriteIxvaLiaCallback;
import app.chat.member.ChatMemberFragmentInjector;
import app.eventdetails.AboutFragmentListener;
import app.eventdetails.EventDetailsListener;
import app.eventdetails.EventDetailsFragmentInjector;
import app.eventdetails.EventFeedCallback;
import app.eventdetails.EventLocationFragmentInjector;
import app.eventdetails.ItemSelectListener;
import app.home.HomeFragmentCallback;
import app.locationdetails.LocationDetailsComponent;
import app.uiactions.state.ActionCentralInjector;
import app.main.MaintenanceModeInjector;
import app.main.VersionCheckInjector;
import app.drawer.HelpFragmentComponent;
import app.drawer.PlayersFragmentComponent;
import app.drawer.SitesFragmentComponent;
import app.drawer.TeamsFragmentComponent;
import teamdetail.state.PlayerDetailInjector;
import teamdetail.state.TeamDetailInjector;
import teamdetail.state.TeamRosterInjector;
import teamdetail.state.TeamStaffInjector;
import app.ralrerel.StandingsFragmentInjector;
import app.registration.ProgramRegistrationInjector;
import app.albetro.AlbeTroInjector;
import schedule.ScheduleFragmentInjector;
import app.score.flow.EditScoreFragmentInjector;
import sitedetails.SiteDetailsInjector;
import app.teams.TeamsFragmentInjector;
import app.tournaments.ui.TournamentDetailsInjector;
import app.tournaments.about.BindingFragmentInjector;
import app.tournaments.brackets.TournamentBracketsInjector;
import app.tournament.schedule.TournamentScheduleComponent;
import app.userdetails.FragmentInjector;

/**
 * Because the class is abstract, it leaves each interface method to the subclass; any abstract
 * method an interface added here declares must be implemented in FragmentComponentImpl, or that
 * class won't compile. Two interfaces share the simple name StandingsFragmentInjector, so the one
 * from ui.fragment is written fully qualified while the app.ralrerel one comes from the import. If
 * several interfaces declare a method with the same signature, one implementation in the subclass
 * satisfies all of them.
 */
public abstract class FragmentInjectorBase implements
        ChatDetailsCallback,
        ChatMessagesCallback,
        CreateChatFragmentInjector,
        CreateChatRecipientInjector,
        CreateLocationListener,
        SendNoteToTeamCallback,
        WriteIxvaLiaCallback,
        ChatMemberFragmentInjector,
        EditEventFragmentInjector,
        CreateEventFragment_GeneratedInjector,
        EventOptionFragment_GeneratedInjector,
        EventTypeFragment_GeneratedInjector,
        AboutFragmentListener,
        EventDetailsListener,
        EventDetailsFragmentInjector,
        EventFeedCallback,
        EventLocationFragmentInjector,
        ItemSelectListener,
        AddExternalTeamFragment_GeneratedInjector,
        CreateGameFragment_GeneratedInjector,
        GameOptionFragment_GeneratedInjector,
        GameTypeFragment_GeneratedInjector,
        HomeFragmentCallback,
        LocationDetailsComponent,
        ActionCentralInjector,
        MaintenanceModeInjector,
        VersionCheckInjector,
        HelpFragmentComponent,
        PlayersFragmentComponent,
        SitesFragmentComponent,
        TeamsFragmentComponent,
        PlayerDetailInjector,
        TeamDetailInjector,
        TeamRosterInjector,
        TeamStaffInjector,
        StandingsFragmentInjector,
        ProgramRegistrationInjector,
        AlbeTroInjector,
        ScheduleFragmentInjector,
        EditScoreFragmentInjector,
        SiteDetailsInjector,
        ui.fragment.StandingsFragmentInjector,
        TeamsFragmentInjector,
        TournamentDetailsInjector,
        BindingFragmentInjector,
        TournamentBracketsInjector,
        TournamentScheduleComponent,
        FragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent {
}
