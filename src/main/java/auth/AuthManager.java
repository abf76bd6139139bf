/*
 * Declares login, session refresh, current-user loading and token fetch as suspend calls taking
 * continuations. It also declares synchronous getters for the token, the user id and the login
 * flag, plus a mutable auth-state flow.
 */
package auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface AuthManager {
	Object login(String username, String password, Continuation<? super LoginResult> cont);

	Object refreshSession(Continuation<? super LoginResult> cont);

	Object getCurrentUser(Continuation<? super Unit> cont);

	MutableStateFlow<Boolean> authStateFlow();

	String getAccessToken();

	String getUserId();

	Object fetchToken(Continuation<? super TokenResult> cont);

	boolean isLoggedIn();
}
