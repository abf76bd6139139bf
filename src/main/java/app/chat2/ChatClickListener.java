/*
 * Routes one View click to one of eleven handlers chosen by kind, so a single listener class
 * serves chat options, a dialog, time pickers, event and team screens, drawer and roster lists, an
 * email link and feed cards. The constructor fixes kind plus two untyped objects. onClick casts
 * source and target to the types each branch expects, so a caller must pass objects that match its
 * kind or the cast throws. Most branches report the view to HeapInternal, check the captured
 * objects for null, then act on them, usually by calling a callback that one of them holds.
 */
package app.chat2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ixvalia.HideIxvaLiaDialog;
import app.drawer.DrawerListAdapter;
import ui.feed.FeedUIModel;
import teamdetail.state.RosterAdapter;
import com.google.android.material.timepicker.MaterialTimePicker;
import app.ui.TeamCallback;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.client.event.create.CreateEventFragment;
import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel;
import com.fenrolin.mobile.client.eventdetails.AboutFragment;
import com.fenrolin.mobile.client.game.create.CreateGameFragment;
import com.fenrolin.mobile.client.game.option.GameOptionAdapter;
import com.fenrolin.mobile.client.albetro.AlbeTroFragment;
import com.fenrolin.mobile.client.ui.HomeEventView;
import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.entity.RosterUser;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.Card;
import com.fenrolin.mobile.data.model.ChatOptions;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.HydratedGameState;
import com.fenrolin.mobile.data.model.SiteWithUsers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {
   // Selects which click handler this listener runs.
   public final int kind;
   /**
    * First captured object; its type depends on kind, for example the ChatOptions value for kind 0
    * or the MaterialTimePicker for kinds 2 and 4.
    */
   public final Object source;
   /**
    * Second captured object: for kinds 0, 1, 2, 3, 4 and 6 it is the adapter, fragment or dialog
    * whose state or callback the branch uses; for the other kinds it is the item or text being
    * passed along.
    */
   public final Object target;

   public ChatClickListener(int kind, Object source, Object target) {
      this.kind = kind;
      this.source = source;
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      // Fields are read into locals once and each branch casts them as it needs; any kind outside
      // 0 to 9, negative values included, falls to the default branch.
      int kind = this.kind;
      Object target = this.target;
      Object source = this.source;
      switch (kind) {
         case 0:
            {
               ChatOptions option = (ChatOptions) source;
               ChatOptionsAdapter adapter = (ChatOptionsAdapter) target;
               HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
               // Throws if either captured object is null, before any callback runs.
               Intrinsics.checkNotNullParameter(option, "$option");
               Intrinsics.checkNotNullParameter(adapter, "this$0");
               // CHAT fires the second action, CANCEL the first and COACH_NOTE the third, the same
               // mapping the adapter's own bound click handler uses; a null listener turns the
               // click into a no-op.
               switch (option) {
                  case CHAT:
                     {
                        ChatActionCallbacks listener = adapter.listener;
                        if (listener != null) {
                           listener.onSecondAction();
                        }
                        break;
                     }
                  case CANCEL:
                     {
                        ChatActionCallbacks listener = adapter.listener;
                        if (listener != null) {
                           listener.onFirstAction();
                        }
                        break;
                     }
                  case COACH_NOTE:
                     {
                        ChatActionCallbacks listener = adapter.listener;
                        if (listener != null) {
                           listener.onThirdAction();
                        }
                        break;
                     }
                  default:
                     break;
               }
               return;
            }
         case 1:
            {
               // Kind 1 dismisses the dialog first and then reports false through onConfirm, so
               // the callback runs with the dialog already closed; source is cast to AlertDialog,
               // so any other Dialog type would throw.
               Dialog dialog = (AlertDialog) source;
               HideIxvaLiaDialog ixvaLiaDialog = (HideIxvaLiaDialog) target;
               HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
               Intrinsics.checkNotNullParameter(ixvaLiaDialog, "this$0");
               dialog.dismiss();
               ixvaLiaDialog.onConfirm.invoke(Boolean.FALSE);
               return;
            }
         // Kind 2 builds a LocalTime from the picker's hour and minute, e.g. 14 and 30 give 14:30,
         // and passes it to the event-creation view model; this branch makes no HeapInternal call
         // and no null checks.
         case 2:
            ((CreateEventFragment) target).getViewModel().onSelectStartTime(java.time.LocalTime.of(((MaterialTimePicker) source).getHour(), ((MaterialTimePicker) source).getMinute()));
            return;
         // Kind 3 selects the event's home team only when the event, its game state, the home team
         // and the fragment's teamCallback are all non-null; if any of them is null the click does
         // nothing.
         case 3:
            {
               HydratedEvent event = (HydratedEvent) source;
               AboutFragment fragment = (AboutFragment) target;
               HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               if (event != null) {
                  HydratedGameState gameState = event.getGameState();
                  if (gameState != null) {
                     Team homeTeam = gameState.getHomeTeam();
                     if (homeTeam != null) {
                        TeamCallback callback = fragment.teamCallback;
                        if (callback != null) {
                           Program program = event.getProgram();
                           if (program != null) {
                              program.getProgramName();
                           }
                           callback.onTeamSelected(homeTeam);
                        }
                     }
                  }
               }
               return;
            }
         // Kind 4 works like kind 2 but sends the time to the game-creation view model.
         case 4:
            ((CreateGameFragment) target).getViewModel().onSelectStartTime(java.time.LocalTime.of(((MaterialTimePicker) source).getHour(), ((MaterialTimePicker) source).getMinute()));
            return;
         // Kind 5 passes the target item model straight to the function held in source, without
         // null checks.
         case 5:
            ((Function1) source).invoke((EventOptionItemModel) target);
            return;
         // Kind 6 forwards the site and its users to the drawer adapter's program-click callback;
         // a null site or an unset callback leaves the click ignored.
         case 6:
            {
               SiteWithUsers users = (SiteWithUsers) source;
               DrawerListAdapter drawerAdapter = (DrawerListAdapter) target;
               HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
               Intrinsics.checkNotNullParameter(drawerAdapter, "this$0");
               if (users != null) {
                  Function1<SiteWithUsers, Unit> onSiteClick = drawerAdapter.getOnProgramClick();
                  if (onSiteClick != null) {
                     onSiteClick.invoke(users);
                  }
               }
               return;
            }
         // Kind 7 hands the roster user to the adapter's user-click callback if one is set; both
         // captured objects must be non-null.
         case 7:
            {
               RosterAdapter rosterAdapter = (RosterAdapter) source;
               RosterUser user = (RosterUser) target;
               HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
               Intrinsics.checkNotNullParameter(rosterAdapter, "this$0");
               Intrinsics.checkNotNullParameter(user, "$user");
               Function1<RosterUser, Unit> onUserClick = rosterAdapter.getOnUserClick();
               if (onUserClick != null) {
                  onUserClick.invoke(user);
               }
               return;
            }
         // Kind 8 starts a SENDTO intent whose data is mailto: followed by the captured email
         // text. The fragment starts it, so the fragment must be attached to an activity at the
         // moment of the click.
         case 8:
            {
               Fragment fragment = (AlbeTroFragment) source;
               String email = (String) target;
               int stable = AlbeTroFragment.$stable;
               HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullParameter(email, "$email");
               Intent intent = new Intent("android.intent.action.SENDTO");
               intent.setData(Uri.parse("mailto:".concat(email)));
               fragment.startActivity(intent);
               return;
            }
         // Kind 9 tells the event listener that a tournament card was clicked; the UI model must
         // be non-null, but a null listener is allowed and skipped.
         case 9:
            {
               EventClickListener listener = (EventClickListener) source;
               FeedUIModel.FeedTournamentUIModel uiModel = (FeedUIModel.FeedTournamentUIModel) target;
               HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
               Intrinsics.checkNotNullParameter(uiModel, "$uiModel");
               if (listener != null) {
                  listener.onClickTournament(uiModel);
               }
               return;
            }
         // Any other kind reports the view and requires both the event view and the card to be
         // non-null.
         default:
            {
               HomeEventView eventView = (HomeEventView) source;
               Card card = (Card) target;
               int stable = HomeEventView.$stable;
               HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
               Intrinsics.checkNotNullParameter(eventView, "this$0");
               Intrinsics.checkNotNullParameter(card, "$card");
               return;
            }
      }
   }
}
