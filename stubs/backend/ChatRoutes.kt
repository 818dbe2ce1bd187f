// Part of the backend stand-in for tests and the start command: ChatApi (api/v1/clubs/{slug}/chat/*) and the socket.io club chat.
package backend

import io.socket.socketio.server.SocketIoSocket
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

private val chatTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

private fun room(clubId: String) = "club:$clubId"

private fun ChatMessage.json() = mapOf(
    "id" to id, "clubId" to clubId, "userId" to userId, "userName" to userName, "userRole" to userRole,
    "content" to content, "createdAt" to createdAt,
)

private fun Map<String, Any?>.toJsonObject(): JSONObject {
    val json = JSONObject()
    for ((key, value) in this) if (value != null) json.put(key, value)
    return json
}

/**
 * Stores a message of [user] in [club] and sends `new-message` to the club's room (the sender too).
 * Times are kept in milliseconds and strictly rising, so `before` pages never skip a message.
 */
private fun Backend.postChatMessage(club: Club, user: User, membership: Membership, content: String): ChatMessage {
    val messages = store.clubs.chatMessages
    var time = Instant.now().truncatedTo(ChronoUnit.MILLIS)
    messages.lastOrNull()?.let { last ->
        val lastTime = Instant.parse(last.createdAt)
        if (!time.isAfter(lastTime)) time = lastTime.plusMillis(1)
    }
    val message = ChatMessage(store.newId("msg"), club.id, user.id, user.name, membership.role, content, chatTime.format(time))
    messages += message
    socketIo.namespace("/").broadcast(room(club.id), "new-message", message.json().toJsonObject())
    return message
}

fun Routes.chatRoutes(backend: Backend) {
    get("api/v1/clubs/{slug}/chat/history") {
        val club = club()
        activeMembership(club)
        val before = query("before")?.let {
            try { Instant.parse(it) } catch (e: DateTimeParseException) { fail(400, "before must be an ISO date-time") }
        }
        val limit = (queryInt("limit") ?: 50).coerceIn(1, 100)
        val messages = store.clubs.chatMessages
            .filter { it.clubId == club.id && (before == null || Instant.parse(it.createdAt).isBefore(before)) }
            .reversed()
            .take(limit)
        mapOf("messages" to messages.map { it.json() })
    }

    // Socket.io (namespace "/", no auth): the app joins a club's room with its user id, then sends
    // and deletes messages in it. The app listens for no error event: a refused action is simply not done.
    val store = backend.store
    backend.socketIo.namespace("/").on("connection") { connection ->
        val socket = connection[0] as SocketIoSocket
        /** The club and user this socket joined as. */
        var joined: Pair<String, String>? = null

        socket.on("join-club") { args ->
            val data = args.getOrNull(0) as? JSONObject
            synchronized(store) {
                val club = data?.optString("clubId")?.let { store.clubs.byId(it) }
                val userId = data?.optString("userId").orEmpty()
                if (club != null && store.clubs.membership(club, userId)?.status == "active") {
                    joined?.let { socket.leaveRoom(room(it.first)) }
                    joined = club.id to userId
                    socket.joinRoom(room(club.id))
                }
            }
        }

        socket.on("leave-club") { args ->
            val clubId = (args.getOrNull(0) as? JSONObject)?.optString("clubId") ?: return@on
            synchronized(store) {
                socket.leaveRoom(room(clubId))
                if (joined?.first == clubId) joined = null
            }
        }

        socket.on("send-message") { args ->
            val content = (args.getOrNull(0) as? JSONObject)?.optString("content")?.trim().orEmpty()
            synchronized(store) {
                val (clubId, userId) = joined ?: return@synchronized
                val club = store.clubs.byId(clubId)
                val user = store.userById(userId)
                val membership = club?.let { store.clubs.membership(it, userId) }
                if (club != null && user != null && membership?.status == "active" && content.isNotEmpty()) {
                    backend.postChatMessage(club, user, membership, content)
                }
            }
        }

        socket.on("delete-message") { args ->
            val messageId = (args.getOrNull(0) as? JSONObject)?.optString("messageId").orEmpty()
            synchronized(store) {
                val (clubId, userId) = joined ?: return@synchronized
                val club = store.clubs.byId(clubId)
                val message = store.clubs.chatMessages.firstOrNull { it.id == messageId && it.clubId == clubId }
                if (club != null && message != null && (message.userId == userId || store.clubs.isManager(club, userId))) {
                    store.clubs.chatMessages.remove(message)
                    backend.socketIo.namespace("/").broadcast(room(clubId), "message-deleted", JSONObject().put("messageId", messageId))
                }
            }
        }
    }
}
