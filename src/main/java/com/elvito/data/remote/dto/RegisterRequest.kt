package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parte: 🔵 Remoto
 * campi richiesti: name, email, password, username
 * campi opzionali: phone, city, province, country e i dettagli partecipazione
 * viene serializzato in JSON da Moshi
 */
@JsonClass(generateAdapter = true)
data class RegisterRequest(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "username") val username: String,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "province") val province: String? = null,
    @Json(name = "country") val country: String? = null,
    // Interessi di partecipazione
    @Json(name = "participationRoles") val participationRoles: List<String>? = null,
    // Specialita del volontario
    @Json(name = "volunteerSpecialty") val volunteerSpecialty: String? = null,
    // Dettagli extra per i ruoli che li richiedono
    @Json(name = "coachDetails") val coachDetails: String? = null,
    @Json(name = "medicalDetails") val medicalDetails: String? = null,
    @Json(name = "otherParticipation") val otherParticipation: String? = null
)
