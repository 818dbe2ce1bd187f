/*
 * Exercises the entry points the platform calls: BocciaApplication.onCreate, and FcmService's
 * onNewToken and onMessageReceived on a service built through Robolectric. Each test reads the
 * outcome back from the NotificationManager shadow, the application's resources configuration, or
 * the user object that signIn returns. The message helper builds a RemoteMessage whose data map
 * carries every push field. The app and notifications getters look up the current Robolectric
 * application on each use rather than keeping one from construction.
 */
package com.elvito.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.elvito.AppTest
import com.elvito.BocciaApplication
import com.elvito.MainActivity
import com.elvito.service.FcmService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** What the host calls: the application's start, and FcmService with new tokens and push messages. */
class PushTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication() as BocciaApplication
    private val defaultLocale = Locale.getDefault()
    /**
     * The !! makes a missing NotificationManager fail at once instead of giving a null later.
     */
    private val notifications get() = app.getSystemService(NotificationManager::class.java)!!

    /**
     * create() runs the service's onCreate before get() hands it over, so each call gives a
     * freshly created FcmService.
     */
    private fun fcmService() = Robolectric.buildService(FcmService::class.java).create().get()

    /**
     * The tests vary only the data pairs; if a key is given twice, mapOf keeps the last value.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("to").setData(mapOf(*data)).build()

    // Applying a language sets the JVM's default locale; the next test starts from the usual one.
    @After fun restoreDefaultLocale() = Locale.setDefault(defaultLocale)

    @Test fun startCreatesTheChannelsAndAppliesTheLocale() {
        // French is the stored choice, the resources back on the default language: only the start, run again, applies it.
        app.localeManager.setLocale("fr")
        app.localeManager.applyLocale(defaultLocale.language)
        // onCreate is called on an application that was already started, and this second call is
        // the start logic under test.
        app.onCreate()
        // getNotificationChannel gives null for a channel that was never created, so the !! fails
        // the test on that channel.
        val channels = listOf("chat", "membership", "events").map { notifications.getNotificationChannel(it)!! }
        assertEquals(listOf("Chat", "Membership", "Events"), channels.map { it.name.toString() })
        assertEquals(
            listOf("New chat messages from your clubs", "Membership requests and approvals", "Event updates and reminders"),
            channels.map { it.description },
        )
        assertEquals(
            listOf(NotificationManager.IMPORTANCE_HIGH, NotificationManager.IMPORTANCE_DEFAULT, NotificationManager.IMPORTANCE_DEFAULT),
            channels.map { it.importance },
        )
        // The resources end on fr even though applyLocale just set the default language, so
        // onCreate must have read the stored choice.
        assertEquals("fr", app.resources.configuration.locales[0].language)
    }

    @Test fun aNewTokenIsSentForTheSignedInUser() {
        val user = signIn()
        fcmService().onNewToken("push-token-1")
        // The token is sent without being awaited here, so the test polls the user for up to 10
        // 000 ms before comparing.
        compose.waitUntil(10_000) { user.fcmToken != null }
        assertEquals("push-token-1", user.fcmToken)
        assertEquals("android", user.fcmPlatform)
    }

    @Test fun eachMessageTypePostsItsNotificationOnItsChannelAndOpensTheApp() {
        val service = fcmService()
        service.onMessageReceived(message(
            "type" to "chat_message", "messageId" to "msg-1", "clubName" to "Alpha Club", "senderName" to "Bea", "content" to "Game at six",
        ))
        service.onMessageReceived(message(
            "type" to "event_created", "eventId" to "ev-1", "eventTitle" to "Spring Open", "message" to "Registration is open",
        ))
        service.onMessageReceived(message(
            "type" to "membership_approved", "membershipId" to "mem-1", "body" to "Welcome to Alpha Club",
        ))

        // Each notification is looked up under the hashCode of its message's own id (messageId,
        // eventId or membershipId). getNotification gives null when nothing was posted under that
        // id.
        val posted = listOf("msg-1", "ev-1", "mem-1").map { shadowOf(notifications).getNotification(it.hashCode())!! }
        assertEquals(listOf("chat", "events", "membership"), posted.map { it.channelId })
        // The chat title is the club name and the event title is eventTitle. The membership
        // notification gets a fixed title, since its data has no title key.
        assertEquals(
            listOf("Alpha Club", "Spring Open", "Membership approved"),
            posted.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() },
        )
        // For chat, the text joins senderName and content, as in "Bea: Game at six". The event
        // uses its message field, and the membership uses body.
        assertEquals(
            listOf("Bea: Game at six", "Registration is open", "Welcome to Alpha Club"),
            posted.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() },
        )
        for (notification in posted) {
            val tap = shadowOf(notification.contentIntent)
            assertTrue(tap.isActivityIntent)
            assertEquals(MainActivity::class.java.name, tap.savedIntent.component!!.className)
            // The flags are compared exactly, so the tap must start MainActivity as a fresh task
            // with NEW_TASK and CLEAR_TASK and no other flag.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.savedIntent.flags)
        }
    }

    @Test fun aMessageWithoutATypePostsNothing() {
        // This message has a title and a body but no type key, and nothing may be posted from it.
        fcmService().onMessageReceived(message("title" to "Hello", "body" to "No type"))
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }
}
