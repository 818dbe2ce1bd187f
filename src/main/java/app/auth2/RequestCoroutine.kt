/*
 * Fetches the locale preference through the owner's api and returns the raw response untyped.
 */
package app.auth2

class RequestCoroutine(private val owner: LocaleRepository) {
    suspend fun invokeSuspend(): Any? = owner.api.getLocalePreference()
}
