/*
 * Supplies ready-made `@Composable RowScope` content blocks for the auth screens' buttons, each
 * showing a string resource and in one case an icon and spacer. Callers pass a property as a
 * button's content slot instead of writing the lambda inline.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.internal.util.StringResources
import com.elvito.R

/**
 * Each property is created once with the object, so every caller gets the same lambda instance.
 * The forgotPassword, reset and forgotPasswordAlt blocks all show the same
 * `forgot_password_action` string.
 */
object ComposableLambdaHolder {

    val forgotPasswordTextButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.forgot_password_action))
    }

    val resetTextButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.forgot_password_action))
    }

    val forgotPasswordTextButtonAltLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.forgot_password_action))
    }

    val resetPasswordButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.reset_password_action), style = MaterialTheme.typography.m)
    }

    val loginButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.login_button_action))
    }

    /**
     * The icon has no content description, so accessibility services read only the text. The 20dp
     * icon, then an 8dp gap, then the label are laid out in that order along the row.
     */
    val buttonWithSpacerLambda: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = StringResources.buttonIcon(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(text = stringResource(R.string.need_account))
    }

    /**
     * Centring the text only has an effect if the Text is wider than its content, for example when
     * the label wraps over several lines.
     */
    val loginIconTextButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.need_account_action), textAlign = TextAlign.Center)
    }

    val loginTextButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.login_action), style = MaterialTheme.typography.k)
    }

    val loginTextButtonAltLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.login_existing_action))
    }

    val outlinedButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.resend_code_action))
    }

    val accountButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.account_button_text))
    }
}
