package org.valnoria.areabook.core.event.edit

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.ui.principle.getDrawableResourceId

/** The taught-level chooser's icon for "not taught" (the level's own icon, null level). */
@Composable
internal fun PutawayIcon(contentDescription: String?, tint: Color, modifier: Modifier = Modifier) =
    Icon(painterResource(null.getDrawableResourceId()), contentDescription, modifier, tint)

/** The taught-level chooser's icon for "revisit". */
@Composable
internal fun RevisitPrincipleIcon(contentDescription: String?, tint: Color, modifier: Modifier = Modifier) =
    Icon(painterResource(TaughtLevel.REVISIT.getDrawableResourceId()), contentDescription, modifier, tint)

/** The taught-level chooser's icon for "taught". */
@Composable
internal fun TaughtIcon(contentDescription: String?, tint: Color, modifier: Modifier = Modifier) =
    Icon(painterResource(TaughtLevel.TAUGHT.getDrawableResourceId()), contentDescription, modifier, tint)
