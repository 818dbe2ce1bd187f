/*
 * Starts the application: injects its fields once through the application component manager,
 * applies the locale the locale manager reports as current, and registers three notification
 * channels. Injection and Application.onCreate both run inside inject(), which onCreate calls
 * first, so localeManager is set before it is used.
 */
package com.elvito

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import dagger.hilt.internal.GeneratedComponentManager as ComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import di.ApplicationComponentSupplier
import com.elvito.BocciaApplication_GeneratedInjector as ApplicationInjector
import dagger.hilt.android.HiltAndroidApp as ApplicationMarker
import javax.inject.Inject
import locale.LocaleManager
import timber.log.Timber

@ApplicationMarker
class BocciaApplication : Application(), ComponentManager<Any> {
    @Inject lateinit var localeManager: LocaleManager
    var injected = false
    val componentManager = ApplicationComponentManager(ApplicationComponentSupplier(this))
    /** Returns the application-level generated component. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Injects this instance through the generated component if that has not happened yet,
     * then runs [Application.onCreate].
     */
    fun inject() {
        if (!this.injected) {
            // Set before injecting so that later calls skip injection; the flag is never reset.
            this.injected = true
            val component = generatedComponent() as ApplicationInjector
            component.injectBocciaApplication(this)
        }
        // Runs on every call, whether or not injection just happened.
        super.onCreate()
    }

    override fun onCreate() {
        this.inject()
        // A failure to read or apply the locale is logged at verbose level, and startup continues.
        runCatching { this.localeManager.applyLocale(this.localeManager.currentLocale()) }.onFailure { Timber.v(it) }
        val notificationManager = this.getSystemService(NotificationManager::class.java)!!
        val channels = listOf(
            NotificationChannel(
                "chat", getString(R.string.channel_chat_name),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply { description = getString(R.string.channel_chat_desc) },

            NotificationChannel(
                "membership", getString(R.string.channel_membership_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply { description = getString(R.string.channel_membership_desc) },

            NotificationChannel(
                "events", getString(R.string.channel_events_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply { description = getString(R.string.channel_events_desc) },
        )
        // Registered on each start; creating a channel whose id already exists only updates its
        // name and description, not its importance.
        notificationManager.createNotificationChannels(channels)
    }
}
