/*
 * Holds four composable RowScope lambdas as fixed object properties. Only the first emits content,
 * a Text with the localized close-panel string; the other three emit nothing.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvito.R

internal object BocciaComposableLambdas {
    val panelButtonLambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.close_panel_content_description))
    }
    val screenScaffoldLambda1: @Composable RowScope.() -> Unit = {}
    val m3TopAppBarLambda2: @Composable RowScope.() -> Unit = {}
    val topBarLambda1: @Composable RowScope.() -> Unit = {}
}
