/*
 * Combines REST calls for chat history and sending with a shared Socket.IO connection for live
 * club messages and deletions. History results are mapped to domain messages and also cached
 * through the DAO, while REST send results are not cached. Both REST calls wrap failures in a
 * Result, and a null body or missing data becomes an exception carrying the server's error message
 * when one is given. The socket flows register listeners when collected and remove them when the
 * collector cancels, and observeMessages also joins and leaves the club room around that lifetime.
 */
package com.elvito.data.repository

import com.elvito.data.local.db.dao.ChatMessageDao
import com.elvito.data.remote.api.ChatApi
import com.elvito.data.remote.dto.SendChatMessageRequest
import com.elvito.domain.model.ChatMessage
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject
import com.elvito.data.local.db.entity.CachedChatMessage
import com.elvito.data.remote.dto.ChatMessageDto
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Singleton
class ChatRepository @Inject constructor(
    private val chatApi: ChatApi,
    private val chatMessageDao: ChatMessageDao,
    private val socket: Socket,
) {

    /**
     * The insert runs inside runCatching, so if caching fails the whole result becomes a failure
     * even though the network fetch succeeded.
     */
    suspend fun getHistory(clubSlug: String, before: String? = null, limit: Int = 50): Result<List<ChatMessage>> = runCatching {
        val response = chatApi.getHistory(clubSlug, before, limit).body()
            ?: error("Chat history fetch failed: empty response")
        val data = response.data ?: error(response.error?.message ?: "Chat history fetch failed")
        val messages = data.messages.map { it.toDomain() }
        chatMessageDao.insertAll(data.messages.map { it.toEntity() })
        messages
    }

    suspend fun sendMessageRest(clubSlug: String, content: String): Result<ChatMessage> = runCatching {
        val response = chatApi.sendMessage(clubSlug, SendChatMessageRequest(content)).body()
            ?: error("Send message failed: empty response")
        val data = response.data ?: error(response.error?.message ?: "Send message failed")
        data.message.toDomain()
    }

    /**
     * Each collection adds its own listener. The id prefers "_id", then "id", then an empty
     * string, and a missing userRole stays null rather than empty.
     */
    fun observeMessages(clubId: String, userId: String): Flow<ChatMessage> = callbackFlow {
        val newMessageListener = Emitter.Listener { args ->
            val json = args.getOrNull(0) as? JSONObject ?: return@Listener
            // id, clubId, userId, userName, userRole, content, createdAt
            val message = ChatMessage(
                json.optString("_id", json.optString("id", "")),
                json.optString("clubId", ""),
                json.optString("userId", ""),
                json.optString("userName", ""),
                json.optString("userRole", null),
                json.optString("content", ""),
                json.optString("createdAt", ""),
            )
            // The result of trySend is ignored, so a message is silently lost if the channel
            // cannot accept it.
            trySend(message)
        }

        socket.on("new-message", newMessageListener)

        // Join club room
        val joinPayload = JSONObject().apply {
            put("clubId", clubId)
            put("userId", userId)
        }
        socket.emit("join-club", joinPayload)

        if (!socket.connected()) {
            socket.connect()
        }

        // Runs when the collector cancels or the flow closes; it removes this listener and emits
        // leave-club for the same clubId that was joined.
        awaitClose {
            socket.off("new-message", newMessageListener)
            val leavePayload = JSONObject().apply { put("clubId", clubId) }
            socket.emit("leave-club", leavePayload)
        }
    }

    /**
     * Fire-and-forget: the payload holds only the content, and unlike sendMessageRest nothing
     * reports success or returns the stored message.
     */
    fun sendMessage(content: String) {
        val payload = JSONObject().apply { put("content", content) }
        socket.emit("send-message", payload)
    }

    fun observeDeletedMessages(): Flow<String> = callbackFlow {
        val listener = Emitter.Listener { args ->
            val json = args.getOrNull(0) as? JSONObject ?: return@Listener
            val messageId = json.optString("messageId", "")
            // Events without a messageId are dropped rather than emitted as empty ids.
            if (messageId.isNotEmpty()) trySend(messageId)
        }
        socket.on("message-deleted", listener)
        awaitClose { socket.off("message-deleted", listener) }
    }

    /**
     * Nothing is returned, so this client learns of the removal only through a message-deleted
     * event.
     */
    fun deleteMessage(messageId: String) {
        val payload = JSONObject().apply { put("messageId", messageId) }
        socket.emit("delete-message", payload)
    }
}

private fun ChatMessageDto.toEntity(): CachedChatMessage {
    // Falls back to the current time when the timestamp is missing or unparseable
    val parsedMs = try {
        // The pattern has no zone, so the time is read as UTC. parse(String)
        // ignores any text after the seconds.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // Without this, the JVM default zone would be used, and with a default of UTC+2 the same
        // text would be stored 7,200,000 ms earlier.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.parse(createdAt)?.time ?: System.currentTimeMillis()
    } catch (e: Exception) {
        System.currentTimeMillis()
    }
    // The id falls back from id to mongoId to an empty string, so two messages missing both would
    // share an empty cache key.
    return CachedChatMessage(
        id = id ?: mongoId ?: "",
        clubId = clubId,
        userId = userId,
        userName = userName,
        content = content,
        sentAt = parsedMs
    )
}

/**
 * Unlike toEntity, this keeps userRole and leaves createdAt as the raw server string.
 */
private fun ChatMessageDto.toDomain(): ChatMessage {
    return ChatMessage(
        id = id ?: mongoId ?: "",
        clubId = clubId,
        userId = userId,
        userName = userName,
        userRole = userRole,
        content = content,
        createdAt = createdAt
    )
}
