/*
 * Hosts the lesson-outline screen in the base activity's composable hook, using a view model from
 * viewModels() that is scoped to this activity.
 */
package org.valnoria.areabook.feature.event.lessonoutline

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class EventLessonOutlineActivity : BaseComposeActivity() {
    private val model: EventLessonOutlineViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        EventLessonOutlineScreen(model)
    }
}
