/*
 * Turns incoming push data messages of three known types into notifications and re-registers
 * refreshed messaging tokens. onMessageReceived picks a title and body from the payload, falling
 * back to string resources, and derives a stable notification id from an entity id. It then hands
 * these to showNotification, which builds a tap intent to MainActivity and posts the notification
 * on a per-type channel. Token re-registration runs in an IO scope owned by the service, whose
 * supervisor job keeps one failed registration from cancelling later ones.
 */
package com.elvito.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elvito.MainActivity
import com.elvito.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.entry.AppEntryPoint
import app.entry.FcmTokenRegistration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class FcmService : FirebaseMessagingService() {

    @Inject lateinit var entryPoint: AppEntryPoint

    // Scope for background work started by this service
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Fills the @Inject fields from the service component before the service does any work.
        (ServiceComponentManager(this).generatedComponent() as FcmService_GeneratedInjector).injectFcmService(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        // Messages without a "type" key are dropped silently, and only the data map is read.
        val type = data["type"] ?: return

        // Blank strings count as absent, so the fallbacks below also apply to "" and "  ".
        val title = data["title"]?.takeIf { it.isNotBlank() }
        val body = data["body"]?.takeIf { it.isNotBlank() }

        when (type) {
            "chat_message" -> {
                val chatTitle = title ?: data["clubName"] ?: getString(R.string.notif_chat_default_title)
                // With no body, this joins sender and content and trims colons and spaces from
                // both ends: a missing sender with content "hi" gives "hi" rather than ": hi", and
                // both missing gives "".
                val chatBody = body ?: run {
                    val sender = data["senderName"].orEmpty()
                    val content = data["content"].orEmpty()
                    "$sender: $content".trim(':', ' ')
                }
                // The same messageId always hashes to the same id, so a repeated push replaces the
                // earlier notification. Without an id, the current millisecond time is truncated
                // to Int, which can be negative.
                val id = data["messageId"]?.hashCode() ?: System.currentTimeMillis().toInt()
                showNotification(id, "chat", chatTitle, chatBody)
            }
            "event_created" -> {
                val eventTitle = title ?: data["eventTitle"] ?: getString(R.string.notif_event_default_title)
                val eventBody = body ?: data["message"] ?: getString(R.string.notif_default_body)
                val id = data["eventId"]?.hashCode() ?: System.currentTimeMillis().toInt()
                showNotification(id, "events", eventTitle, eventBody)
            }
            "membership_approved" -> {
                val memTitle = title ?: getString(R.string.notif_membership_default_title)
                val memBody = body ?: data["message"] ?: getString(R.string.notif_default_body)
                val id = data["membershipId"]?.hashCode() ?: System.currentTimeMillis().toInt()
                showNotification(id, "membership", memTitle, memBody)
            }
            else -> {
                Timber.d("Unhandled push message type %s", type)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("New FCM token")
        // Re-register the refreshed token in the background
        serviceScope.launch {
            FcmTokenRegistration.registerWithRetry(entryPoint, token)
        }
    }

    private fun showNotification(id: Int, channelId: String, title: String, body: String) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // A tap starts MainActivity in a fresh task, clearing whatever that task held before.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // The notification id doubles as the request code, so each distinct id gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes one that already exists for that id, and
        // FLAG_IMMUTABLE sets the mutability flag that newer Android versions require.
        val pendingIntent = PendingIntent.getActivity(
            this, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // A SecurityException is logged and the notification is dropped instead of crashing the
        // service.
        try {
            NotificationManagerCompat.from(this).notify(id, notification)
        } catch (e: SecurityException) {
            // Notification permission not granted
            Timber.w(e, "Notification permission not granted")
        }
    }
}
