/*
 * Adapts a LazyListScope callback: each call hands the held list, search-text state and view
 * model, plus the given scope, to MissionaryList.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

internal class MissionaryListLazyScopeLambda(
    private val state: State<String>,
    private val list: List<Any?>,
    private val model: SelectMissionaryViewModel,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        MissionaryList(list, state, model, scope)
    }
}
