/*
 * An injectable view model for the schedule-message training screen that adds nothing beyond
 * AppViewModel.
 */
package org.valnoria.areabook.feature.training.schedulemessage

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.ui.AppViewModel

@HiltViewModel
class ScheduleMessageTrainingViewModel @Inject constructor(
) : AppViewModel()
