/*
 * Activity that hosts the individual lesson report screen and passes it a view model scoped to
 * this activity.
 */
package org.valnoria.areabook.feature.event.lessonreport.individuallessonreport

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.ui.BaseComposeActivity

@Suppress("unused")
class IndividualEventLessonReportActivity : BaseComposeActivity() {

    /**
     * Created lazily on first access and kept across configuration changes by the activity's view
     * model store.
     */
    private val viewModel: IndividualEventLessonReportViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        IndividualEventLessonReportScreen(viewModel)
    }
}
