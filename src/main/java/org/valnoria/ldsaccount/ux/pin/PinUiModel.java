/*
 * Bundles what a PIN entry view reads and calls: four StateFlows carry the entered PIN text, its
 * PinState, the lock timer text and a locked flag, and three callbacks handle a digit press (given
 * the digit as an Integer), removal and enter. The class only stores these references. Equality,
 * hashing and text form cover all seven fields, so two models match only when every flow and
 * callback compares equal.
 */
package org.valnoria.ldsaccount.ux.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

import org.valnoria.ldsaccount.model.pin.PinState;

public final class PinUiModel {
    public final StateFlow<Boolean> lockedFlow;
    public final StateFlow<String> lockTimerFlow;
    public final Function1<Integer, Unit> onDigitClick;
    public final Function0<Unit> onEnterClick;
    public final Function0<Unit> onRemoveClick;
    public final StateFlow<String> pinFlow;
    public final StateFlow<PinState> pinStateFlow;

    /**
     * Parameters come in a different order from the field declarations. Several share a type, such
     * as the two String flows or the two Function0 callbacks, so swapped arguments still compile.
     */
    public PinUiModel(StateFlow<String> pinFlow, StateFlow<PinState> pinStateFlow, StateFlow<String> lockTimerFlow, StateFlow<Boolean> lockedFlow, Function1<Integer, Unit> onDigitClick, Function0<Unit> onRemoveClick, Function0<Unit> onEnterClick) {
        this.pinFlow = pinFlow;
        this.pinStateFlow = pinStateFlow;
        this.lockTimerFlow = lockTimerFlow;
        this.lockedFlow = lockedFlow;
        this.onDigitClick = onDigitClick;
        this.onRemoveClick = onRemoveClick;
        this.onEnterClick = onEnterClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinUiModel)) {
            return false;
        }
        PinUiModel pinUiModel = (PinUiModel) obj;
        // Fields are dereferenced without null checks, so a model built with a null argument
        // throws NullPointerException here.
        return this.pinFlow.equals(pinUiModel.pinFlow) && this.pinStateFlow.equals(pinUiModel.pinStateFlow) && this.lockTimerFlow.equals(pinUiModel.lockTimerFlow) && this.lockedFlow.equals(pinUiModel.lockedFlow) && this.onDigitClick.equals(pinUiModel.onDigitClick) && this.onRemoveClick.equals(pinUiModel.onRemoveClick) && this.onEnterClick.equals(pinUiModel.onEnterClick);
    }

    public final int hashCode() {
        // Folds the hashes with multiplier 31, starting from pinFlow and ending with onEnterClick.
        // If all seven hashed to 1, the result is 1+31+…+31^6 = 917087137. Larger sums wrap around
        // in int arithmetic.
        return this.onEnterClick.hashCode() + ((this.onRemoveClick.hashCode() + ((this.onDigitClick.hashCode() + ((this.lockedFlow.hashCode() + ((this.lockTimerFlow.hashCode() + ((this.pinStateFlow.hashCode() + (this.pinFlow.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PinUiModel(pinFlow=" + this.pinFlow + ", pinStateFlow=" + this.pinStateFlow + ", lockTimerFlow=" + this.lockTimerFlow + ", lockedFlow=" + this.lockedFlow + ", onDigitClick=" + this.onDigitClick + ", onRemoveClick=" + this.onRemoveClick + ", onEnterClick=" + this.onEnterClick + ")";
    }
}
