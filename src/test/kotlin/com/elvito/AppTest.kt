package com.elvito

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import backend.Backend
import backend.User
import com.elvito.data.local.datastore.TokenDataStore
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Runs the app as a user would: the manifest's BocciaApplication and MainActivity, the real Hilt graph, against
 * the backend stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    @get:Rule val compose = createEmptyComposeRule()
    lateinit var backend: Backend
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun startBackend() {
        AndroidKeyStoreStandIn.install()
        backend = Backend().start().useForApp()
    }

    @After fun stopBackend() {
        scenario?.close()
        backend.close()
    }

    /** A user of the stand-in, signed in on the device the way a login leaves it. */
    fun signIn(name: String = "Ann Lee", email: String = "ann@example.org", password: String = "secret-pass"): User {
        val user = backend.store.userByEmail(email) ?: backend.store.addUser(name, email, email.substringBefore('@'), password)
        val session = backend.store.newSession(user)
        runBlocking { TokenDataStore(RuntimeEnvironment.getApplication()).saveTokens(session.accessToken, session.refreshToken, user.id) }
        return user
    }

    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { scenario = it }

    /** Waits until [text] shows (the app's calls to the stand-in run on other threads). */
    fun waitFor(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        try {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: ComposeTimeoutException) {
            throw AssertionError("\"$text\" not on screen; the screen shows: ${screenText()}", e)
        }
        return compose.onAllNodesWithText(text, substring = substring)[0]
    }

    /** Scrolls the screen's lists until [text] shows. */
    fun scrollTo(text: String): SemanticsNodeInteraction {
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().indices.any { index ->
                runCatching { compose.onAllNodes(hasScrollAction())[index].performScrollToNode(hasText(text)) }.isSuccess
            }
        }
        return waitFor(text)
    }

    /** Every text on screen, in the order of the semantics tree. */
    fun screenText(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }.toList()
    }

    fun waitUntilGone(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** Writes a PNG of the whole window (View.draw of the decor view) to target/screenshots. */
    fun snapshot(name: String): File {
        val file = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        scenario!!.onActivity { activity ->
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return file
    }
}
