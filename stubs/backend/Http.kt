// Part of the backend stand-in for tests and the start command: routes, requests, envelope, errors.
package backend

import java.net.URLDecoder
import javax.servlet.http.HttpServletRequest

/** An answer as it goes on the wire: HTTP status and JSON body. */
class Reply(val status: Int, val body: Map<String, Any?>)

/** `{"success":true,"data":...,"meta":...}` */
fun ok(data: Any?, meta: Map<String, Int>? = null, status: Int = 200) =
    Reply(status, mapOf("success" to true, "data" to data, "meta" to meta))

/** `{"success":false,"error":{"message":...}}` */
fun failure(status: Int, message: String) =
    Reply(status, mapOf("success" to false, "error" to mapOf("message" to message)))

class ApiError(val status: Int, override val message: String) : RuntimeException(message)

/** Ends the handler with an error answer (400 missing field, 401, 403, 404, 409...). */
fun fail(status: Int, message: String): Nothing = throw ApiError(status, message)

/** One page of a list and its `meta` ({page, perPage, total, totalPages}). */
class Page<T>(val items: List<T>, val meta: Map<String, Int>)

class Route(val method: String, path: String, val handler: Call.() -> Any?) {
    private val segments = path.split("/")
    val paramCount = segments.count { it.startsWith("{") }

    fun match(path: List<String>): Map<String, String>? {
        if (path.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        for ((pattern, actual) in segments.zip(path)) {
            if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = actual
            else if (pattern != actual) return null
        }
        return params
    }
}

/**
 * The route table. Paths are written as in the app's Retrofit interfaces (`api/v1/clubs/{slug}`).
 * A handler returns either a [Reply] or the `data` of a success envelope; where paths overlap
 * (`clubs/directory` and `clubs/{slug}`) the one with fewer `{params}` wins.
 */
class Routes {
    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: Call.() -> Any?) { routes += Route("GET", path, handler) }
    fun post(path: String, handler: Call.() -> Any?) { routes += Route("POST", path, handler) }
    fun put(path: String, handler: Call.() -> Any?) { routes += Route("PUT", path, handler) }
    fun delete(path: String, handler: Call.() -> Any?) { routes += Route("DELETE", path, handler) }

    fun dispatch(backend: Backend, request: HttpServletRequest): Reply {
        val path = request.requestURI.removePrefix("/").split("/")
            .map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        val (route, params) = routes.filter { it.method == request.method }
            .mapNotNull { route -> route.match(path)?.let { route to it } }
            .minByOrNull { it.first.paramCount }
            ?: return failure(404, "Not found: ${request.method} /${path.joinToString("/")}")
        return try {
            // One request at a time works on the store.
            val result = synchronized(backend.store) { Call(backend, request, params).(route.handler)() }
            result as? Reply ?: ok(result.takeUnless { it == Unit })
        } catch (e: ApiError) {
            failure(e.status, e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            failure(500, e.toString())
        }
    }
}

/** One request as a handler sees it: path and query parameters, JSON body, the caller. */
class Call(val backend: Backend, val request: HttpServletRequest, private val params: Map<String, String>) {
    val store: Store get() = backend.store

    fun path(name: String): String = params.getValue(name)

    fun query(name: String): String? = request.getParameter(name)?.takeIf { it.isNotEmpty() }

    fun queryInt(name: String): Int? = query(name)?.let { it.toIntOrNull() ?: fail(400, "$name must be a number") }

    /** The JSON object sent as the body; empty when there is none or it is no JSON (multipart). */
    @Suppress("UNCHECKED_CAST")
    val body: Map<String, Any?> by lazy {
        if (request.contentType?.contains("json") != true) return@lazy emptyMap<String, Any?>()
        val text = request.reader.readText()
        if (text.isBlank()) return@lazy emptyMap<String, Any?>()
        val parsed = try { Json.parse(text) } catch (e: Exception) { fail(400, "Invalid JSON body") }
        parsed as? Map<String, Any?> ?: fail(400, "The body must be a JSON object")
    }

    /** A body field as text (numbers without a trailing ".0"); null when absent. */
    fun string(name: String): String? = when (val value = body[name]) {
        null -> null
        is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
        else -> value.toString()
    }

    /** A body field that must be there and not blank; else 400. */
    fun required(name: String): String = string(name)?.takeIf { it.isNotBlank() } ?: fail(400, "$name is required")

    fun int(name: String): Int? = when (val value = body[name]) {
        null -> null
        is Number -> value.toInt()
        else -> value.toString().toIntOrNull() ?: fail(400, "$name must be a number")
    }

    fun double(name: String): Double? = when (val value = body[name]) {
        null -> null
        is Number -> value.toDouble()
        else -> value.toString().toDoubleOrNull() ?: fail(400, "$name must be a number")
    }

    fun bool(name: String): Boolean? = when (val value = body[name]) {
        null -> null
        is Boolean -> value
        else -> value.toString().toBooleanStrictOrNull() ?: fail(400, "$name must be true or false")
    }

    fun strings(name: String): List<String>? = (body[name] as? List<*>)?.map { it.toString() }

    /** The bearer token sent, if any. */
    val accessToken: String? get() =
        request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()

    /** The session of a valid, unexpired access token, or null (public routes ignore stale tokens). */
    fun sessionOrNull(): Session? =
        accessToken?.let { token -> store.sessions.firstOrNull { it.accessToken == token && !it.accessExpired } }

    fun userOrNull(): User? = sessionOrNull()?.let { store.userById(it.userId) }

    /** The caller's session; 401 when the token is missing, unknown or expired (the app then refreshes). */
    fun session(): Session {
        val token = accessToken ?: fail(401, "Authentication required")
        val session = store.sessions.firstOrNull { it.accessToken == token } ?: fail(401, "Invalid token")
        if (session.accessExpired) fail(401, "Token expired")
        return session
    }

    /** The signed-in caller; 401 as for [session]. */
    fun user(): User = store.userById(session().userId) ?: fail(401, "Invalid token")

    /** The page the query asks for (`page`, `perPage`), with its meta. */
    fun <T> page(all: List<T>, defaultPerPage: Int = 20): Page<T> {
        val page = (queryInt("page") ?: 1).coerceAtLeast(1)
        val perPage = (queryInt("perPage") ?: defaultPerPage).coerceAtLeast(1)
        val items = all.drop((page - 1) * perPage).take(perPage)
        val totalPages = maxOf(1, (all.size + perPage - 1) / perPage)
        return Page(items, mapOf("page" to page, "perPage" to perPage, "total" to all.size, "totalPages" to totalPages))
    }
}
