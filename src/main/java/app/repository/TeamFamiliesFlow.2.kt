package app.repository

/**
 * Only clears local permission and link data; nothing is fetched or stored again.
 */
internal suspend fun TeamRepositoryImpl.teamFamiliesFlow() {
        userDao.clearTeamPermissions()
        userDao.deleteAllProgramLinks()
        userDao.clearUserProgramLinks()
    }
