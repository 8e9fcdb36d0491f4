package org.valnoria.ldsaccount.model.pin;

import org.valnoria.ldsaccount.ux.pin.PinScreenKt$PinScreen$2$1;
import org.valnoria.ldsaccount.ux.pin.PinUiModelUseCase$getInitialNormalPinState$1;

/**
 * Biometric state that carries its callbacks and prompt info. It has no shared INSTANCE because
 * both fields come from the constructor.
 */
public final class PinState$Biometric extends PinState {
    public final PinUiModelUseCase$getInitialNormalPinState$1 callbacks;
    public final PinScreenKt$PinScreen$2$1 getPromptInfo;

    public PinState$Biometric(PinUiModelUseCase$getInitialNormalPinState$1 pinUiModelUseCase$getInitialNormalPinState$1, PinScreenKt$PinScreen$2$1 pinScreenKt$PinScreen$2$1) {
        // The message is fixed to BIOMETRIC, which composes an empty string.
        super(PinState$Content.BIOMETRIC);
        this.callbacks = pinUiModelUseCase$getInitialNormalPinState$1;
        this.getPromptInfo = pinScreenKt$PinScreen$2$1;
    }
}
