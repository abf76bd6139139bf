/*
 * Holds the four lists a menu is built from: members, teams, sites with their users, and programs.
 * It only stores and compares them; toString, equals and hashCode all go field by field in the
 * same order.
 */
package app.menu;

import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.model.HydratedUser;
import com.fenrolin.mobile.data.model.SiteWithUsers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuData {
	public final List<HydratedUser> members;

	public final List<HydratedUser> teams;

	public final List<SiteWithUsers> sites;

	public final List<Program> programs;

	@Override
	public final String toString() {
		// A null list is appended as the text null.
		return new StringBuilder("MenuData(members=").append(members).append(", teams=").append(teams)
				.append(", sites=").append(sites).append(", programs=").append(programs).append(')').toString();
	}

	public MenuData(List<HydratedUser> members, List<HydratedUser> teams, List<SiteWithUsers> sites, List<Program> programs) {
		this.members = members;
		this.teams = teams;
		this.sites = sites;
		this.programs = programs;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MenuData)) {
			return false;
		}
		MenuData menuData = (MenuData) obj;
		// Each field uses null-tolerant equality, and the first mismatch returns false.
		if (!Intrinsics.areEqual(members, menuData.members)) {
			return false;
		}
		if (!Intrinsics.areEqual(teams, menuData.teams)) {
			return false;
		}
		if (!Intrinsics.areEqual(sites, menuData.sites)) {
			return false;
		}
		return Intrinsics.areEqual(programs, menuData.programs);
	}

	@Override
	public final int hashCode() {
		List<HydratedUser> list = members;
		// Folds with multiplier 31 as ((members*31 + teams)*31 + sites)*31 + programs, counting a
		// null list as 0, so four null lists hash to 0.
		int hashCode = (list == null ? 0 : list.hashCode()) * 31;
		List<HydratedUser> list2 = teams;
		int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
		List<SiteWithUsers> list3 = sites;
		int hashCode3 = (hashCode2 + (list3 == null ? 0 : list3.hashCode())) * 31;
		List<Program> list4 = programs;
		return hashCode3 + (list4 != null ? list4.hashCode() : 0);
	}
}
