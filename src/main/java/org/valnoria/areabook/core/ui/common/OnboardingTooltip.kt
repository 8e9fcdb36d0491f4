package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

/** The tooltip body of an onboarding tip (OnboardingTooltipBox's tooltipContent), with a caret to its anchor. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.OnboardingTooltip(content: @Composable () -> Unit) {
    RichTooltip(caretSize = TooltipDefaults.caretSize, text = content)
}
