/*
 * Turns socket.io event callbacks into values on a coroutine channel. Kind 0 sends the ids of
 * deleted messages, and any other kind sends parsed ChatMessage objects to the producer scope the
 * listener was built with. Only the first event argument is read, and it must be a JSONObject or
 * the event is dropped.
 */
package app.auth2

import com.elvito.domain.model.ChatMessage
import io.socket.emitter.Emitter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import org.json.JSONObject

class ChatSocketListener(private val target: ProducerScope<*>, private val kind: Int) : Emitter.Listener {
    override fun call(vararg os: Any?) {
        when (kind) {
            0 -> {
                // forwards the id of a deleted message
                if (os.isNotEmpty()) {
                    val payload = os[0] as? JSONObject ?: return
                    val messageId = payload.optString("messageId", "")
                    // trySend does not suspend the socket's callback thread; if the channel is
                    // full or closed the value is lost, and an empty id is never sent.
                    if (messageId.isNotEmpty()) (target as SendChannel<Any?>).trySend(messageId)
                }
            }
            else -> {
                // forwards a newly received chat message
                if (os.isNotEmpty()) {
                    val payload = os[0] as? JSONObject ?: return
                    val msg = ChatMessage(
                        id = payload.optString("_id", payload.optString("id", "")),
                        clubId = payload.optString("clubId", ""),
                        userId = payload.optString("userId", ""),
                        userName = payload.optString("userName", ""),
                        userRole = payload.optString("userRole", null),
                        content = payload.optString("content", ""),
                        createdAt = payload.optString("createdAt", ""),
                    )
                    (target as SendChannel<Any?>).trySend(msg)
                }
            }
        }
    }
}
