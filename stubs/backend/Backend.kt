// Part of the backend stand-in for tests and the start command: the server (REST and socket.io on one port).
package backend

import io.socket.engineio.server.EngineIoServer
import io.socket.engineio.server.JettyWebSocketHandler
import io.socket.socketio.server.SocketIoServer
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.server.ServerConnector
import org.eclipse.jetty.servlet.ServletContextHandler
import org.eclipse.jetty.servlet.ServletHolder
import org.eclipse.jetty.util.thread.QueuedThreadPool
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter
import org.eclipse.jetty.websocket.servlet.WebSocketCreator
import javax.servlet.MultipartConfigElement
import javax.servlet.http.HttpServlet
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

/**
 * In-memory stand-in for the app's backend on a free loopback port:
 * `Backend().start().useForApp()` ... `close()`.
 * REST routes under [baseUrl] (`api/v1/...`), socket.io (protocol 5, EIO=4) at `/socket.io/`.
 */
class Backend : AutoCloseable {
    val store = Store()
    private val routes = Routes()
    private val engineIo = EngineIoServer()
    /** The socket.io server on the same port; the chat area adds its events to its namespaces. */
    val socketIo = SocketIoServer(engineIo)
    private val server = Server(QueuedThreadPool().apply { isDaemon = true })

    init {
        routes.authRoutes()
        routes.clubsRoutes()
        routes.clubEmailRoutes()
        routes.domainRoutes()
        routes.chatRoutes(this)
        routes.eventsRoutes()
        routes.playersRoutes()
        routes.coachesRoutes()
        routes.organizersRoutes()
    }

    /** `http://127.0.0.1:PORT/` */
    val baseUrl: String get() = "http://127.0.0.1:${(server.connectors[0] as ServerConnector).localPort}/"

    fun start(): Backend {
        server.addConnector(ServerConnector(server).apply { host = "127.0.0.1"; port = 0 })
        val context = ServletContextHandler()
        context.contextPath = "/"
        val api = ServletHolder(object : HttpServlet() {
            override fun service(request: HttpServletRequest, response: HttpServletResponse) =
                send(response, routes.dispatch(this@Backend, request))
        })
        // Lets routes with multipart bodies read their parts.
        api.registration.setMultipartConfig(MultipartConfigElement(System.getProperty("java.io.tmpdir")))
        context.addServlet(api, "/*")
        val polling = ServletHolder(object : HttpServlet() {
            override fun service(request: HttpServletRequest, response: HttpServletResponse) =
                handleEngineIoRequest(request, response)
        })
        polling.isAsyncSupported = true
        context.addServlet(polling, "/socket.io/*")
        NativeWebSocketServletContainerInitializer.configure(context) { _, container ->
            container.addMapping("/socket.io/*", WebSocketCreator { _, _ -> JettyWebSocketHandler(engineIo) })
        }
        WebSocketUpgradeFilter.configure(context)
        server.handler = context
        server.start()
        return this
    }

    /**
     * engine.io's HTTP side (long polling). It runs with engine.io-server 6.2.x, built on javax.servlet
     * like Jetty 9.4 (6.3.x is built on jakarta.servlet); called by reflection so that it also
     * compiles against 6.3.x.
     */
    private fun handleEngineIoRequest(request: HttpServletRequest, response: HttpServletResponse) {
        EngineIoServer::class.java
            .getMethod("handleRequest", HttpServletRequest::class.java, HttpServletResponse::class.java)
            .invoke(engineIo, request, response)
    }

    private fun send(response: HttpServletResponse, reply: Reply) {
        response.status = reply.status
        response.contentType = "application/json; charset=utf-8"
        response.writer.write(Json.write(reply.body))
    }

    /** Points the app at this stand-in (system property `elvito.backend`). */
    fun useForApp(): Backend {
        System.setProperty("elvito.backend", baseUrl)
        return this
    }

    /** Makes every access token handed out so far stale: the next call with one gets 401. */
    fun expireAccessTokens() {
        store.sessions.forEach { it.accessExpired = true }
    }

    override fun close() {
        if (System.getProperty("elvito.backend") == baseUrl) System.clearProperty("elvito.backend")
        server.stop()
        engineIo.shutdown()
    }
}
