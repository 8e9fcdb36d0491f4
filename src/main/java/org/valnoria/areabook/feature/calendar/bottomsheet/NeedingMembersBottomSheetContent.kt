package org.valnoria.areabook.feature.calendar.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.calendar.R

/**
 * Kotlin's uppercase() ignores the device locale, so letters map the same way in every language.
 */
internal val viewSettingsButtonText: @Composable (RowScope.() -> Unit) = @Composable {
                    Text(
                        stringResource(R.string.view_settings).uppercase(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

/**
 * No style is given, so the text takes whatever style the enclosing button provides.
 */
internal val viewMembersButtonText: @Composable (RowScope.() -> Unit) = @Composable {
                    Text(stringResource(R.string.view_members))
                }
