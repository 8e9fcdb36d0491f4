/*
 * Holds a reusable section header for the commitment invitations part of a lazy list.
 */
package org.valnoria.areabook.feature.nurture.teachingitems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.feature.nurture.R

/**
 * Its LazyItemScope receiver type lets the lambda be passed directly as item content.
 */
internal val CommitmentInvitationsHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(stringResource(R.string.commitment_invitations)) }
