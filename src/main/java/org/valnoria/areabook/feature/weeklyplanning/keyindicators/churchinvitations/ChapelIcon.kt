package org.valnoria.areabook.feature.weeklyplanning.keyindicators.churchinvitations

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import org.valnoria.areabook.feature.weeklyplanning.R

// Chapel icon, drawn without a content description
internal val chapelIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_lds_chapel_24dp), contentDescription = null)
}
