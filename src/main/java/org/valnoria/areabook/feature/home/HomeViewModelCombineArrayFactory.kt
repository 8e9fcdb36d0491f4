/*
 * Gives combine an empty slot array with one null per combined flow.
 */
package org.valnoria.areabook.feature.home

import kotlinx.coroutines.flow.Flow

class HomeViewModelCombineArrayFactory(private val flowArray: Array<Flow<*>>) : () -> Array<Any?> {
  override fun invoke(): Array<Any?> = arrayOfNulls(flowArray.size)
}
