/*
 * A UiAction carrying a list of Team values. equals and hashCode follow the list's own List
 * semantics, so element order matters for both.
 */
package editevent.flow;

import kotlin.jvm.internal.Intrinsics;
import com.fenrolin.mobile.data.entity.Team;
import java.util.List;
import app.editevent.messages.UiAction;
import util.StringBuilders;

public final class ShowTeamPicker implements UiAction {

   public final List<Team> teams;

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(new StringBuilder("ShowTeamPicker(teams="), this.teams, ')');
   }

   public ShowTeamPicker(final List<Team> teams) {
      this.teams = teams;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowTeamPicker)) return false;
      final ShowTeamPicker that = (ShowTeamPicker)other;
      // The lists must hold equal teams in the same order. Two null lists also match, via
      // Intrinsics.areEqual.
      if (!Intrinsics.areEqual(this.teams, that.teams)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // The list must be non-null here, although equals tolerates null.
      return this.teams.hashCode();
   }
}
