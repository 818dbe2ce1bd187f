package app.entry

import com.elvito.data.remote.dto.FcmTokenRequest
import com.elvito.service.FcmService
import kotlinx.coroutines.delay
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
            val response = fcmService.entryPoint.authApi().updateFcmToken(FcmTokenRequest(fcmToken))
            if (response.isSuccessful) {
                Timber.i("FCM token updated on server")
            } else {
                Timber.e("Error updating FCM token")
            }
        } catch (e: Exception) {
            Timber.e("Error updating FCM token")
        }
    }

    companion object {
        /**
         * Sends [token] for the signed-in user, trying up to three times, a little later each
         * time, until the server accepts it.
         */
        suspend fun registerWithRetry(entryPoint: AppEntryPoint, token: String) {
            repeat(3) { attempt ->
                val accepted = runCatching {
                    entryPoint.authApi().updateFcmToken(FcmTokenRequest(token)).isSuccessful
                }.getOrDefault(false)
                if (accepted) {
                    Timber.i("FCM token updated on server")
                    return
                }
                delay(1_000L * (attempt + 1))
            }
            Timber.e("Error updating FCM token")
        }
    }
}
