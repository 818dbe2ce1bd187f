/*
 * Renders one of several UI pieces from a single class by switching on an integer selector,
 * reading its three untyped captures as whatever types the chosen branch expects. Each branch
 * casts its captures directly, so a selector paired with the wrong captures throws
 * ClassCastException when the composable runs. The two button branches remember their click action
 * keyed on two of the captures. The two top-bar branches rebuild their bar colors from the current
 * theme on every composition.
 */
package app.chat

import app.auth2.SocketCleanupAction
import app.club.dues.DuesItemRowLambda
import app.club.dues.DuesViewModel
import app.clubdashboard.ComposeLambdaDispatch
import app.donations.DonateViewModel
import app.language.LanguageOption
import app.material.Material
import app.material.Texts
import app.material.ThemeDefaults
import app.ui.screens.ScreenBodyContent
import app.ui.screens.ScreenLambda
import app.vectors.ImageVectors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.elvito.data.remote.dto.DuesPolicyDto

// Composable content shared by several screens; the selector picks the chat action button,
// the chat top bar, the donate top bar, the dues action button or a language menu entry.
class ComposeScreenLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val selector: Int,
) {
    /**
     * Only the chosen branch is composed, and any selector outside 0 to 3 falls through to the
     * language entry.
     */
    @Composable
    operator fun invoke() {
        when (selector) {
            0 -> {
                val collectedTypingByUsername = firstCapture as ChatViewModel
                val roomId = secondCapture as String
                val collectedTypingByUsername2 = thirdCapture as MutableState<*>
                // The key is the view model and room id only, so a new MutableState with the same
                // pair keeps the earlier action.
                var onClick = remember(collectedTypingByUsername, roomId) {
                    SocketCleanupAction(collectedTypingByUsername, roomId, collectedTypingByUsername2)
                }
                Material.button(onClick = onClick, content = ComposableSingletons.lambda5)
            }
            1 -> {
                var title = ComposableSingletons.lambda9
                // The first capture is the callback handed to ScreenLambda variant 2 for the
                // navigation icon slot.
                var colors = @Composable { ScreenLambda(firstCapture as () -> Unit, 2)() }
                val notes = @Composable {
                    // The second and third captures, a State and a MutableState, feed the actions
                    // slot through ScreenContentLambda variant 0.
                    ScreenContentLambda(0, secondCapture as State<*>, thirdCapture as MutableState<*>)()
                }
                var primary = ThemeDefaults.height
                var primary2 = Material.colors().primary
                var secondary = Material.colors().secondary
                var colors2 = ThemeDefaults.barColors(primary2, Material.colors().secondary, secondary, 0L)
                ImageVectors.appBar(title = title, navigationIcon = colors, actions = notes, colors = colors2)
            }
            2 -> {
                // Here the captures mean something different: a State for the title, a callback
                // for the navigation icon and the donate view model for the actions.
                var bodyContent = @Composable { ScreenBodyContent(firstCapture as State<*>, 3)() }
                var navigationIcon = @Composable { ScreenLambda(secondCapture as () -> Unit, 4)() }
                var actions = @Composable { ComposeLambdaDispatch(thirdCapture as DonateViewModel, 3)() }
                var primary = ThemeDefaults.height
                var primary2 = Material.colors().primary
                var secondary = Material.colors().secondary
                var colors = ThemeDefaults.barColors(primary2, Material.colors().secondary, secondary, 0L)
                ImageVectors.appBar(title = bodyContent, navigationIcon = navigationIcon, actions = actions, colors = colors)
            }
            3 -> {
                var collectedTypingByUsername = firstCapture as DuesPolicyDto
                var savedTypingByUsername = secondCapture as DuesViewModel
                var savedTypingByUsername2 = thirdCapture as MutableState<*>
                // This is keyed on the policy and view model, with variant 2 of the action
                // receiving the MutableState as well.
                var onClick = remember(collectedTypingByUsername, savedTypingByUsername) {
                    SocketCleanupAction(collectedTypingByUsername, savedTypingByUsername, savedTypingByUsername2, 2)
                }
                Material.button(onClick = onClick, content = DuesItemRowLambda.lambda)
            }
            else -> {
                // The tags are compared as exact strings, so tag "en" with selected tag "en" and
                // text "English" shows "• English", while "EN" against "en" shows plain "English".
                var isSel = (firstCapture as LanguageOption).tag
                var selTag = secondCapture as String
                var text = thirdCapture as String
                // The selected language is marked with a bullet
                var isSel2 = if (isSel == selTag) "• " + text else text
                Texts.text(isSel2)
            }
        }
    }
}
