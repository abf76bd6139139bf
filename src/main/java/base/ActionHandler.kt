package base

/**
 * Written from its callers (LoginViewModel, LoginViewModelSuspendLambda, submitLogin): keeps the
 * username and password typed on the sign-in screen while the process lives, so a new sign-in
 * screen starts with them; cleared once a sign-in succeeds.
 */
object ActionHandler {
    var username: String = ""
    var password: String = ""

    fun updateUsername(value: String) {
        username = value
    }

    fun updatePassword(value: String) {
        password = value
    }

    fun clear() {
        username = ""
        password = ""
    }
}
