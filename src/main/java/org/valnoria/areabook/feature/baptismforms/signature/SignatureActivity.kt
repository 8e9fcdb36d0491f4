/*
 * Hosts the signature screen as a Compose activity and hands it a view model that is scoped to
 * this activity by viewModels().
 */
package org.valnoria.areabook.feature.baptismforms.signature

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.ui.BaseComposeActivity

class SignatureActivity : BaseComposeActivity() {

    private val viewModel: SignatureViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SignatureScreen(viewModel = viewModel)
    }

}
