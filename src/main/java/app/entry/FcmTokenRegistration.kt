package app.entry

import com.elvito.data.remote.dto.FcmTokenRequest
import com.elvito.service.FcmService
import timber.log.Timber

/**
 * One-shot call to register the FCM token with the backend.
 */
class FcmTokenRegistration(
    private val fcmService: FcmService,
    private val fcmToken: String
) {
    suspend fun register() {
        try {
            // Any failure of this call is logged below and not rethrown to the caller.
            fcmService.authApi.updateFcmToken(FcmTokenRequest(fcmToken))
            Timber.i("FCM token updated on server")
        } catch (e: Exception) {
            Timber.e("Error updating FCM token")
        }
    }
}
