/*
 * Keeps a view model and an int. When invoked with a Composer and an int flag, it passes all four
 * values to one of three static functions on CalendarSuggestionTrainingScreenKt, chosen by
 * classId, and returns the result.
 */
package org.valnoria.areabook.feature.calendar.suggestion;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CalendarSuggestionTrainingScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final CalendarSuggestionTrainingViewModel viewModel;
    public final int changed;

    public CalendarSuggestionTrainingScreenKt$$ExternalSyntheticLambda7(CalendarSuggestionTrainingViewModel viewModel, int changed, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /**
     * flags is unboxed before the call, so a null or non-Integer value throws.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // 0 and 1 select their own targets; any other classId falls through to the default branch.
        switch (this.classId) {
            case 0:
                return CalendarSuggestionTrainingScreenKt.$r8$lambda$7z5lykdaNxPsNrcEkEMmwsTutlQ(this.viewModel, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return CalendarSuggestionTrainingScreenKt.$r8$lambda$2TFRU9ujyiy4U_HunTROWM058uI(this.viewModel, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                return CalendarSuggestionTrainingScreenKt.$r8$lambda$3dwpCEMogv5FncWObm7jrvUtie0(this.viewModel, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
