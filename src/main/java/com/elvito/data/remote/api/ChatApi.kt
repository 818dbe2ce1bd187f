/*
 * Retrofit endpoints for a club's chat, addressed by club slug: paged history reads and message
 * sending.
 */
package com.elvito.data.remote.api

import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.ChatHistoryData
import com.elvito.data.remote.dto.ChatSendResult
import com.elvito.data.remote.dto.SendChatMessageRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {
    /**
     * Retrofit leaves out null query parameters, so before = null fetches from the newest end and
     * an explicit null limit leaves the page size to the server.
     */
    @GET("api/v1/clubs/{slug}/chat/history")
    suspend fun getHistory(
        @Path("slug") clubSlug: String,
        @Query("before") before: String? = null,
        @Query("limit") limit: Int? = 50,
    ): Response<ApiResponse<ChatHistoryData>>

    /**
     * The message body goes as JSON; the reply is a ChatSendResult.
     */
    @POST("api/v1/clubs/{slug}/chat/messages")
    suspend fun sendMessage(
        @Path("slug") clubSlug: String,
        @Body request: SendChatMessageRequest,
    ): Response<ApiResponse<ChatSendResult>>
}
