/*
 * Shows the event lesson report screen as this activity's content, backed by an activity-scoped
 * view model.
 */
package org.valnoria.areabook.feature.event.lessonreport

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class EventLessonReportActivity : BaseComposeActivity() {
    /**
     * Created lazily on first use; survives configuration changes.
     */
    private val viewModel: EventLessonReportViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        EventLessonReportScreen(viewModel)
    }
}
