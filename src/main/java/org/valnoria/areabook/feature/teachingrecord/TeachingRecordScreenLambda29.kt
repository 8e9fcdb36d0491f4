/*
 * Forwards a snackbar host state, a view model and an index, plus the received Composer and Int,
 * to one of three recompose functions. classId 0 or 1 selects its own function, and any other
 * value selects the third.
 */
package org.valnoria.areabook.feature.teachingrecord

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

class TeachingRecordScreenLambda29(private val snackbarHostState: SnackbarHostState, private val viewModel: TeachingRecordViewModel, private val index: Int, private val classId: Int) : Function2<Composer, Int, Any?> {
  override fun invoke(p1: Composer, p2: Int): Any? {
    return when (classId) {
      0 -> recomposeWithSnackbarHost0(snackbarHostState, viewModel, index, p1, p2)
      1 -> recomposeWithSnackbarHost1(snackbarHostState, viewModel, index, p1, p2)
      else -> recomposeWithSnackbarHost2(snackbarHostState, viewModel, index, p1, p2)
    }
  }
}
