/*
 * Keeps a pager state, coroutine scope and view model. When invoked with no arguments, it passes
 * them in the order pager state, scope, view model to one of two static functions on
 * CalendarSuggestionTrainingScreenKt and returns the result. The constructor used fixes which
 * function runs.
 */
package org.valnoria.areabook.feature.calendar.suggestion;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

public final class CalendarSuggestionTrainingScreenKt$$ExternalSyntheticLambda4 implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final PagerState pagerState;
    /**
     * Typed as CoroutineScope, but both constructors accept only a ContextScope, so the casts in
     * invoke hold for every instance.
     */
    public final CoroutineScope scope;
    public final CalendarSuggestionTrainingViewModel viewModel;

    public CalendarSuggestionTrainingScreenKt$$ExternalSyntheticLambda4(PagerState pagerState, ContextScope scope, CalendarSuggestionTrainingViewModel viewModel) {
        this.classId = 0;
        this.pagerState = pagerState;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    /**
     * Takes the same fields as the first constructor in a different order; only this order selects
     * classId 1 instead of 0.
     */
    public CalendarSuggestionTrainingScreenKt$$ExternalSyntheticLambda4(CalendarSuggestionTrainingViewModel viewModel, PagerState pagerState, ContextScope scope) {
        this.classId = 1;
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CalendarSuggestionTrainingScreenKt.$r8$lambda$K04PfYBia6mAjOhEUJrb8takr1s(this.pagerState, (ContextScope) this.scope, this.viewModel);
            default:
                return CalendarSuggestionTrainingScreenKt.$r8$lambda$yCn2M0v3z9CibMIWVRkg_HT_CNE(this.pagerState, (ContextScope) this.scope, this.viewModel);
        }
    }
}
