/*
 * Hilt-injectable view model with no dependencies or members beyond what AppViewModel supplies.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.training

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.ui.AppViewModel

@HiltViewModel
class ProgressRecordTrainingViewModel @Inject constructor(
) : AppViewModel()
