package com.elvito.data.repository

import com.elvito.data.remote.dto.PlayerEventRegistration
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.PlayerProfile
import com.elvito.domain.model.PlayerRanking
import com.elvito.domain.model.PracticeRequest
import com.elvito.data.remote.dto.PlayerProfile as PlayerProfileDto
import com.elvito.data.remote.dto.PlayerRanking as PlayerRankingDto
import com.elvito.data.remote.dto.PracticeRequest as PracticeRequestDto

/**
 * City and province come from the nested location. A null location leaves both null.
 */
private fun PlayerProfileDto.toDomain(): PlayerProfile = PlayerProfile(
    userId = userId, classification = classification,
    city = location?.city, province = location?.province,
    travelRadius = travelRadius, seekingPracticePartner = seekingPracticePartner,
    experienceLevel = experienceLevel, bio = bio, visible = visible,
)

private fun PlayerRankingDto.toDomain(): PlayerRanking = PlayerRanking(
    userId = userId ?: "", name = name, classification = classification,
    province = province, points = points, rank = rank,
)

/**
 * Missing user ids and createdAt become "".
 */
private fun PracticeRequestDto.toDomain(): PracticeRequest = PracticeRequest(
    id = id, fromUserId = fromUserId ?: "", toUserId = toUserId ?: "",
    fromUserName = fromUserName, toUserName = toUserName,
    message = message, status = status, createdAt = createdAt ?: "",
)

/**
 * This record names the event but not the registrant. Names and email are "" and classification is
 * null. startDate maps to eventStartDate.
 */
private fun PlayerEventRegistration.toDomain(): EventRegistration = EventRegistration(
    id = id, eventId = eventId,
    eventName = eventName, eventSlug = eventSlug, eventStartDate = startDate,
    firstName = "", lastName = "", email = "",
    classification = null,
    status = status, registeredAt = registeredAt ?: "",
)
