/*
 * A composable function value taking a Composer and change flags that carries a model, two
 * summaries and an index. When invoked, it passes them on to keyIndicatorItem when classId is 0,
 * or to secondaryKeyIndicatorItem for any other value.
 */
package org.valnoria.areabook.feature.home

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

class HomeKeyIndicatorsLambda0(
    private val model: HomeViewModel,
    private val summary: KeyIndicatorSummary,
    private val secondSummary: KeyIndicatorSummary,
    private val index: Int,
    private val classId: Int,
) : (Composer, Int) -> Unit {

    // classId selects which of the shared targets this instance forwards to
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> keyIndicatorItem(model, summary, secondSummary, index, composer, changed)
            else -> secondaryKeyIndicatorItem(model, summary, secondSummary, index, composer, changed)
        }
    }
}
