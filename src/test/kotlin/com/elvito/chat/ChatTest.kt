/*
 * Runs the club chat screen against the backend's REST store and its socket.io server, with a
 * second member connected through a separate socket.io client. clubWithChat seeds users, the club
 * and timed messages before launch. joinAsBen connects the second client once the screen is open.
 * inRoom counts the room's sockets, so tests can wait for the app to join or leave. The second
 * client's received and deleted events collect in lists that the tests poll. cached reads the
 * app's Room database to check which pages of history were stored.
 */
package com.elvito.chat

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.room.Room
import backend.ChatMessage
import backend.Club
import backend.User
import com.elvito.AppTest
import com.elvito.data.local.db.AppDatabase
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CopyOnWriteArrayList

/** Club chat (`club/{slug}/chat`): history from the REST API cached in Room, live messages over socket.io. */
class ChatTest : AppTest() {
    private val store get() = backend.store
    /**
     * These are set by clubWithChat; reading them before it runs throws.
     */
    private lateinit var club: Club
    private lateinit var mia: User
    private lateinit var ben: User

    /** Ben, another member, in the same chat room through his own socket.io client. */
    private var benSocket: Socket? = null
    /**
     * Socket callbacks add to these lists from the client's own threads while the test polls them,
     * so copy-on-write lists are used.
     */
    private val benReceived = CopyOnWriteArrayList<JSONObject>()
    private val benDeleted = CopyOnWriteArrayList<String>()

    /**
     * Closes the second client after each test; it is null when joinAsBen was not called.
     */
    @After fun closeBensSocket() {
        benSocket?.close()
    }

    /** Riverside Boccia, managed by Mia, with Ben as a member, and [messages] (oldest first, a minute apart; a null user is Ben). */
    private fun clubWithChat(vararg messages: Pair<User?, String>) {
        mia = store.addUser("Mia Cole", "mia@example.org", "mia", "secret-pass")
        ben = store.addUser("Ben Ross", "ben@example.org", "ben", "secret-pass")
        club = store.clubs.addClub("Riverside Boccia", mia.id)
        store.clubs.addMembership(club, ben.id, "member", "active")
        // With three messages, the first is posted 3 minutes ago and the last 1 minute ago, so
        // argument order is time order.
        messages.forEachIndexed { i, (user, content) -> post(user ?: ben, content, minutesAgo = messages.size - i) }
    }

    private fun post(user: User, content: String, minutesAgo: Int) {
        // Time is truncated to milliseconds and stored as Instant.toString text. The role comes
        // from the poster's membership and is null when there is none.
        val time = Instant.now().truncatedTo(ChronoUnit.MILLIS).minus(minutesAgo.toLong(), ChronoUnit.MINUTES)
        store.clubs.chatMessages += ChatMessage(store.newId("msg"), club.id, user.id, user.name, store.clubs.membership(club, user.id)?.role, content, time.toString())
    }

    private fun joinAsBen() {
        // forceNew gives this client its own connection, and the WebSocket-only transport skips
        // HTTP polling; the base URL loses its trailing slash.
        val socket = IO.socket(backend.baseUrl.removeSuffix("/"), IO.Options.builder().setForceNew(true).setTransports(arrayOf(WebSocket.NAME)).build())
        socket.on("new-message") { args -> (args[0] as? JSONObject)?.let(benReceived::add) }
        socket.on("message-deleted") { args -> (args[0] as? JSONObject)?.optString("messageId")?.let(benDeleted::add) }
        // The join is emitted from the connect handler, so it is sent only once the connection is
        // up, and again on each reconnect.
        socket.on(Socket.EVENT_CONNECT) { socket.emit("join-club", JSONObject().put("clubId", club.id).put("userId", ben.id)) }
        socket.connect()
        benSocket = socket
    }

    /** How many sockets are in the club's chat room on the stand-in. */
    private fun inRoom(): Int = synchronized(store) { backend.socketIo.namespace("/").adapter.listClients("club:${club.id}").size }

    private fun openChat() {
        scrollTo("Riverside Boccia").performClick()
        scrollTo("Club Chat").performClick()
    }

    /** The messages the app cached in Room for the club, newest first (ChatMessageDao). */
    private fun cached(): List<String> {
        // Opens the database by the file name the app uses, reads the club's rows and always
        // closes it, so each call sees the current rows.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "boccia_connect.db").build()
        try {
            return runBlocking { db.chatDao().getByClubId(club.id) }.map { it.content }
        } finally {
            db.close()
        }
    }

    @Test fun aMemberSendsAndReceivesThroughTheScreen() {
        clubWithChat(null to "See you Tuesday")
        val ann = signIn()
        store.clubs.addMembership(club, ann.id, "member", "active")
        post(ann, "Bring the ramp", minutesAgo = 0)
        val scenario = launch()
        openChat()
        waitFor("See you Tuesday")
        waitFor("Ben Ross")
        waitFor("Bring the ramp")
        // Newest first: the message posted at minute zero comes before the older one.
        assertEquals(listOf("Bring the ramp", "See you Tuesday"), cached())

        joinAsBen()
        // Waits until both the app and the second client are in the room before sending, so the
        // broadcast can reach both.
        compose.waitUntil(10_000) { inRoom() == 2 }

        compose.onNode(hasSetTextAction()).performTextInput("Running late")
        compose.onNodeWithContentDescription("Send").performClick()
        waitFor("Running late")
        val sent = store.clubs.chatMessages.last()
        // The store's last message shows the text was saved with the signed-in user's id.
        assertEquals("Running late" to ann.id, sent.content to sent.userId)
        compose.waitUntil(10_000) { benReceived.any { it.optString("content") == "Running late" } }
        // single() also shows the second client got exactly one message.
        assertEquals("Ann Lee", benReceived.single().optString("userName"))

        benSocket!!.emit("send-message", JSONObject().put("content", "On my way"))
        waitFor("On my way")

        // Leaving the screen leaves the room.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The club page the chat was opened from is recognised by its dues tile.
        waitFor("Dues and Payments")
        // The count drops back to one, the second client alone, once the app leaves the room.
        compose.waitUntil(10_000) { inRoom() == 1 }
    }

    @Test fun olderMessagesLoadWhenScrollingBack() {
        // Sixty messages from the second member, numbered 1 (oldest) to 60 (newest).
        clubWithChat(*Array(60) { null to "Message ${it + 1}" })
        val ann = signIn()
        store.clubs.addMembership(club, ann.id, "member", "active")
        launch()
        openChat()
        waitFor("Message 60")
        // The first page is the 50 newest; "Message 1" to "Message 10" come with the page before "Message 11".
        assertEquals(50, cached().size)
        scrollTo("Message 11")
        scrollTo("Message 1")
        // The 50 from the first page plus the 10 older ones make 60.
        assertEquals(60, cached().size)
    }

    @Test fun aMemberDeletesTheirOwnMessageOnly() {
        val ann = signIn()
        // Called with no messages so that the two below can be posted in a chosen order, one of
        // them by the signed-in user.
        clubWithChat()
        store.clubs.addMembership(club, ann.id, "member", "active")
        post(ben, "Hello all", minutesAgo = 2)
        post(ann, "Wrong chat, sorry", minutesAgo = 1)
        launch()
        openChat()
        waitFor("Hello all")
        joinAsBen()
        compose.waitUntil(10_000) { inRoom() == 2 }

        // Another member's message offers no delete.
        waitFor("Hello all").performTouchInput { longClick() }
        // Lets any menu from the long press appear before checking that no delete option is on
        // screen.
        compose.waitForIdle()
        assertTrue("Delete message" !in screenText())

        waitFor("Wrong chat, sorry").performTouchInput { longClick() }
        waitFor("Delete this message for everyone?")
        waitFor("Delete").performClick()
        waitUntilGone("Wrong chat, sorry")
        // The second client must receive the deletion, and the store keeps only the other member's
        // message.
        compose.waitUntil(10_000) { benDeleted.isNotEmpty() }
        assertEquals(listOf("Hello all"), store.clubs.chatMessages.map { it.content })
    }

    @Test fun aManagerDeletesAMembersMessageAndClearsTheView() {
        clubWithChat(null to "Buy my old balls", null to "Practice moved to 7pm")
        // Signs in as the club's manager, who may delete another member's message.
        signIn("Mia Cole", "mia@example.org")
        launch()
        openChat()
        waitFor("Buy my old balls").performTouchInput { longClick() }
        waitFor("Delete this message for everyone?")
        waitFor("Delete").performClick()
        waitUntilGone("Buy my old balls")
        // The screen dropping the message is not enough; the store must also be down to one
        // message.
        compose.waitUntil(10_000) { store.clubs.chatMessages.size == 1 }

        // Clearing empties the view only.
        compose.onNodeWithContentDescription("Clear chat").performClick()
        waitFor("Remove all messages from this view?")
        waitFor("Clear").performClick()
        waitUntilGone("Practice moved to 7pm")
        assertEquals(listOf("Practice moved to 7pm"), store.clubs.chatMessages.map { it.content })
    }
}
