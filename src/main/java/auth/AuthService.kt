package auth

import com.fenrolin.mobile.data.api.login.LoginSuccess
import retrofit2.http.FieldMap as d_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

/**
 * Retrofit service interface for the auth endpoint.
 * Used internally by [AuthManagerImpl].
 */
interface AuthService {
    /**
     * The caller reads the raw Response to check the status.
     */
    @o_2("v2/auth/token")
    @e_2
    suspend fun requestToken(@d_2 loginFields: Map<String, String>): retrofit2.Response<LoginSuccess>
}
