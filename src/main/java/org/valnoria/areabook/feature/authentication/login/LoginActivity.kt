/*
 * Hosts the login screen in a Compose activity, passing it a view model scoped to this activity.
 */
package org.valnoria.areabook.feature.authentication.login

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.ui.BaseComposeActivity

class LoginActivity : BaseComposeActivity() {

    /**
     * The viewModels delegate creates this lazily on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: LoginViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        LoginScreen(viewModel)
    }

}
