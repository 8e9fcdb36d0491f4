/*
 * Animation callback that calls onLastGifAnimationEnded on the view model when the animation it is
 * registered on finishes.
 */
package org.valnoria.areabook.feature.calendar.suggestion;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class LastGifAnimationEndCallback extends Animatable2Compat.AnimationCallback {
    final CalendarSuggestionTrainingViewModel viewModel;

    public LastGifAnimationEndCallback(CalendarSuggestionTrainingViewModel calendarSuggestionTrainingViewModel) {
        this.viewModel = calendarSuggestionTrainingViewModel;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public void onAnimationEnd(Drawable drawable) {
        this.viewModel.onLastGifAnimationEnded();
    }
}
