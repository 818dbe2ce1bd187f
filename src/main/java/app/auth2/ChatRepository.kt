/*
 * Fetches a club's chat history from the remote API, maps it to domain messages and caches the raw
 * messages locally; its socket is shared by the chat listener, join and cleanup classes.
 */
package app.auth2

import app.local.dao.ChatMessageDao
import app.remote.api.ChatApi
import app.support2.SharedUtils
import com.elvito.domain.model.ChatMessage
import io.socket.client.Socket

class ChatRepository(
    val chatApi: ChatApi,
    val chatMessageDao: ChatMessageDao,
    val socket: Socket,
) {

    /**
     * Failures, including an empty body or missing data, come back as a failed Result rather than
     * being thrown.
     */
    suspend fun fetchHistory(clubId: String, userId: String, limit: Int) = runCatching {
        val response = chatApi.getChatHistory(clubId, userId, limit)
        val body = response.body() ?: throw IllegalStateException("Chat history fetch failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Chat history fetch failed")
        data.messages.map { m -> ChatMessage(id = m.id ?: m.mongoId ?: "", clubId = m.clubId, userId = m.userId, userName = m.userName, userRole = m.userRole, content = m.content, createdAt = m.createdAt) }
            .apply {
                chatMessageDao.insertAll(data.messages.map { SharedUtils.toCachedChatMessage(it) })
            }
    }
}
