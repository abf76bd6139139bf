/*
 * Takes a list of HydratedTeam values and pairs each team with a flag telling whether any
 * permission entry for the team's program lists a staff member. create copies the view model into
 * a new instance and stores the list in result, and invoke chains create with invokeSuspend.
 * invokeSuspend builds the pairs in input order and hands the finished list to teamsLiveData.k.
 * The view model's permissions list is read again for every team, so its contents when this runs
 * decide the flags.
 */
package app.ixvalia;

import com.fenrolin.mobile.client.chat.ixvalia.SendIxvaLiaViewModel;
import com.fenrolin.mobile.data.entity.TeamPermission;
import com.fenrolin.mobile.data.model.HydratedTeam;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@oi.e_2(c="com.fenrolin.mobile.client.chat.ixvalia.SendIxvaLiaViewModel$loadTeams$1", f="SendIxvaLiaViewModel.kt", l={}, m="invokeSuspend")
public final class LoadTeamsCollector extends oi.i_2 implements ui.p_2 {
    public Object result;
    public final SendIxvaLiaViewModel viewModel;

    public LoadTeamsCollector(SendIxvaLiaViewModel sendIxvaLiaViewModel, mi.d_2 continuation) {
        super(2, continuation);
        this.viewModel = sendIxvaLiaViewModel;
    }

    public final mi.d_2<ii.s_2> create(Object object, mi.d_2<?> continuation) {
        LoadTeamsCollector collector = new LoadTeamsCollector(this.viewModel, (mi.d_2)continuation);
        collector.result = object;
        return (mi.d_2<ii.s_2>)(mi.d_2)collector;
    }

    public final Object invoke(Object object, Object object2) {
        return ((LoadTeamsCollector)(Object)this.create((List)object, (mi.d_2)object2)).invokeSuspend(ii.s_2.a);
    }

    public final Object invokeSuspend(Object object) {
        m9.a_2.K0(object);
        List list = (List)this.result;
        Iterable teams = (Iterable)list;
        ArrayList teamsWithStaffFlag = new ArrayList(ji.r_2.c0(teams));
        Iterator iterator = teams.iterator();
        while (iterator.hasNext()) {
            HydratedTeam team = (HydratedTeam)iterator.next();
            // The flag depends only on this program id, so two teams in the same program get the
            // same flag whatever their own team ids are.
            int programId = team.getBaseTeam().getProgramKey().getProgramId();
            Iterable<ProgramAndTeamsPermissions> permissions = (Iterable)this.viewModel.permissions;
            // permissions that belong to the team's program
            ArrayList programPermissions = new ArrayList();
            Iterator<ProgramAndTeamsPermissions> permissionIterator = permissions.iterator();
            while (permissionIterator.hasNext()) {
                ProgramAndTeamsPermissions permission = permissionIterator.next();
                if (programId == permission.getProgramPermissions().getProgramKey().getProgramId()) {
                    programPermissions.add(permission);
                }
            }
            // of those, the ones that contain at least one staff member
            ArrayList staffPermissions = new ArrayList();
            for (Object obj : programPermissions) {
                Iterable<TeamPermission> teamsPermissions = (Iterable)((ProgramAndTeamsPermissions)obj).getTeamsPermissions();
                boolean hasStaffMember = false;
                // An empty Collection skips the scan and leaves hasStaffMember false, while a
                // non-Collection Iterable is always scanned. Example: team permissions [not staff,
                // staff] set the flag at the second element, and the loop stops there.
                if (!(teamsPermissions instanceof Collection) || !((Collection)teamsPermissions).isEmpty()) {
                    Iterator<TeamPermission> teamPermissionIterator = teamsPermissions.iterator();
                    while (teamPermissionIterator.hasNext()) {
                        if (teamPermissionIterator.next().isStaffMember()) {
                            hasStaffMember = true;
                            break;
                        }
                    }
                }
                if (hasStaffMember) {
                    staffPermissions.add(obj);
                }
            }
            // True when at least one matching entry has a staff member. For example, a team in
            // program 12, with permission entries for programs 12 and 40, takes its flag only from
            // the program 12 entry.
            Boolean isStaff = !staffPermissions.isEmpty();
            teamsWithStaffFlag.add(new ii.j_2(team, isStaff));
        }
        this.viewModel.teamsLiveData.k(teamsWithStaffFlag);
        System.out.print(list);
        return ii.s_2.a;
    }
}
