/*
 * Tests UserCheckStateHolder by seeding its mutable state with a FilterState of users paired with
 * checked flags. Each test then calls selectUser or checkAll and reads checkedUserKeys from the
 * public state.
 */
package app.main

import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.CheckState
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.model.UserType
import app.menu.FilterState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The drawer's family-member filter: which users' schedules are asked for. */
class UserFilterRuleTest {

    private val sam = UserKey(1, 3)
    /**
     * The two keys differ in both site and user id.
     */
    private val alex = UserKey(2, 4)

    /**
     * Each user is a child named after its user id. The seeded check state is indeterminate
     * whatever flags are passed.
     */
    private fun holder(vararg checked: Pair<UserKey, Boolean>) = UserCheckStateHolder().apply {
        val users = checked.map { (key, on) ->
            HydratedUser(User(key, UserType.Child, "user ${key.userId}", "", false, 1), null, null, null) to on
        }
        userCheckStateMutable.value = FilterState(CheckState.CHECK_STATE_INDETERMINATE.state, users)
    }

    @Test
    fun selectingOneMemberLeavesOnlyThatMembersKey() {
        val filter = holder(sam to true, alex to true)
        // A matching key returns true, and afterwards that member is the only one checked.
        assertTrue(filter.selectUser(alex))
        assertEquals(listOf(alex), filter.userCheckState.value.checkedUserKeys)
    }

    @Test
    fun checkAllGivesEveryMemberAndAnUnknownMemberFallsBackToEveryone() {
        val filter = holder(sam to false, alex to true)
        filter.checkAll()
        assertEquals(CheckState.CHECK_STATE_CHECKED.state, filter.userCheckState.value.checkState)
        // The keys follow the order of the seeded user list.
        assertEquals(listOf(sam, alex), filter.userCheckState.value.checkedUserKeys)

        // No member matches: all are unchecked, and an empty selection means everyone.
        assertFalse(filter.selectUser(UserKey(9, 9)))
        // UserKey(9, 9) matches neither member, so selectUser returns false and checkedUserKeys
        // still lists both.
        assertEquals(listOf(sam, alex), filter.userCheckState.value.checkedUserKeys)
    }
}
