/*
 * Joins a club's chat room over the shared socket and streams its new messages into a producer
 * scope until the collector closes it.
 */
package app.auth2

import com.elvito.domain.model.ChatMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.json.JSONObject

class JoinClubRoutine(private val repo: ChatRepository, private val clubId: String, private val userId: String) {

    suspend fun join(scope: ProducerScope<ChatMessage>) {
        val messageListener = ChatSocketListener(scope, 1)
        // The listener is registered before join-club is emitted, so messages sent right after the
        // join reach the channel.
        repo.socket.on("new-message", messageListener)

        val payload = JSONObject()
        payload.put("clubId", clubId)
        payload.put("userId", userId)
        repo.socket.emit("join-club", payload)
        if (!repo.socket.connected()) repo.socket.connect()
        // the listener is removed and the club left once the flow is closed
        scope.awaitClose(SocketCleanupAction(repo, messageListener, clubId, 0))
    }
}
