package app.home

import app.heap.HeapUtils
import com.fenrolin.mobile.data.api.response.UserResponse

class HomeFeedCardsUseCaseImpl {



    /**
     * Maps a user to the abbreviated form of their full name.
     */
    private object FullNameMapper : (UserResponse) -> String {
        override fun invoke(user: UserResponse) = HeapUtils.abbreviateNames(user.fullName)

    }
}
