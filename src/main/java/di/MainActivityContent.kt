package di

import androidx.compose.runtime.Composable
import com.elvito.ui.navigation.AppNavGraph
import com.elvito.ui.theme.ElviToTheme

/** The content that MainActivity sets: the app's theme around its navigation graph. */
object MainActivityContent {
    val content: @Composable () -> Unit = { ElviToTheme { AppNavGraph() } }
}
