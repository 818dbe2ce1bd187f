package com.elvito.data.repository

import com.elvito.data.local.db.entity.CachedChatMessage
import com.elvito.data.remote.dto.ChatMessageDto
import com.elvito.domain.model.ChatMessage

import java.text.SimpleDateFormat
import java.util.Locale

private fun ChatMessageDto.toEntity(): CachedChatMessage {
    // Falls back to the current time when the timestamp is missing or unparseable
    val parsedMs = try {
        // The pattern has no zone, so the time is read in the device's default zone. parse(String)
        // ignores any text after the seconds.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.parse(createdAt)?.time ?: System.currentTimeMillis()
    } catch (e: Exception) {
        System.currentTimeMillis()
    }
    return CachedChatMessage(
        id = id ?: mongoId ?: "",
        clubId = clubId,
        userId = userId,
        userName = userName,
        content = content,
        createdAt = parsedMs
    )
}

/**
 * createdAt stays the raw server string here. Only the cached entity stores epoch milliseconds.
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
