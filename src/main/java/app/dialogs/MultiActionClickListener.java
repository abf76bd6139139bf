/*
 * Serves several unrelated click targets with one listener type, picking the work by an integer
 * action code and reading its two untyped slots as the types that code expects. Codes 0 to 5 cover
 * a dialog cancel button, a team link on an event's about screen, roster rows, open-registration
 * sites, drawer users and drawer teams, and any other value selects a date on the schedule. Most
 * branches forward to a callback held by the owner and do nothing when that callback is null.
 * Every branch passes the view to HeapInternal before doing its own work.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.eventdetails.AboutFragment;
import com.fenrolin.mobile.client.schedule.ScheduleFragment;
import com.fenrolin.mobile.data.entity.Event;
import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.entity.RosterUser;
import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.EventType;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.HydratedGameState;

import app.ui.TeamCallback;
import app.eventdetails.RosterAdapter;
import app.eventdetails.RosterUserListener;
import app.home.OpenRegistrationAdapter;
import app.main.DrawerNavAdapter;
import app.main.UserSelectionListener;
import app.drawer.TeamsFragment2;
import app.drawer.DrawerListAdapter;
import ui.confirmation.ConfirmationInput;
import com.kizitonwose.calendarview.model.CalendarDay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
  /**
   * Values 0 to 5 pick specific branches, and any other value runs the schedule date branch, so a
   * new action must take an unused case number or it falls into that branch.
   */
  public final int action;
  public final Object owner;
  public final Object data;

  @Override public final void onClick(View view) {
    switch (action) {
      case 0:
        ConfirmationInput input = (ConfirmationInput) this.owner;
        Dialog dialog = (AlertDialog) this.data;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // Runs the cancel callback first and dismisses afterwards, the same order the confirm path
        // uses.
        input.onCancelButtonClick.invoke();
        dialog.dismiss();
        break;
      case 1:
        HydratedEvent event = (HydratedEvent) this.owner;
        AboutFragment owner = (AboutFragment)this.data;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // isGame stays false when the event, its base event or its event type is null, so a null
        // event takes the non-game branch, which then stops at its own null check.
        boolean isGame = false;
        Team team;
        TeamCallback binding;
        Program program;
        if (event != null) {
          final Event baseEvent = event.getBaseEvent();
          if (baseEvent != null) {
            EventType eventType = baseEvent.getEventType();
            if (eventType != null) {
              isGame = eventType.isGame();
            }
          }
        }
        if (isGame) {
          HydratedGameState gameState = event.getGameState();
          // For a game, the team shown is the game state's away team; the click is dropped when
          // the game state, the away team or the fragment's teamCallback is null.
          if (gameState == null || (team = gameState.getAwayTeam()) == null || (binding = owner.teamCallback) == null) {
            break;
          }
          program = event.getProgram();
          if (program != null) {
            program.getProgramName();
          }
        }
        else {
          // For any other event, the event's own team is used, with the same silent stop on a null
          // event, team or callback.
          if (event == null || (team = event.getTeam()) == null || (binding = owner.teamCallback) == null) {
            break;
          }
          program = event.getProgram();
          if (program != null) {
            program.getProgramName();
          }
        }
        // Reached only after the chosen branch assigned both team and binding non-null values.
        binding.onTeamSelected(team);
        break;
      case 2:
        final RosterAdapter owner2 = (RosterAdapter) this.owner;
        final RosterUser rosterUser = (RosterUser) this.data;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        final RosterUserListener clickListener = owner2.clickListener;
        // A null listener on the adapter makes the click a no-op.
        if (clickListener != null) {
          clickListener.onRosterUserSelected(rosterUser);
          break;
        }
        break;
      case 3:
        final OpenRegistrationAdapter owner3 = (OpenRegistrationAdapter)this.owner;
        final Site site = (Site)this.data;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // Hands the clicked site to the function the adapter exposes through getOnSiteClick.
        owner3.getOnSiteClick().invoke(site);
        break;
      case 4:
        final DrawerNavAdapter owner4 = (DrawerNavAdapter)this.owner;
        final User user = (User)this.data;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        final UserSelectionListener userSelectionListener = owner4.userSelectionListener;
        if (userSelectionListener != null) {
          // Passes the user's key, avatar URL and full name as separate values rather than the
          // User object.
          userSelectionListener.onUserSelected(user.getUserKey(), user.getAvatarUrl(), user.getFullName());
          break;
        }
        break;
      case 5:
        final TeamsFragment2.DisplayTeam owner5 = (TeamsFragment2.DisplayTeam) this.owner;
        final DrawerListAdapter drawerListAdapter = (DrawerListAdapter) this.data;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // Nothing happens when the row has no team or the adapter has no onTeamClick function set.
        if (owner5 != null) {
          final Function1<TeamsFragment2.DisplayTeam, Unit> onTeamClick = drawerListAdapter.getOnTeamClick();
          if (onTeamClick != null) {
            onTeamClick.invoke(owner5);
            break;
          }
        }
        break;
      default:
        final ScheduleFragment owner6 = (ScheduleFragment)this.owner;
        final CalendarDay calendarDay = (CalendarDay) this.data;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // Only the day's date reaches the view model; the rest of the CalendarDay is not used.
        owner6.getViewModel().selectDate(calendarDay.getDate());
        break;
    }
  }

  /**
   * Stores the arguments unchecked; their types must match what the branch for action expects.
   */
  public MultiActionClickListener(final int action, final Object owner, final Object data) {
    this.action = action;
    this.owner = owner;
    this.data = data;
  }
}
