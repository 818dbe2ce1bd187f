/*
 * Turns a failed Retrofit response into a message string by reading its error body and taking
 * error.message from the JSON, falling back to the caller's text.
 */
package com.elvito.data.remote.api

import org.json.JSONObject
import retrofit2.Response

/**
 * Extracts backend error messages from failed Retrofit responses.
 */
fun Response<*>.apiErrorMessage(fallback: String): String {
    // string() consumes the body, and any read failure becomes null, which leads straight to the
    // fallback.
    val errorJson = try {
        errorBody()?.string()
    } catch (_: Exception) {
        null
    }

    if (!errorJson.isNullOrBlank()) {
        try {
            // Only the nested shape is read: {"error":{"message":"Event full"}} yields "Event
            // full", while a top-level "message", an error field that is not an object, or a body
            // that is not JSON all end at the fallback.
            val json = JSONObject(errorJson)
            val error = json.optJSONObject("error")
            val message = error?.optString("message").orEmpty()
            // optString returns an empty string for a missing key, so an absent or blank message
            // also falls through.
            if (message.isNotBlank()) return message
        } catch (_: Exception) {}
    }

    return fallback
}

/**
 * The extension compiles to a static method that takes the Response as its first parameter, so
 * without a JvmName both functions would share the JVM signature apiErrorMessage(Response, String)
 * and clash.
 */
@JvmName("apiErrorMessageOf") fun apiErrorMessage(response: Response<*>, fallback: String): String = response.apiErrorMessage(fallback)
