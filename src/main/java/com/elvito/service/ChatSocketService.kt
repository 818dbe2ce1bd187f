/*
 * Keeps one Socket.IO connection for the club chat the user is viewing and turns server events
 * into ChatEvent values on a shared flow. connect reads the access token, builds a socket whose
 * listeners are registered before it connects, and joins the club once the connection opens;
 * disconnect leaves the club and drops the socket. The send methods emit straight to the current
 * socket and do nothing while none is set. socket and currentClubId are set together and cleared
 * together. Callers collect events to see history, new messages, deletions, typing state and
 * errors.
 */
package com.elvito.service

import com.elvito.data.local.datastore.TokenDataStore
import com.elvito.domain.model.ChatMessage
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

@Singleton
class ChatSocketService @Inject constructor(
    private val tokenDataStore: TokenDataStore
) {
    private var socket: Socket? = null
    private var currentClubId: String? = null

    /**
     * No replay, so a collector sees only events emitted after it subscribes. tryEmit never
     * suspends: once a slow collector is 64 events behind, further events are dropped.
     */
    private val _events = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<ChatEvent> = _events.asSharedFlow()

    fun connect(clubId: String) {
        // Reuses the live connection only when it is both connected and for the same club. A
        // socket that is still connecting for the same club is torn down and rebuilt.
        if (socket?.connected() == true && currentClubId == clubId) return
        disconnect()

        // Reads the token synchronously, so the calling thread waits for the store. A null token
        // ends here with an error event and no socket.
        val token = runBlocking { tokenDataStore.getAccessToken() }
        if (token == null) {
            _events.tryEmit(ChatEvent.Error("Not authenticated"))
            return
        }

        try {
            val options = IO.Options().apply {
                auth = mapOf("token" to token)
                reconnection = true
                reconnectionAttempts = 10
                reconnectionDelay = 1000
                timeout = 20000
            }
            // The socket server is served from the host root, not the REST API path
            val baseUrl = "https://app.example/"
                .removeSuffix("/api/v1/")
                .removeSuffix("/api/v1")
            val newSocket = IO.socket(baseUrl, options)
            // Listeners are attached before connect() so the connect handler that joins the club
            // cannot be missed.
            registerListeners(newSocket, clubId)
            newSocket.connect()
            socket = newSocket
            currentClubId = clubId
        } catch (e: Exception) {
            Timber.e(e, "ChatSocket: failed to connect")
            // On failure socket and currentClubId stay null from the disconnect above, so later
            // sends do nothing.
            _events.tryEmit(ChatEvent.Error(e.message ?: "Connection failed"))
        }
    }

    fun disconnect() {
        // leave-club is sent before the listeners are removed and the socket is closed, while the
        // connection can still carry it.
        currentClubId?.let { socket?.emit("leave-club", JSONObject().put("clubId", it)) }
        socket?.off()
        socket?.disconnect()
        socket = null
        currentClubId = null
    }

    fun sendMessage(content: String) {
        socket?.emit("send-message", JSONObject().put("content", content))
    }

    fun sendTyping() {
        socket?.emit("typing")
    }

    fun sendStopTyping() {
        socket?.emit("stop-typing")
    }

    fun deleteMessage(messageId: String) {
        socket?.emit("delete-message", JSONObject().put("messageId", messageId))
    }

    fun clearChat() {
        socket?.emit("clear-chat")
    }

    private fun registerListeners(socket: Socket, clubId: String) {
        socket.on(Socket.EVENT_CONNECT) {
            Timber.d("ChatSocket: connected")
            socket.emit("join-club", JSONObject().apply {
                put("clubId", clubId)
                // A missing user id is sent as an empty string rather than left out.
                put("userId", tokenDataStore.getUserId() ?: "")
            })
        }

        socket.on(Socket.EVENT_CONNECT_ERROR) { args: Array<out Any> ->
            val err = args.firstOrNull() as? Exception
            val msg = err?.message ?: "Connection error"
            Timber.w("ChatSocket: connect error - %s", msg)
            _events.tryEmit(ChatEvent.Error(msg))
        }

        socket.on("chat-history") { args: Array<out Any> ->
            val json = args.firstOrNull() as? JSONObject ?: return@on
            // A payload without a messages array still emits an empty History. Each array element
            // must be a JSON object, since getJSONObject throws otherwise.
            val arr = json.optJSONArray("messages") ?: JSONArray()
            val messages = (0 until arr.length()).map { i -> toChatMessage(arr.getJSONObject(i)) }
            _events.tryEmit(ChatEvent.History(messages))
        }

        socket.on("new-message") { args: Array<out Any> ->
            val json = args.firstOrNull() as? JSONObject ?: return@on
            _events.tryEmit(ChatEvent.NewMessage(toChatMessage(json)))
        }

        socket.on("message-deleted") { args: Array<out Any> ->
            val json = args.firstOrNull() as? JSONObject ?: return@on
            val id = json.optString("messageId", "")
            // Deletion notices without a message id are ignored.
            if (id.isNotEmpty()) _events.tryEmit(ChatEvent.MessageDeleted(id))
        }

        socket.on("chat-cleared") { _events.tryEmit(ChatEvent.ChatCleared) }

        socket.on("user-typing") { args: Array<out Any> ->
            val json = args.firstOrNull() as? JSONObject ?: return@on
            _events.tryEmit(ChatEvent.UserTyping(
                userId = json.optString("userId", ""),
                userName = json.optString("userName", "")
            ))
        }

        socket.on("user-stop-typing") { args: Array<out Any> ->
            val json = args.firstOrNull() as? JSONObject ?: return@on
            _events.tryEmit(ChatEvent.UserStopTyping(json.optString("userId", "")))
        }

        socket.on("error") { args: Array<out Any> ->
            val msg = (args.firstOrNull() as? JSONObject)?.optString("message", "Unknown error") ?: "Unknown error"
            Timber.w("ChatSocket: server error - %s", msg)
            _events.tryEmit(ChatEvent.Error(msg))
        }
    }

    /**
     * Prefers _id over id, so {"id":"42"} gives id 42 and a payload with neither gives an empty
     * string. userRole is the only field left null when absent.
     */
    private fun toChatMessage(json: JSONObject) = ChatMessage(
        id = json.optString("_id", json.optString("id", "")),
        clubId = json.optString("clubId", ""),
        userId = json.optString("userId", ""),
        userName = json.optString("userName", ""),
        userRole = json.optString("userRole", null),
        content = json.optString("content", ""),
        createdAt = json.optString("createdAt", "")
    )
}
