/*
 * Converts a chat thread response's users into User lists, one entry per response user, in the
 * same order.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatThreadResponse

internal suspend fun ChatRepositoryImpl.toUsers(response: ChatThreadResponse): List<List<User>> {
        val list = mutableListOf<List<User>>()
        for (userResponse in response.users) {
            // Each user is mapped alone with the thread's siteId, and first() throws if that
            // mapping returns nothing.
            list.add(
                userDao.mapUserResponseToUserObjects(response.siteId, listOf(userResponse)).first()
            )
        }
        return list
    }
