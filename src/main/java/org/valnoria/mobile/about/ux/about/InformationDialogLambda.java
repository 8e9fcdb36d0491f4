/*
 * Runs one of eight state actions on a shared MutableState, chosen by the classId given at
 * construction. Cases 0 and 7 write FALSE and TRUE directly and return Unit. Cases 1 through 6
 * hand the state to a screen-specific function and return whatever it returns. Any classId outside
 * 0–7 behaves like case 0.
 */
package org.valnoria.mobile.about.ux.about;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.valnoria.areabook.feature.settings.SettingsScreenKt;
import org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsScreenKt;
import org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesScreenKt;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesScreenKt;
import org.valnoria.areabook.feature.training.TrainingItemsScreenKt;

// Shared callback class; classId selects which state update runs.
public final class InformationDialogLambda implements Function0 {
    /**
     * The same state object goes to whichever branch runs; this class itself only writes to it.
     */
    public final MutableState state;
    public final int classId;

    public InformationDialogLambda(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        switch (classId) {
            case 0:
                Boolean bool0 = Boolean.FALSE;
                state.setValue(bool0);
                return Unit.INSTANCE;

            case 1:
                // Cases 1–6 return the callee's result unchanged rather than Unit.
                return SettingsScreenKt.settingsStateCallback(state);

            case 2:
                return PreferenceSettingsScreenKt.preferenceSettingsStateCallback(state);

            case 3:
                return ReleaseNotesScreenKt.releaseNotesStateCallback(state);

            case 4:
                return PrinciplesScreenKt.principlesStateCallback(state);

            case 5:
                return TrainingItemsScreenKt.trainingItemsStateCallback(state);

            case 6:
                return TrainingItemsScreenKt.trainingItemsDialogStateCallback(state);

            case 7:
                Boolean bool = Boolean.TRUE;
                state.setValue(bool);
                return Unit.INSTANCE;

            // For example, classId 9 lands here and sets FALSE, just as 0 does.
            default:
                Boolean bool2 = Boolean.FALSE;
                state.setValue(bool2);
                return Unit.INSTANCE;
        }
    }

}
