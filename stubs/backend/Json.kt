// Part of the backend stand-in for tests and the start command: JSON reading and writing.
package backend

import com.squareup.moshi.Moshi

/**
 * JSON as plain Kotlin values: objects are Map<String, Any?>, arrays List<Any?>, numbers Double when
 * read. Written maps drop null values (Moshi's default), so absent and null look the same to the app.
 */
object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun parse(text: String): Any? = adapter.fromJson(text)

    fun write(value: Any?): String = adapter.toJson(value)
}
