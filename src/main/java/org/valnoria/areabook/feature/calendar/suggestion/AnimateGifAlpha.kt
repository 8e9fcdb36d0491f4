/*
 * Suspends until the Float animatable reaches the target value under the given spec; a newer
 * animateTo on the same animatable cancels this call.
 */
package org.valnoria.areabook.feature.calendar.suggestion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateGifAlpha(alphaAnimation: Animatable<Float, AnimationVector1D>, animationTargetValue: Float, animationSpec: AnimationSpec<Float>) {
    alphaAnimation.animateTo(animationTargetValue, animationSpec);
}
