package app.data.dao

import com.fenrolin.mobile.data.entity.CardTimestamp
import com.fenrolin.mobile.data.entity.CurrentUserId
import com.fenrolin.mobile.data.entity.Family
import com.fenrolin.mobile.data.entity.ProgramPermission
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.TeamPermission
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.entity.UserProgramLink
import com.fenrolin.mobile.data.entity.UserToTeamRef
import com.fenrolin.mobile.data.model.Card
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.flow.Flow

@JvmDefaultWithCompatibility
interface UserDao {
    // ------------------------------------------------------------------
    // CURRENT USER
    // ------------------------------------------------------------------

    /**
     * Fetch a single user by id.
     */
    suspend fun getUserById(id: Int): User?

    /**
     * Fetch all users.
     */
    suspend fun getAllUsers(): List<User>

    suspend fun getAllUserKeys(): List<UserKey>

    suspend fun getCurrentUserIds(): List<CurrentUserId>

    // ------------------------------------------------------------------
    // FAMILIES
    // ------------------------------------------------------------------

    /**
     * Insert a family.
     */
    suspend fun insertFamily(family: Family): Long

    /**
     * Insert multiple users.
     */
    suspend fun insertUsers(users: List<User>)

    suspend fun insertUsersIgnoringConflicts(users: List<User>): List<Long>

    suspend fun updateUsers(users: List<User>)

    /**
     * Insert the users, then update those whose insert was ignored (row id -1).
     */
    suspend fun upsertUsers(users: List<User>) {
        // This relies on exactly one id per user, in the same order, so ids[index] belongs to
        // users[index]. A shorter list leaves some users unchecked, and a longer one makes
        // users[index] throw.
        val ids = insertUsersIgnoringConflicts(users)
        val toUpdate = ArrayList<User>()
        ids.forEachIndexed { index, id ->
            if (id == -1L) {
                toUpdate.add(users[index])
            }
        }
        // The update call is skipped when every insert went through, and also for an empty list.
        // Example: ids [5, -1, 7] update only users[1].
        if (toUpdate.isEmpty()) return
        updateUsers(toUpdate)
    }

    /**
     * Observe users page by page.
     */
    fun observeUsersPage(limit: Int, offset: Int): Flow<List<User>>

    /**
     * Observe a single user by key.
     */
    fun observeUser(key: UserKey): Flow<User?>

    /**
     * Insert user-to-team relationships.
     */
    suspend fun insertUserToTeamRefs(refs: List<UserToTeamRef>)

    /**
     * Delete a specific user by key.
     */
    suspend fun deleteUser(userKey: UserKey)

    /**
     * Clear all current user session references.
     */
    suspend fun clearCurrentUserIds()

    /**
     * Insert the current user ids.
     */
    suspend fun insertCurrentUserIds(ids: List<CurrentUserId>)

    /**
     * Observe team membership relationships.
     */
    fun observeTeamUsers(teamKey: TeamKey): Flow<List<User>>

    suspend fun insertCardTimestamp(timestamp: CardTimestamp)

    // ------------------------------------------------------------------
    // PROGRAM → TEAM → USER PERMISSIONS
    // ------------------------------------------------------------------

    suspend fun clearUserProgramLinks()

    suspend fun clearProgramPermissions()

    fun observeTeamsSnapshot(): Flow<List<Team>>

    suspend fun insertUser(user: User)

    suspend fun insertTeamPermissions(permissions: List<TeamPermission>)

    /**
     * Get all program permissions.
     */
    suspend fun getAllProgramAndTeamsPermissions(): List<ProgramAndTeamsPermissions>

    /**
     * This is not a suspend function and is declared non-null, so callers need no null check; it
     * runs on the calling thread.
     */
    fun getPermissionsForProgram(programKey: ProgramKey): ProgramAndTeamsPermissions

    /**
     * Get all team permissions.
     */
    suspend fun getTeamPermissions(): List<TeamPermission>

    suspend fun getFamilyIdForUser(key: UserKey): Int?

    suspend fun getFamilyIdForUsers(keys: List<UserKey>): Int?

    /**
     * Return the user's family id, creating a family for the user's site if there is none.
     */
    suspend fun getOrCreateFamilyId(key: UserKey): Int {
        val existing = getFamilyIdForUser(key)
        if (existing != null) return existing
        // This only creates the family row with the user's siteId and narrows its Long id with
        // toInt(). No link from the user to the new family is written here.
        return insertFamily(Family(siteId = key.siteId)).toInt()
    }

    /**
     * Return the users' family id, creating a family for the first user's site if there is none;
     * -1 when no users are given.
     */
    suspend fun getOrCreateFamilyIdForUsers(keys: List<UserKey>): Int {
        val existing = getFamilyIdForUsers(keys)
        // Order matters: a family found for the keys wins even for an empty list, and -1 is
        // returned only when the lookup finds none and keys is empty. Example: if no family is
        // found for keys from sites 7 and 9, one is created with siteId 7.
        return when {
            existing != null -> existing
            keys.isEmpty() -> -1
            else -> insertFamily(Family(siteId = keys.first().siteId)).toInt()
        }
    }

    /**
     * Delete all permissions.
     */
    suspend fun deleteAllPermissions()

    /**
     * Observe the current user.
     */
    fun observeCurrentUser(): Flow<List<CurrentUserId>>

    fun observeUserToTeamRefsSnapshot(): Flow<List<UserToTeamRef>>

    suspend fun deleteUserTeams(userKey: UserKey)

    // ------------------------------------------------------------------
    // VALIDATION / MAINTENANCE
    // ------------------------------------------------------------------

    suspend fun clearTeamRoster(teamKey: TeamKey)

    suspend fun insertProgramPermission(permission: ProgramPermission)

    suspend fun clearTeamPermissions()

    suspend fun clearAllTeamLinks()

    suspend fun clearAllUsers()

    // Named as app/repository/EventRepositoryImpl calls it.
    suspend fun insertUserToEventRefs(refs: List<com.fenrolin.mobile.data.entity.UserToEventRef>)

    // Named as app/repository/TeamFamiliesFlow.kt calls it.
    suspend fun deleteAllProgramLinks()

    // The rest are named as UserDaoImpl, the Room-generated class, names them.
    suspend fun getCardTimestamps(): CardTimestamp?

    fun observeUsersByIds(userIds: ArrayList<Int?>): Flow<List<UserProgramLink>>

    suspend fun getCards(): List<Card>

    fun observeUsers(): Flow<List<HydratedUser>>

    fun observeCards(): Flow<List<Card>>

    suspend fun deleteAllEventRefs()

    suspend fun deleteAllCards()

    suspend fun updateUserToTeamRefs(refs: ArrayList<UserToTeamRef>)

    suspend fun deleteUsersWithoutFamily()

    fun observeProgramAndTeamsPermissions(): Flow<List<ProgramAndTeamsPermissions>>

    suspend fun deleteUsersWithFamily()

    /**
     * This is not a suspend function, so it runs on the calling thread.
     */
    fun getUsers(): ArrayList<User>

    suspend fun deleteCardByPrimaryKey(primaryKey: Int)

    suspend fun insertUserProgramLinks(links: List<UserProgramLink>)

    suspend fun deleteAllFamilies()

    suspend fun deleteUserEventRefs(userKey: UserKey)

    suspend fun insertUserToTeamRefsIgnoringExisting(refs: ArrayList<UserToTeamRef>): List<Long>

    fun observeUserProgramLinks(siteId: Int, userId: Int): Flow<List<UserProgramLink>>

    suspend fun deleteUserProgramLinks(siteId: Int, userId: Int)

    suspend fun insertCards(cards: List<Card>)
}
