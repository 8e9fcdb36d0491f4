/*
 * Suspends while the animatable moves to the target under the supplied spec, returning only after
 * the animation ends or is cancelled.
 */
package org.valnoria.areabook.feature.calendar.suggestion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateGifAlphaThird(alphaAnimation: Animatable<Float, AnimationVector1D>, animationTargetValue: Float, animationSpec: AnimationSpec<Float>) {
    alphaAnimation.animateTo(animationTargetValue, animationSpec);
}
