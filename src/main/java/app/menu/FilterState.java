/*
 * Holds a user filter: a list of users, each paired with a checked flag, plus an int overall check
 * state. getCheckedUserKeys turns this into the user keys to filter by. It reads the overall state
 * first and the per-user flags second. toString renders both for logging, equals and hashCode
 * compare by value, and DEFAULT is a checked state with no users.
 */
package app.menu;

import com.fenrolin.mobile.data.model.CheckState;
import com.fenrolin.mobile.data.model.HydratedUser;
import com.fenrolin.mobile.data.model.UserKey;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class FilterState {

	/**
	 * Compared against CheckState getState() values. Any int is accepted, and toString shows an
	 * int that matches none of the four named states as CHECK_STATE_UNKNOWN.
	 */
	public final int checkState;

	public static final FilterState DEFAULT;
	/**
	 * Each pair is a user and whether that user is checked; getCheckedUserKeys and toString both
	 * keep this list's order.
	 */
	public final List<Pair<HydratedUser, Boolean>> users;

	/**
	 * Returns keys in list order: every user when the overall state is checked or when no user is
	 * checked, otherwise only the checked users. For example, with the state not checked,
	 * [(A,true),(B,false)] gives [A] and [(A,false),(B,false)] gives [A,B]. An empty list always
	 * gives an empty result.
	 */
	public final ArrayList<UserKey> getCheckedUserKeys() {
		boolean noneChecked;
		ArrayList keys;
		int state = CheckState.CHECK_STATE_CHECKED.getState();
		int current = checkState;
		List<Pair<HydratedUser, Boolean>> list = users;
		if (current == state) {
			// Presizes to the list size, or to 10 if the source is not a Collection.
			keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
			Iterator<Pair<HydratedUser, Boolean>> iterator = list.iterator();
			while (iterator.hasNext()) {
				keys.add(((HydratedUser) ((Pair) iterator.next()).getFirst()).getBaseUser().getUserKey());
			}
		} else {
			Iterable iterable = list;
			noneChecked = true;
			// An empty Collection skips the scan and leaves noneChecked true, so the fallback
			// branch below runs and yields an empty list.
			if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
				Iterator pairs = iterable.iterator();
				while (pairs.hasNext()) {
					if (((Boolean) ((Pair) pairs.next()).getSecond()).booleanValue()) {
						noneChecked = false;
						// One checked flag is enough to choose the branch, so the scan stops at
						// the first.
						break;
					}
				}
			}
			if (!noneChecked) {
				// Filters first and then maps to keys, so the result holds only the checked users.
				ArrayList checkedPairs = new ArrayList();
				for (Object obj : iterable) {
					if (((Boolean) ((Pair) obj).getSecond()).booleanValue()) {
						checkedPairs.add(obj);
					}
				}
				ArrayList checkedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedPairs, 10));
				Iterator checkedIterator = checkedPairs.iterator();
				while (checkedIterator.hasNext()) {
					checkedKeys.add(((HydratedUser) ((Pair) checkedIterator.next()).getFirst()).getBaseUser().getUserKey());
				}
				keys = checkedKeys;
			} else {
				// No user is checked, so all users count as selected.
				keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
				Iterator<Pair<HydratedUser, Boolean>> allIterator = list.iterator();
				while (allIterator.hasNext()) {
					keys.add(((HydratedUser) ((Pair) allIterator.next()).getFirst()).getBaseUser().getUserKey());
				}
			}
		}

		return keys;
	}

	@Override
	public final String toString() {
		// Each entry reads siteId/userId/fullName, with " ✓" appended for a checked user.
		ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
		Iterator iterator = users.iterator();
		while (iterator.hasNext()) {
			Pair pair = (Pair) iterator.next();
			HydratedUser hydratedUser = (HydratedUser) pair.getFirst();
			boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
			StringBuilder sb = new StringBuilder();
			sb.append(hydratedUser.getBaseUser().getUserKey().getSiteId());
			sb.append('/');
			sb.append(hydratedUser.getBaseUser().getUserKey().getUserId());
			sb.append('/');
			sb.append(hydratedUser.getBaseUser().getFullName());
			sb.append(booleanValue ? " ✓" : "");
			entries.add(sb.toString());
		}
		// Maps the int back to a CheckState by testing CHECKED, INDETERMINATE, UNCHECKED and ALL
		// in turn. An int matching none becomes UNKNOWN, and the chosen state's getValue is
		// printed.
		CheckState allState = CheckState.CHECK_STATE_CHECKED;
		int current = checkState;
		if (current == allState.getState()) {
			allState = CheckState.CHECK_STATE_CHECKED;
		} else {
			allState = CheckState.CHECK_STATE_INDETERMINATE;
			if (current == allState.getState()) {
				allState = CheckState.CHECK_STATE_INDETERMINATE;
			} else {
				allState = CheckState.CHECK_STATE_UNCHECKED;
				if (current == allState.getState()) {
					allState = CheckState.CHECK_STATE_UNCHECKED;
				} else {
					allState = CheckState.CHECK_STATE_ALL;
					if (current == allState.getState()) {
						allState = CheckState.CHECK_STATE_ALL;
					} else {
						allState = CheckState.CHECK_STATE_UNKNOWN;
					}
				}
			}
		}
		return "Filter State(users=" + entries + ", allCheckedState=" + allState.getValue() + ")";
	}

	static {
		EmptyList emptyList = EmptyList.INSTANCE;
		// Checked with no users, so getCheckedUserKeys on DEFAULT returns an empty list.
		DEFAULT = new FilterState(CheckState.CHECK_STATE_CHECKED.getState(), emptyList);
	}

	public FilterState(int checkState, List list) {
		// Keeps the caller's list reference as given, so later changes to that list show in this
		// state and in its equals and hashCode.
		users = list;
		this.checkState = checkState;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FilterState)) {
			return false;
		}
		FilterState filterState = (FilterState) obj;
		// areEqual tolerates null and otherwise uses List.equals, so equal pairs in the same order
		// plus the same int make two states equal.
		if (!Intrinsics.areEqual(users, filterState.users)) {
			return false;
		}
		return checkState == filterState.checkState;
	}

	@Override
	public final int hashCode() {
		// Combines users.hashCode() * 31 with the hash of checkState, the same two fields equals
		// compares.
		return Integer.hashCode(checkState) + (users.hashCode() * 31);
	}
}
