/*
 * Stores the arguments of one Acknowledgements call so that invoking it with a Composer and an
 * Integer repeats that call. Every classId value takes the same branch, which passes the stored
 * flow, expanded flag and onClick on, along with flags rebuilt from changed.
 */
package org.valnoria.mobile.about.ux.about;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationKt;

import kotlinx.coroutines.flow.ReadonlyStateFlow;

// Recomposition callback that re-invokes the Acknowledgements composable.
public final class AcknowledgementsLambda implements Function2 {
    public final boolean expanded;
    /**
     * Flag bits from the original call; invoke sets the lowest bit before passing them through
     * updateChangedFlags.
     */
    public final int changed;
    public final ReadonlyStateFlow flow;
    public final Function0 onClick;
    public final int classId;

    public AcknowledgementsLambda(ReadonlyStateFlow flow, boolean expanded, Function0 onClick, int changed, int classId) {
        this.classId = classId;
        this.flow = flow;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        // Only the Composer drives the call; the Integer is cast and null-checked on the next
        // line, and its value goes no further.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0:
            default:
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                DurationKt.Acknowledgements(this.flow, this.expanded, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

}
