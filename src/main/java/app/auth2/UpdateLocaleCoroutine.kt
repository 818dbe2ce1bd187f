/*
 * Wraps the given locale string in an UpdateLocaleRequest, sends it through the owner's api and
 * returns the raw response.
 */
package app.auth2

import com.elvito.data.remote.dto.UpdateLocaleRequest

class UpdateLocaleCoroutine(private val owner: LocaleRepository, private val locale: String) {
    suspend fun invokeSuspend(): Any? {
        val request = UpdateLocaleRequest(locale)
        return owner.api.updateLocalePreference(request)
    }
}
