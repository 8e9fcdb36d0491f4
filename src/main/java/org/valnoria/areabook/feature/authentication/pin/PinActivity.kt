/*
 * Shows PinScreen as this activity's content, backed by a PinViewModel scoped to the activity.
 */
package org.valnoria.areabook.feature.authentication.pin

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class PinActivity : BaseComposeActivity() {
    /**
     * Created lazily on first access and kept across configuration changes such as rotation.
     */
    private val viewModel: PinViewModel by viewModels()
    
    @Composable
    override fun ScreenContent() {
        PinScreen(viewModel)
    }
}
