/*
 * Resolves data-binding classes for this module's layouts through three aligned tables.
 * layoutIdLookup turns a layout resource id into a position from 1 to 76. That position selects
 * both the root tag the inflated view must carry and the binding class name to instantiate.
 * getDataBinder checks the tag and builds the binding by reflection through newBinding, and
 * getLayoutId runs the same mapping backwards from a tag. collectDependencies names the
 * base-adapters mapper as the one other mapper.
 */
package com.fenrolin.mobile.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each data-binding layout to its binding class (index into BINDING_CLASSES, 0 = not bound
 * here); the root view must carry the layout's tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are table positions; SparseIntArray.get returns 0 for an
   * absent key, which the callers treat as not handled here. The 67 is only an initial capacity,
   * and the array grows to hold all 76 entries.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(67);

  static {
    // Each value must equal the position of the matching entries in LAYOUT_TAGS and
    // BINDING_CLASSES. For example, R.layout.schedule maps to 50, where LAYOUT_TAGS holds
    // layout/schedule_0 and BINDING_CLASSES holds app.binding.ScheduleBinding. A new layout needs
    // a new value here plus entries at that same position in both arrays; inserting in the middle
    // shifts every later position.
    layoutIdLookup.put(R.layout.action_buttons, 1);
    layoutIdLookup.put(R.layout.activity_main, 2);
    layoutIdLookup.put(R.layout.albe_tro, 3);
    layoutIdLookup.put(R.layout.chat_create, 4);
    layoutIdLookup.put(R.layout.chat_member_item, 5);
    layoutIdLookup.put(R.layout.chat_members, 6);
    layoutIdLookup.put(R.layout.chat_messages, 7);
    layoutIdLookup.put(R.layout.chat_threads, 8);
    layoutIdLookup.put(R.layout.compose_container, 9);
    layoutIdLookup.put(R.layout.create_chat_2, 10);
    layoutIdLookup.put(R.layout.create_event, 11);
    layoutIdLookup.put(R.layout.create_game_2, 12);
    layoutIdLookup.put(R.layout.delete_confirm, 13);
    layoutIdLookup.put(R.layout.delete_confirm_2, 14);
    layoutIdLookup.put(R.layout.edit_event, 15);
    layoutIdLookup.put(R.layout.edit_score_3, 16);
    layoutIdLookup.put(R.layout.edit_score_item, 17);
    layoutIdLookup.put(R.layout.event_details, 18);
    layoutIdLookup.put(R.layout.event_feed, 19);
    layoutIdLookup.put(R.layout.event_option_3, 20);
    layoutIdLookup.put(R.layout.item_event_option, 21);
    layoutIdLookup.put(R.layout.event_option_item_2, 22);
    layoutIdLookup.put(R.layout.event_schedule_item, 23);
    layoutIdLookup.put(R.layout.item_event_type, 24);
    layoutIdLookup.put(R.layout.event_type_2, 25);
    layoutIdLookup.put(R.layout.game_option, 26);
    layoutIdLookup.put(R.layout.item_bracket_title, 27);
    layoutIdLookup.put(R.layout.home_2, 28);
    layoutIdLookup.put(R.layout.item_home_open_registration, 29);
    layoutIdLookup.put(R.layout.item_feed, 30);
    layoutIdLookup.put(R.layout.linear, 31);
    layoutIdLookup.put(R.layout.location_details_2, 32);
    layoutIdLookup.put(R.layout.location_edit, 33);
    layoutIdLookup.put(R.layout.login_2, 34);
    layoutIdLookup.put(R.layout.main_drawer, 35);
    layoutIdLookup.put(R.layout.maintenance_mode, 36);
    layoutIdLookup.put(R.layout.manage_settings, 37);
    layoutIdLookup.put(R.layout.note_edit, 38);
    layoutIdLookup.put(R.layout.number_item, 39);
    layoutIdLookup.put(R.layout.open_registration, 40);
    layoutIdLookup.put(R.layout.item_open_registration_organization, 41);
    layoutIdLookup.put(R.layout.item_program_name_registration, 42);
    layoutIdLookup.put(R.layout.ralre_rel, 43);
    layoutIdLookup.put(R.layout.ralre_rel_2, 44);
    layoutIdLookup.put(R.layout.ralre_rel_detail, 45);
    layoutIdLookup.put(R.layout.ralre_rel_item, 46);
    layoutIdLookup.put(R.layout.registration_site_dialog, 47);
    layoutIdLookup.put(R.layout.roster_stats, 48);
    layoutIdLookup.put(R.layout.roster_users, 49);
    layoutIdLookup.put(R.layout.schedule, 50);
    layoutIdLookup.put(R.layout.send_to_team, 51);
    layoutIdLookup.put(R.layout.team_detail, 52);
    layoutIdLookup.put(R.layout.team_edit, 53);
    layoutIdLookup.put(R.layout.team_name_header, 54);
    layoutIdLookup.put(R.layout.teams, 55);
    layoutIdLookup.put(R.layout.text_pair, 56);
    layoutIdLookup.put(R.layout.tournament_about, 57);
    layoutIdLookup.put(R.layout.item_bracket, 58);
    layoutIdLookup.put(R.layout.tournament_brackets, 59);
    layoutIdLookup.put(R.layout.tournament_details_2, 60);
    layoutIdLookup.put(R.layout.tournament_details_4, 61);
    layoutIdLookup.put(R.layout.item_tournament_team, 62);
    layoutIdLookup.put(R.layout.item_tournement_schedule, 63);
    layoutIdLookup.put(R.layout.tournament_schedule_2, 64);
    layoutIdLookup.put(R.layout.item_tournament_schedule_title, 65);
    layoutIdLookup.put(R.layout.item_tournament_schedule_header, 66);
    layoutIdLookup.put(R.layout.user_details, 67);
    layoutIdLookup.put(R.layout.include_layout_toolbar, 68);
    layoutIdLookup.put(R.layout.site_details, 69);
    layoutIdLookup.put(R.layout.fragment_team_detail, 70);
    layoutIdLookup.put(R.layout.item_division, 71);
    layoutIdLookup.put(R.layout.item_team_standing_title, 72);
    layoutIdLookup.put(R.layout.item_team_standing_item, 73);
    layoutIdLookup.put(R.layout.item_standing, 74);
    layoutIdLookup.put(R.layout.item_tournament_date, 75);
    layoutIdLookup.put(R.layout.item_score_input, 76);
  }

  // Looked up by name, so a binding not yet built only fails when its layout is inflated.
  public static final String[] BINDING_CLASSES = {null,
      "app.binding.ActionButtonsBinding",
      "app.binding.MainDrawerBinding",
      "app.binding.AlbeTroBinding",
      "app.binding.ChatCreateBindingImpl",
      "app.binding.ChatMemberItemBinding",
      "app.binding.ChatMemberBindingImpl",
      "app.binding.ChatMessagesBindingImpl",
      "app.binding.ChatThreadsBinding",
      "app.binding.ComposeContainerBinding",
      "app.binding.CreateChatBinding2",
      "app.binding.CreateEventBindingImpl",
      "app.binding.CreateGameBinding2",
      "app.binding.DeleteConfirmBindingImpl",
      "app.binding.DeleteConfirmBinding2",
      "app.binding.EditEventBindingImpl",
      "app.binding.EditScoreBinding3",
      "app.binding.EditScoreItemBinding",
      "app.binding.EventDetailsBinding",
      "app.binding.EventFeedBindingImpl",
      "app.binding.EventOptionBinding3",
      "app.binding.EventOptionItemBinding",
      "app.binding.EventOptionItemBinding2",
      "app.binding.EventScheduleItemBinding",
      "app.binding.EventTypeBindingImpl",
      "app.binding.EventTypeBinding2",
      "app.binding.GameOptionBindingImpl",
      "app.binding.HeaderTextBindingImpl",
      "app.binding.HomeBinding2",
      "app.binding.HomeBindingImpl",
      "app.binding.HomeFeedBinding",
      "app.binding.RalreRelBindingImpl",
      "app.binding.LocationDetailsBinding2",
      "app.binding.LocationEditBindingImpl",
      "app.binding.LoginBinding2",
      "app.binding.MainDrawerBinding",
      "app.binding.MaintenanceModeBindingImpl",
      "app.binding.ManageSettingsBinding",
      "app.binding.NoteEditBindingImpl",
      "app.binding.NumberItemBinding",
      "app.binding.OpenRegistrationBinding",
      "app.binding.OpenRegistrationBinding2",
      "app.binding.ProgramRegistrationBinding2",
      "app.binding.RalreRelBinding",
      "app.binding.RalreRelBinding2",
      "app.binding.RalreRelDetailBinding",
      "app.binding.RalreRelItemBinding",
      "app.binding.TournamentRegistrationBindingImpl",
      "app.binding.RosterStatsBinding",
      "app.binding.RosterUsersBindingImpl",
      "app.binding.ScheduleBinding",
      "app.binding.SendToTeamBinding",
      "app.binding.TeamDetailBinding",
      "app.binding.TeamEditBinding",
      "app.binding.TeamNameHeaderBinding",
      "app.binding.TeamsBindingImpl",
      "app.binding.TextPairBindingImpl",
      "app.binding.TournamentAboutBinding",
      "app.binding.TournamentBracketItemBindingImpl",
      "app.binding.TournamentBracketsBinding",
      "app.binding.TournamentDetailsBinding2",
      "app.binding.TournamentDetailsBinding4",
      "app.binding.TournamentHeaderBinding",
      "app.binding.TournamentScheduleBindingImpl",
      "app.binding.TournamentScheduleBinding2",
      "app.binding.TournamentScheduleHeaderBinding",
      "app.binding.TournamentScheduleHeaderItemBinding",
      "app.binding.UserDetailsBinding",
      "app.binding.CreateEventFragmentBindingImpl",
      "app.binding.SiteDetailsBindingImpl",
      "app.binding.TeamDetailBinding",
      "com.fenrolin.mobile.client.databinding.ItemDivisionBindingImpl",
      "com.fenrolin.mobile.client.databinding.ItemTeamStandingTitleBindingImpl",
      "com.fenrolin.mobile.client.databinding.ItemTeamStandingItemBindingImpl",
      "com.fenrolin.mobile.client.databinding.ItemStandingBindingImpl",
      "com.fenrolin.mobile.client.databinding.ItemTournamentDateBindingImpl",
      "app.binding.EditScoreItemBinding",
  };

  /**
   * Position 0 is null because 0 means no mapping, which is why getLayoutId starts its search at
   * 1.
   */
  public static final String[] LAYOUT_TAGS = {null,
      "layout/action_buttons_0",
      "layout/activity_main_0",
      "layout/albe_tro_0",
      "layout/chat_create_0",
      "layout/chat_member_item_0",
      "layout/chat_members_0",
      "layout/chat_messages_0",
      "layout/chat_threads_0",
      "layout/compose_container_0",
      "layout/create_chat_2_0",
      "layout/create_event_0",
      "layout/create_game_2_0",
      "layout/delete_confirm_0",
      "layout/delete_confirm_2_0",
      "layout/edit_event_0",
      "layout/edit_score_3_0",
      "layout/edit_score_item_0",
      "layout/event_details_0",
      "layout/event_feed_0",
      "layout/event_option_3_0",
      "layout/item_event_option_0",
      "layout/event_option_item_2_0",
      "layout/event_schedule_item_0",
      "layout/item_event_type_0",
      "layout/event_type_2_0",
      "layout/game_option_0",
      "layout/item_bracket_title_0",
      "layout/home_2_0",
      "layout/item_home_open_registration_0",
      "layout/item_feed_0",
      "layout/linear_0",
      "layout/location_details_2_0",
      "layout/location_edit_0",
      "layout/login_2_0",
      "layout/main_drawer_0",
      "layout/maintenance_mode_0",
      "layout/manage_settings_0",
      "layout/note_edit_0",
      "layout/number_item_0",
      "layout/open_registration_0",
      "layout/item_open_registration_organization_0",
      "layout/item_program_name_registration_0",
      "layout/ralre_rel_0",
      "layout/ralre_rel_2_0",
      "layout/ralre_rel_detail_0",
      "layout/ralre_rel_item_0",
      "layout/registration_site_dialog_0",
      "layout/roster_stats_0",
      "layout/roster_users_0",
      "layout/schedule_0",
      "layout/send_to_team_0",
      "layout/team_detail_0",
      "layout/team_edit_0",
      "layout/team_name_header_0",
      "layout/teams_0",
      "layout/text_pair_0",
      "layout/tournament_about_0",
      "layout/item_bracket_0",
      "layout/tournament_brackets_0",
      "layout/tournament_details_2_0",
      "layout/tournament_details_4_0",
      "layout/item_tournament_team_0",
      "layout/item_tournement_schedule_0",
      "layout/tournament_schedule_2_0",
      "layout/item_tournament_schedule_title_0",
      "layout/item_tournament_schedule_header_0",
      "layout/user_details_0",
      "layout/include_layout_toolbar_0",
      "layout/site_details_0",
      "layout/fragment_team_detail_0",
      "layout/item_division_0",
      "layout/item_team_standing_title_0",
      "layout/item_team_standing_item_0",
      "layout/item_standing_0",
      "layout/item_tournament_date_0",
      "layout/item_score_input_0",
  };

  /**
   * index must lie in 1..76: 0 reaches the null entry and throws NullPointerException at the
   * equals call, and a larger value is out of bounds.
   */
  public static ViewDataBinding newBinding(DataBindingComponent component, View view, int index) {
    Object tag = view.getTag();
    // equals is called on the table string, so a null tag simply fails to match and is reported as
    // Received: null; a tag from another layout is rejected the same way.
    if (!LAYOUT_TAGS[index].equals(tag)) {
      throw new IllegalArgumentException("The tag for " + LAYOUT_TAGS[index] + " is invalid. Received: " + tag);
    }
    try {
      // The class needs a public constructor taking (DataBindingComponent, View). A missing class,
      // a missing constructor, an abstract class or an exception inside the constructor all
      // surface as ReflectiveOperationException and are rethrown unchecked with the class name. A
      // class that is not a ViewDataBinding instead fails the cast with ClassCastException.
      return (ViewDataBinding) Class.forName(BINDING_CLASSES[index])
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("cannot create " + BINDING_CLASSES[index], e);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Exactly one dependency is returned, the data-binding library's base-adapters mapper, and
    // capacity 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout missing from the table yields 0, so the caller gets null for any layout this class
    // does not know.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected here with its own message, before newBinding's tag comparison runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return newBinding(component, view, localizedLayoutId);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] is never read out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // For a known layout only the first view's tag is checked for null. Whether that passes or the
    // layout is unknown, the method returns null, so multi-root inflation never yields a binding
    // from this mapper.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // tag != null sits in the loop condition, so a null tag skips the loop and returns 0, the same
    // as an unknown tag. Example: layout/schedule_0 matches at i = 50, indexOfValue(50) finds the
    // entry holding 50, and keyAt returns R.layout.schedule.
    for (int i = 1; tag != null && i < LAYOUT_TAGS.length; i++) {
      if (LAYOUT_TAGS[i].equals(tag)) {
        // indexOfValue scans the values linearly and returns the first match, which relies on each
        // position 1..76 appearing exactly once as a value in layoutIdLookup.
        return layoutIdLookup.keyAt(layoutIdLookup.indexOfValue(i));
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper gives no BR id a name.
    return null;
  }
}
