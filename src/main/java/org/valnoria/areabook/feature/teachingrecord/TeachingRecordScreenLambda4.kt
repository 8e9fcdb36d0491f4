/*
 * Holds a view model, a Person and an index, and on each call forwards them with the received
 * Composer and Int to one of fifteen recompose functions picked by classId. It returns that
 * function's result.
 */
package org.valnoria.areabook.feature.teachingrecord

import androidx.compose.runtime.Composer
import org.valnoria.areabook.database.entities.Person

class TeachingRecordScreenLambda4(private val viewModel: TeachingRecordViewModel, private val person: Person, private val index: Int, private val classId: Int) : Function2<Composer, Int, Any?> {
  override fun invoke(p1: Composer, p2: Int): Any? {
    // Ids 0 through 13 map one to one onto the functions with the same number. Id 14 and every
    // out-of-range id, negatives too, reach recomposeWithPerson14.
    return when (classId) {
      0 -> recomposeWithPerson0(viewModel, person, index, p1, p2)
      1 -> recomposeWithPerson1(viewModel, person, index, p1, p2)
      2 -> recomposeWithPerson2(viewModel, person, index, p1, p2)
      3 -> recomposeWithPerson3(viewModel, person, index, p1, p2)
      4 -> recomposeWithPerson4(viewModel, person, index, p1, p2)
      5 -> recomposeWithPerson5(viewModel, person, index, p1, p2)
      6 -> recomposeWithPerson6(viewModel, person, index, p1, p2)
      7 -> recomposeWithPerson7(viewModel, person, index, p1, p2)
      8 -> recomposeWithPerson8(viewModel, person, index, p1, p2)
      9 -> recomposeWithPerson9(viewModel, person, index, p1, p2)
      10 -> recomposeWithPerson10(viewModel, person, index, p1, p2)
      11 -> recomposeWithPerson11(viewModel, person, index, p1, p2)
      12 -> recomposeWithPerson12(viewModel, person, index, p1, p2)
      13 -> recomposeWithPerson13(viewModel, person, index, p1, p2)
      else -> recomposeWithPerson14(viewModel, person, index, p1, p2)
    }
  }
}
