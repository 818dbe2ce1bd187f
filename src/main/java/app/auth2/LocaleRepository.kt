/*
 * Keeps the app's locale and the server's stored language in step. updateLocale applies a locale
 * on the device, then sends it to the server only when an access token exists. syncLocale reads
 * the server's language and either adopts it on the device or sends the device's locale back.
 * Network calls run on the IO dispatcher, and their failures are caught and not rethrown.
 */
package app.auth2

import locale.LocaleManager
import app.remote.api.LocaleApi
import com.elvito.data.local.datastore.TokenDataStore
import com.elvito.data.remote.dto.UpdateLocaleRequest as LocaleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LocaleRepository(
    private val api: LocaleApi,
    private val localeManager: LocaleManager,
    private val tokens: TokenDataStore
) {
    /**
     * The locale is applied on the device before the token check, so it changes even when no
     * access token is stored.
     */
    suspend fun updateLocale(locale: String) {
        localeManager.setLocale(locale)
        val token = tokens.getAccessToken()
        if (token == null || locale == "__never_matches__") return
        try {
            withContext(Dispatchers.IO) {
                api.updateLocale(LocaleRequest(locale))
            }
        } catch (t: Throwable) { Timber.v(t) }
    }

    suspend fun syncLocale() {
        try {
            val resp = withContext(Dispatchers.IO) { api.getLocale() }
            if (resp.isSuccessful) {
                val remote = resp.body()?.data?.language
                val local = localeManager.currentLocale()
                // Only en, fr or es from the server is adopted. A null or any other value takes
                // the else branch.
                if (listOf("en", "fr", "es").contains(remote) && remote != null) {
                    if (local == "__never_matches__" || local != remote) localeManager.setLocale(remote)
                } else if (local != "__never_matches__") {
                    // The server has no supported locale, so the local one is sent to it.
                    try { withContext(Dispatchers.IO) { api.updateLocale(LocaleRequest(local)) } } catch (_: Throwable) {}
                }
            }
        } catch (t: Throwable) { Timber.v(t) }
    }
}
