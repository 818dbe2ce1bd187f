package com.elvito

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.NavController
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

    /** The text field labelled [label], scrolled into view. */
    open fun field(label: String): SemanticsNodeInteraction {
        val matcher = hasSetTextAction() and hasText(label)
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        return compose.onNode(matcher).scrolledIntoView()
    }

    /** Scrolls a node of a scrolling column into view (dialogs and lazy lists need no scrolling here). */
    fun SemanticsNodeInteraction.scrolledIntoView() = apply { runCatching { performScrollTo() } }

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

    /**
     * Opens [route] in the app's own navigation graph, for the screens no screen links to (reset password; the
     * club's custom domain; club email before it is enabled). The NavController is MainActivity's: NavHost's back
     * handler, registered with the activity's back dispatcher, leads to it.
     */
    fun navigateInApp(route: String) {
        scenario!!.onActivity { activity ->
            val field = OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
            val callbacks = (field.get(activity.onBackPressedDispatcher) as Collection<*>).filterNotNull()
            val nav = callbacks.firstNotNullOfOrNull { findNavController(it, 6, mutableSetOf()) }
                ?: error("no NavController behind the activity's back callbacks")
            nav.navigate(route)
        }
    }

    private fun findNavController(from: Any, depth: Int, seen: MutableSet<Int>): NavController? {
        if (from is NavController) return from
        if (depth == 0 || !seen.add(System.identityHashCode(from)) || from.javaClass.name.startsWith("java.")) return null
        var type: Class<*>? = from.javaClass
        while (type != null && type != Any::class.java) {
            for (f in type.declaredFields) {
                if (f.type.isPrimitive || java.lang.reflect.Modifier.isStatic(f.modifiers)) continue
                val value = runCatching { f.apply { isAccessible = true }.get(from) }.getOrNull() ?: continue
                findNavController(value, depth - 1, seen)?.let { return it }
            }
            type = type.superclass
        }
        return null
    }
}
