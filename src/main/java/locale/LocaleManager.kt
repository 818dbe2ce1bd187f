package locale

import android.content.Context
import android.content.res.Configuration
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's language: the chosen language tag is kept in preferences and applied to the default
 * locale and the application's resources.
 */
@Singleton
class LocaleManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val prefs = context.getSharedPreferences("locale", Context.MODE_PRIVATE)

    /** The chosen language tag, or the device's language when none was chosen. */
    fun currentLocale(): String = prefs.getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language

    fun currentTag(): String = currentLocale()

    /** Keeps [tag] as the app's language and applies it. */
    fun setLocale(tag: String) {
        prefs.edit().putString(KEY_LANGUAGE, tag).apply()
        applyLocale(tag)
    }

    fun applyLocale(tag: String) {
        val locale = Locale.forLanguageTag(tag)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private companion object {
        const val KEY_LANGUAGE = "language"
    }
}
