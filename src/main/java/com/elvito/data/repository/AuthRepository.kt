/*
 * Wraps the auth API and token storage behind functions that each return a Result, so any thrown
 * exception becomes a failure value instead of escaping. Each response is unwrapped the same way:
 * a null body or a null data payload becomes an IllegalStateException, using the server's error
 * message when one is present. Login and register store the returned tokens and user id,
 * refreshToken swaps in a new token pair, and logout clears the stored tokens whether or not the
 * network call succeeds. Other code signals session expiry through a shared flow, and private
 * extensions at the end map DTOs into domain models.
 */
package com.elvito.data.repository

import com.elvito.data.local.datastore.TokenDataStore
import com.elvito.data.remote.api.AuthApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.FcmTokenRequest
import com.elvito.data.remote.dto.ForgotPasswordRequest
import com.elvito.data.remote.dto.LoginRequest
import com.elvito.data.remote.dto.RefreshRequest
import com.elvito.data.remote.dto.RegisterRequest
import com.elvito.data.remote.dto.ResetPasswordRequest
import com.elvito.data.remote.dto.UpdateAccountRequest
import com.elvito.domain.model.DashboardData
import com.elvito.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton
import com.elvito.data.remote.dto.ClubListItem
import com.elvito.data.remote.dto.ClubMembershipSummary
import com.elvito.data.remote.dto.UserBasic
import com.elvito.data.remote.dto.UserProfile
import com.elvito.domain.model.Address
import com.elvito.domain.model.Club
import com.elvito.domain.model.Membership

@Singleton
class AuthRepository @Inject constructor(
    private val authApi: AuthApi,
    private val tokenDataStore: TokenDataStore
) {
    /**
     * With replay at zero, a signal sent while nothing is collecting is lost. The single extra
     * buffer slot lets tryEmit succeed without suspending while a collector is busy. A second
     * signal arriving before that slot drains is dropped.
     */
    private val _sessionExpired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val sessionExpired: SharedFlow<Unit> = _sessionExpired.asSharedFlow()

    /**
     * Passed straight through from the data store, so it changes as soon as tokens are saved or
     * cleared there.
     */
    val isLoggedIn: Flow<Boolean> = tokenDataStore.isLoggedIn

    suspend fun login(email: String, password: String): Result<User> {
        return runCatching {
            val response = authApi.login(LoginRequest(email, password))
            // Retrofit's body() is null on a non-2xx response, so a rejected login also fails with
            // this empty-response message rather than the server's reason.
            val body = response.body()
                ?: throw IllegalStateException("Login failed: empty response")
            // A body with no data is treated as an error, using the server's message when it sent
            // one and the fixed text otherwise.
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Login failed")
            // Tokens are stored before the user is mapped, so a later mapping error would still
            // leave the session logged in.
            tokenDataStore.saveTokens(data.accessToken, data.refreshToken, data.user.id)
            data.user.toDomain()
        }
    }

    suspend fun register(name: String, email: String, username: String, password: String, phone: String? = null, city: String? = null, province: String? = null, country: String? = null, participationRoles: List<String>? = null, volunteerSpecialty: String? = null, coachDetails: String? = null, medicalDetails: String? = null, otherParticipation: String? = null): Result<User> {
        return runCatching {
            val response = authApi.register(
                RegisterRequest(name = name, email = email, password = password, username = username, phone = phone, city = city, province = province, country = country, participationRoles = participationRoles, volunteerSpecialty = volunteerSpecialty, coachDetails = coachDetails, medicalDetails = medicalDetails, otherParticipation = otherParticipation)
            )
            val body = response.body()
                ?: throw IllegalStateException("Registration failed: empty response")
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Registration failed")
            tokenDataStore.saveTokens(data.accessToken, data.refreshToken, data.user.id)
            data.user.toDomain()
        }
    }

    /**
     * If no refresh token is stored, this fails before making any network call.
     */
    suspend fun refreshToken(): Result<Unit> {
        return runCatching {
            val refreshToken = tokenDataStore.getRefreshToken()
                ?: throw IllegalStateException("No refresh token available")
            val response = authApi.refresh(RefreshRequest(refreshToken))
            val body = response.body()
                ?: throw IllegalStateException("Token refresh failed: empty response")
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Token refresh failed")
            // Unlike login and register, no user id is passed here.
            tokenDataStore.saveTokens(data.accessToken, data.refreshToken)
        }
    }

    suspend fun logout(): Result<Unit> {
        return runCatching {
            // The finally block clears tokens even if the logout call throws. That exception still
            // reaches runCatching, so the result is a failure while the local session has already
            // ended.
            try {
                authApi.logout()
            } finally {
                tokenDataStore.clearTokens()
            }
        }
    }

    suspend fun getMe(): Result<User> {
        return runCatching {
            val response = authApi.getMe()
            val body = response.body()
                ?: throw IllegalStateException("Failed to fetch user: empty response")
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Failed to fetch user")
            User(
                id = data.id,
                email = data.email,
                username = data.username ?: "",
                name = data.name,
                phone = data.phone,
                city = data.city,
                province = data.province,
                country = data.country,
            )
        }
    }

    suspend fun updateAccount(
        name: String? = null,
        newUsername: String? = null,
        newEmail: String? = null,
        currentPassword: String? = null,
        newPassword: String? = null,
    ): Result<User> {
        return runCatching {
            val response = authApi.updateAccount(
                UpdateAccountRequest(
                    name = name,
                    newUsername = newUsername,
                    newEmail = newEmail,
                    currentPassword = currentPassword,
                    newPassword = newPassword,
                )
            )
            val body = response.body()
                ?: throw IllegalStateException("Update failed: empty response")
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Update failed")
            // Only the returned user is mapped; stored tokens are left untouched even when the
            // email or password changes.
            data.user.toDomain()
        }
    }

    suspend fun getDashboard(): Result<DashboardData> {
        return runCatching {
            val response = authApi.getDashboard()
            // This is the only call that checks the HTTP status first, so a failed dashboard
            // request reports the error text pulled from the response, with the given fallback.
            if (!response.isSuccessful) {
                throw IllegalStateException(response.apiErrorMessage("Dashboard fetch failed"))
            }
            val body = response.body()
                ?: throw IllegalStateException("Dashboard fetch failed: empty response")
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Dashboard fetch failed")
            DashboardData(
                managedClubs = data.managedClubs.map { it.toDomain() },
                memberClubs = data.memberClubs.map { it.toDomain() },
                pendingClubs = data.pendingClubs.map { it.toDomain() },
                localClubs = data.localClubs.map { it.toDomain() },
                localProvince = data.localProvince,
                hasPlayerProfile = data.hasPlayerProfile,
                hasCoachProfile = data.hasCoachProfile,
                hasOrganizerProfile = data.hasOrganizerProfile,
            )
        }
    }

    suspend fun updateFcmToken(token: String): Result<Unit> {
        // The explicit Unit type discards whatever the API returns. The response is never
        // inspected, so only a thrown exception produces a failure.
        return runCatching<Unit> {
            authApi.updateFcmToken(FcmTokenRequest(token))
        }
    }

    suspend fun forgotPassword(email: String): Result<String> {
        return runCatching {
            val response = authApi.forgotPassword(ForgotPasswordRequest(email))
            val body = response.body()
                ?: throw IllegalStateException("Request failed: empty response")
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Request failed")
            // Returns the server's confirmation text for the caller to display.
            data.message
        }
    }

    suspend fun resetPassword(token: String, newPassword: String): Result<String> {
        return runCatching {
            val response = authApi.resetPassword(ResetPasswordRequest(token, newPassword))
            val body = response.body()
                ?: throw IllegalStateException("Reset failed: empty response")
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Reset failed")
            data.message
        }
    }

    /**
     * tryEmit does not suspend, so this can be called from code outside a coroutine. It returns
     * without error even when the signal is dropped.
     */
    fun emitSessionExpired() {
        _sessionExpired.tryEmit(Unit)
    }
}

/**
 * Missing id, slug or name become empty strings, so a club with a null id maps to id "".
 */
private fun ClubListItem.toDomain(): Club = Club(
    id = id ?: "",
    slug = slug ?: "",
    name = name ?: "",
    address = Address(city = city, province = province, country = country),
    accessibilityRating = accessibilityRating,
)

private fun ClubMembershipSummary.toDomain(): Membership = Membership(
    id = id,
    clubId = clubId,
    clubSlug = clubSlug,
    clubName = clubName,
    role = role,
    status = status,
    joinedAt = joinedAt,
)

/**
 * UserBasic carries no phone or location, so those fields fall back to the User defaults.
 */
private fun UserBasic.toDomain(): User = User(
    id = id,
    email = email,
    username = username ?: "",
    name = name,
)

private fun UserProfile.toDomain(): User = User(
    id = id,
    email = email,
    username = username ?: "",
    name = name,
    phone = phone,
    city = city,
    province = province,
    country = country,
)
