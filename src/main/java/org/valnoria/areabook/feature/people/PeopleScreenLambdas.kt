/*
 * Keeps the people screen's composable lambdas as vals, so every caller passes the same instance
 * on each recomposition.
 */
package org.valnoria.areabook.feature.people

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAddAlt
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider

internal object PeopleScreenLambdas {
    internal val addPersonIcon: @Composable () -> Unit = {
        Icon(Icons.Default.PersonAddAlt, stringResource(R.string.add_person))
    }
    /**
     * The LazyItemScope receiver lets this and the divider lambda be passed directly as a lazy
     * list item's content.
     */
    internal val returningMemberInfoMessageItem: @Composable LazyItemScope.() -> Unit = {
        ReturningMemberInfoMessage()
    }
    internal val spacerDividerItem: @Composable LazyItemScope.() -> Unit = {
        AbpSpacerDivider()
    }
}
