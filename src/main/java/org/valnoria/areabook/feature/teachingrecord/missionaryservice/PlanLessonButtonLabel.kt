/*
 * Defines a composable lambda with a RowScope receiver, usable as button content, that shows the
 * localized plan-lesson text.
 */
package org.valnoria.areabook.feature.teachingrecord.missionaryservice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.teachingrecord.R

internal val planLessonButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.plan_lesson))
}
