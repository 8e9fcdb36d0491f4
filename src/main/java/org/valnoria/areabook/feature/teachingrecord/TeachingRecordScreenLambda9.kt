/*
 * A no-argument callback that passes a view model and a Person to one of three handlers. classId 0
 * and 1 each pick their own, and any other id goes to TeachingRecordViewModel.onPersonEvent.
 */
package org.valnoria.areabook.feature.teachingrecord

import org.valnoria.areabook.database.entities.Person

class TeachingRecordScreenLambda9(private val viewModel: TeachingRecordViewModel, private val person: Person, private val classId: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (classId) {
      0 -> onPersonEvent0(viewModel, person)
      1 -> onPersonEvent1(viewModel, person)
      else -> TeachingRecordViewModel.onPersonEvent(viewModel, person)
    }
  }
}
