/*
 * Shows the merge screen, driving MergeScreen with an activity-scoped MergeViewModel that outlives
 * configuration changes.
 */
package org.valnoria.areabook.feature.people.merge

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class MergeActivity : BaseComposeActivity() {

    private val viewModel: MergeViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MergeScreen(viewModel)
    }

}
