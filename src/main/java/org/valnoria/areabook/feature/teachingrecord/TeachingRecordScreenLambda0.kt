/*
 * Holds six view models and an index, and on each call hands them, with the Composer and Int it
 * receives, to one of two recompose functions chosen by classId. Its result is whatever that
 * function returns, passed back unchanged.
 */
package org.valnoria.areabook.feature.teachingrecord

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel
import org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel
import org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineViewModel

class TeachingRecordScreenLambda0(private val viewModel: TeachingRecordViewModel, private val profileViewModel: TeachingRecordProfileViewModel, private val progressViewModel: TeachingRecordProgressViewModel, private val timelineViewModel: TeachingRecordTimelineViewModel, private val personTimelineViewModel: PersonTimelineViewModel, private val personItemViewModel: PersonItemViewModel, private val index: Int, private val classId: Int) : Function2<Composer, Int, Any?> {
  override fun invoke(p1: Composer, p2: Int): Any? {
    // Only classId 0 selects recomposeWithViewModels0; every other value, negatives included,
    // falls through to recomposeWithViewModels1.
    return when (classId) {
      0 -> recomposeWithViewModels0(viewModel, profileViewModel, progressViewModel, timelineViewModel, personTimelineViewModel, personItemViewModel, index, p1, p2)
      else -> recomposeWithViewModels1(viewModel, profileViewModel, progressViewModel, timelineViewModel, personTimelineViewModel, personItemViewModel, index, p1, p2)
    }
  }
}
