/*
 * Keeps a view model, pager state, modifier and int from construction. When invoked with a
 * Composer and an int flag, it passes all six values in that order to one of three static
 * functions on CalendarSuggestionTrainingScreenKt, chosen by classId, and returns that function's
 * result.
 */
package org.valnoria.areabook.feature.calendar.suggestion;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CalendarSuggestionTrainingScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final CalendarSuggestionTrainingViewModel viewModel;
    public final PagerState pagerState;
    public final Modifier modifier;
    /**
     * Captured int passed to the target unchanged, separate from the flags value supplied at each
     * invoke.
     */
    public final int changed;

    public CalendarSuggestionTrainingScreenKt$$ExternalSyntheticLambda1(CalendarSuggestionTrainingViewModel viewModel, PagerState pagerState, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * composer must be a Composer and flags a non-null Integer, or the cast or unboxing throws
     * before any target runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // 0 and 1 each have their own target; every other classId, negative values included, runs
        // the default branch.
        switch (this.classId) {
            case 0:
                return CalendarSuggestionTrainingScreenKt.$r8$lambda$FMcWjbQncux_mjRBabT1NosrXQM(this.viewModel, this.pagerState, this.modifier, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return CalendarSuggestionTrainingScreenKt.$r8$lambda$hltKhFDvu6DdhoUhMl9m5Px1Uvw(this.viewModel, this.pagerState, this.modifier, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                return CalendarSuggestionTrainingScreenKt.$r8$lambda$QF6efjDon952_3Z3XjUiVpRgtF4(this.viewModel, this.pagerState, this.modifier, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
