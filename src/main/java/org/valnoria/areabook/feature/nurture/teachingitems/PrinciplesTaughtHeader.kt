/*
 * Holds a reusable section header for the principles taught part of a lazy list.
 */
package org.valnoria.areabook.feature.nurture.teachingitems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.feature.nurture.R

/**
 * Its LazyItemScope receiver lets it serve directly as lazy list item content.
 */
internal val PrinciplesTaughtHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(stringResource(R.string.principles_taught)) }
