package app.menu;

import com.fenrolin.mobile.data.model.CheckState;
import com.fenrolin.mobile.data.model.HydratedUser;

import ii.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.iterators.r_2;
import app.iterators.z_2;

import vi.i_2;

/**
 * Holds users, each paired with a per-user Boolean flag, plus an overall checkState that is
 * compared against CheckState state values.
 */
public final class FilterState {

	public final int checkState;

	/**
	 * All-checked with no users, so getCheckedUserKeys on it returns an empty list.
	 */
	public static final FilterState DEFAULT;
	public final List<j_2<HydratedUser, Boolean>> users;

	/**
	 * Keys come out in users order. CHECKED returns every user's key whatever its flag. Otherwise
	 * only flagged users are returned, falling back to every user when none is flagged.
	 */
	public final ArrayList getCheckedUserKeys() {
		boolean noneChecked;
		ArrayList keys;
		int state = CheckState.CHECK_STATE_CHECKED.getState();
		int current = checkState;
		List<j_2<HydratedUser, Boolean>> list = users;
		if (current == state) {
			keys = new ArrayList(r_2.c0(list));
			Iterator<j_2<HydratedUser, Boolean>> iterator = list.iterator();
			while (iterator.hasNext()) {
				keys.add(((HydratedUser) ((j_2) iterator.next()).a).getBaseUser().getUserKey());
			}
		} else {
			Iterable iterable = list;
			noneChecked = true;
			// An empty collection skips the scan and leaves noneChecked true, which leads to the
			// all-users branch and so to an empty result.
			if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
				Iterator pairs = iterable.iterator();
				while (pairs.hasNext()) {
					if (((Boolean) ((j_2) pairs.next()).d).booleanValue()) {
						noneChecked = false;
						break;
					}
				}
			}
			if (!noneChecked) {
				ArrayList checkedPairs = new ArrayList();
				for (Object obj : iterable) {
					if (((Boolean) ((j_2) obj).d).booleanValue()) {
						checkedPairs.add(obj);
					}
				}
				ArrayList checkedKeys = new ArrayList(r_2.c0(checkedPairs));
				Iterator checkedIterator = checkedPairs.iterator();
				while (checkedIterator.hasNext()) {
					checkedKeys.add(((HydratedUser) ((j_2) checkedIterator.next()).a).getBaseUser().getUserKey());
				}
				keys = checkedKeys;
			} else {
				keys = new ArrayList(r_2.c0(list));
				Iterator<j_2<HydratedUser, Boolean>> allIterator = list.iterator();
				while (allIterator.hasNext()) {
					keys.add(((HydratedUser) ((j_2) allIterator.next()).a).getBaseUser().getUserKey());
				}
			}
		}

		return keys;
	}

	@Override
	public final String toString() {
		ArrayList entries = new ArrayList(r_2.c0(users));
		Iterator iterator = users.iterator();
		while (iterator.hasNext()) {
			j_2 pair = (j_2) iterator.next();
			HydratedUser hydratedUser = (HydratedUser) pair.a;
			boolean booleanValue = ((Boolean) pair.d).booleanValue();
			StringBuilder sb = new StringBuilder();
			sb.append(hydratedUser.getBaseUser().getUserKey().getSiteId());
			sb.append('/');
			sb.append(hydratedUser.getBaseUser().getUserKey().getUserId());
			sb.append('/');
			sb.append(hydratedUser.getBaseUser().getFullName());
			sb.append(booleanValue ? " ✓" : "");
			entries.add(sb.toString());
		}
		CheckState allState = CheckState.CHECK_STATE_CHECKED;
		int current = checkState;
		// checkState values that match no CheckState print as CHECK_STATE_UNKNOWN instead of
		// failing.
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
		z_2 emptyList = z_2.a;
		DEFAULT = new FilterState(CheckState.CHECK_STATE_CHECKED.getState(), emptyList);
	}

	public FilterState(int checkState, List list) {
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
		if (!i_2.a(users, filterState.users)) {
			return false;
		}
		return checkState == filterState.checkState;
	}

	@Override
	public final int hashCode() {
		// users is dereferenced here, in toString and in getCheckedUserKeys, so it must be
		// non-null.
		return Integer.hashCode(checkState) + (users.hashCode() * 31);
	}
}
