/*
 * Holds three composable lambdas created once through composableLambdaInstance, each wrapping one
 * sibling composable: the info icon takes no argument and the two images take a Dp, so callers can
 * pass the same lambda objects wherever these slots are needed.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Dp

/**
 * The unchecked-cast suppression covers the three `as` casts that give each stored lambda its
 * composable function type.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$TeachingRecordProgressTabKt` {
    @Suppress("ktlint")
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(1911876464, false) @Composable { ProgressInfoIcon() } as @Composable () -> Unit

    @Suppress("ktlint")
    internal val `lambda-2`: @Composable (Dp) -> Unit = composableLambdaInstance(-1874316654, false) @Composable { it: Dp -> NurtureIconImage(it) } as @Composable (Dp) -> Unit

    @Suppress("ktlint")
    internal val `lambda-3`: @Composable (Dp) -> Unit = composableLambdaInstance(2117108531, false) @Composable { it: Dp -> GospelLibraryThumbnailImage(it) } as @Composable (Dp) -> Unit
}
