/*
 * Wraps the remote authentication and account endpoints as suspend functions that each return a
 * Result, so callers never see thrown exceptions. Each method calls one AuthApi endpoint inside
 * runCatching and reads the response body's data field. If that field is missing, it throws with
 * the server's error message, or with a fixed fallback when there is none. It then maps the DTO to
 * a domain model. login and register store the access token, refresh token and user id in
 * TokenDataStore, and logout clears them.
 */
package app.auth2

import app.mapper.toDomain
import app.remote.api.AuthApi
import app.remote.errorMessage
import app.storage.TokenDataStore
import com.elvito.data.remote.dto.AuthResult
import com.elvito.data.remote.dto.ForgotPasswordRequest
import com.elvito.data.remote.dto.LoginRequest
import com.elvito.data.remote.dto.RegisterRequest
import com.elvito.data.remote.dto.ResetPasswordRequest
import com.elvito.data.remote.dto.UpdateAccountRequest
import com.elvito.data.remote.dto.UserProfile
import com.elvito.domain.model.Address
import com.elvito.domain.model.Club
import com.elvito.domain.model.DashboardData
import com.elvito.domain.model.User
import kotlinx.coroutines.flow.MutableSharedFlow

class AuthRepository(
    private val authApi: AuthApi,
    private val tokenDataStore: TokenDataStore,
    private val localeRepository: LocaleRepository,
) {

    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Login with email and password.
     */
    suspend fun login(email: String, password: String): Result<User> = runCatching {
        val response = authApi.login(LoginRequest(email, password))
        // For a response with no body, this reports the empty-response text instead of any server
        // error message.
        val body = response.body() ?: error("Login failed: empty response")
        // A body without data counts as a failure: the server's error message wins, and "Login
        // failed" is used only when the error or its message is null.
        val authData: AuthResult = body.data
            ?: error(body.error?.message ?: "Login failed")

        // The session is saved before syncLocale runs, so if syncLocale throws, the tokens stay
        // stored while the returned Result is still a failure.
        tokenDataStore.saveSession(authData.accessToken, authData.refreshToken, authData.user.id)
        // Only login syncs the locale; register below saves a session without doing so.
        localeRepository.syncLocale() // sync locale after login
        authData.user.toDomain()
    }

    /**
     * Register a new account.
     */
    suspend fun register(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        phone: String,
        address: String,
        city: String,
        province: String,
        roles: ArrayList<String>,
        postalCode : String,
        country : String,
        dateOfBirth: String,
        gender: String
    ): Result<User> = runCatching {
        // Every argument, including the roles list, is copied into the request as given, with no
        // validation here.
        val response = authApi.register(
            RegisterRequest(
                email = email,
                password = password,
                lastName = lastName,
                firstName = firstName,
                phone = phone,
                address = address,
                city = city,
                province = province,
                postalCode = postalCode,
                country = country,
                roles = roles,
                dateOfBirth = dateOfBirth,
                gender = gender
            )
        )
        val body = response.body() ?: error("Registration failed: empty response")
        val authData: AuthResult = body.data
            ?: error(body.error?.message ?: "Registration failed")

        // Registration signs the user in at once by storing the returned tokens and user id, just
        // as login does.
        tokenDataStore.saveSession(authData.accessToken, authData.refreshToken, authData.user.id)
        authData.user.toDomain()
    }

    /**
     * Logout the current user. Stored tokens are cleared even if the request fails.
     */
    suspend fun logout(): Result<Unit> = runCatching {
        // The finally block clears tokens whether or not the server call throws. A thrown
        // exception still reaches runCatching, so logout can return a failure even though the
        // local session is gone.
        try {
            authApi.logout()
        } finally {
            tokenDataStore.clear()
        }
        // Unit is named explicitly so the block's value is Unit rather than the value of the try
        // expression.
        Unit
    }

    /**
     * Fetch current user profile from API.
     */
    suspend fun fetchUser(): Result<User?> = runCatching {
        val response = authApi.getCurrentUser()
        val body = response.body() ?: error("Failed to fetch user: empty response")
        val userData: UserProfile = body.data
            ?: error(body.error?.message ?: "Failed to fetch user")
        // Builds the User positionally from the profile, and a null username becomes an empty
        // string.
        User(
            userData.id,
            userData.email,
            userData.username.orEmpty(),
            userData.name,
            userData.phone,
            userData.city,
            userData.province,
            userData.country,
        )
    }

    /**
     * Fetch dashboard data in a single API request.
     */
    suspend fun fetchDashboard(): Result<DashboardData?> = runCatching {
        val response = authApi.getDashboard()
        // The HTTP status is checked before the body, so a non-2xx reply fails with
        // response.errorMessage under the given fallback, not with the empty-response text.
        if (!response.raw().isSuccessful) {
            error(response.errorMessage("Dashboard fetch failed"))
        }
        val body = response.body() ?: error("Dashboard fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Dashboard fetch failed")
        DashboardData(
            managedClubs = data.managedClubs.map { it.toDomain() },
            memberClubs = data.memberClubs.map { it.toDomain() },
            pendingClubs = data.pendingClubs.map { it.toDomain() },
            localClubs = data.localClubs.map { item ->
                Club(
                    id = item.id.orEmpty(),
                    slug = item.slug.orEmpty(),
                    name = item.name.orEmpty(),
                    address = Address(
                        city = item.city,
                        province = item.province,
                        country = item.country,
                    ),
                    accessibilityRating = item.accessibilityRating,
                )
            },
            localProvince = data.localProvince,
            hasPlayerProfile = data.hasPlayerProfile,
            hasCoachProfile = data.hasCoachProfile,
            hasOrganizerProfile = data.hasOrganizerProfile,
        )
    }

    /**
     * Request a password reset.
     */
    suspend fun forgotPassword(email: String): Result<String> = runCatching {
        val response = authApi.forgotPassword(ForgotPasswordRequest(email))
        val body = response.body() ?: error("Request failed: empty response")
        val result = body.data ?: error(body.error?.message ?: "Request failed")
        // On success the caller gets only the server's message text, not a status.
        result.message
    }

    /**
     * Reset password using a reset token.
     */
    suspend fun resetPassword(token: String, password: String): Result<String> = runCatching {
        val response = authApi.resetPassword(ResetPasswordRequest(token, password))
        val body = response.body() ?: error("Reset failed: empty response")
        val result = body.data ?: error(body.error?.message ?: "Reset failed")
        result.message
    }

    /**
     * Update account details.
     * On success, returns the updated User.
     */
    suspend fun updateAccount(
        name: String? = null,
        email: String? = null,
        phone: String? = null,
        city: String? = null,
        province: String? = null,
    ): Result<User> = runCatching {
        // Any field left at its null default is still passed to the request as null.
        val response = authApi.updateAccount(
            UpdateAccountRequest(
                name = name,
                email = email,
                phone = phone,
                city = city,
                province = province,
            )
        )
        val body = response.body() ?: error("Update failed: empty response")
        val userResult = body.data ?: error(body.error?.message ?: "Update failed")
        // The updated user is nested inside the result's user field and is mapped the same way as
        // in fetchUser.
        val user = userResult.user
        User(
            user.id,
            user.email,
            user.username.orEmpty(),
            user.name,
            user.phone,
            user.city,
            user.province,
            user.country,
        )
    }
}
