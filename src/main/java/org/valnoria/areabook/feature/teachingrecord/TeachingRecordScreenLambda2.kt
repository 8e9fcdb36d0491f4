/*
 * Holds a view model and an index, and forwards them, with the received Composer and Int, to one
 * of six recompose functions. Ids 0 to 4 pick the function with their own number, and any other
 * value picks recomposeWithViewModel5.
 */
package org.valnoria.areabook.feature.teachingrecord

import androidx.compose.runtime.Composer

class TeachingRecordScreenLambda2(private val viewModel: TeachingRecordViewModel, private val index: Int, private val classId: Int) : Function2<Composer, Int, Any?> {
  override fun invoke(p1: Composer, p2: Int): Any? {
    return when (classId) {
      0 -> recomposeWithViewModel0(viewModel, index, p1, p2)
      1 -> recomposeWithViewModel1(viewModel, index, p1, p2)
      2 -> recomposeWithViewModel2(viewModel, index, p1, p2)
      3 -> recomposeWithViewModel3(viewModel, index, p1, p2)
      4 -> recomposeWithViewModel4(viewModel, index, p1, p2)
      else -> recomposeWithViewModel5(viewModel, index, p1, p2)
    }
  }
}
