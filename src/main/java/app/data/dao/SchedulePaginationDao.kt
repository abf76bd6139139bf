package app.data.dao

/**
 * Written from its callers: MainDatabase.schedulePaginationDao() and SchedulePaginationDaoImpl,
 * which declares no methods.
 */
interface SchedulePaginationDao
