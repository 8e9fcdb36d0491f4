package org.valnoria.ldsaccount.model.pin;

import kotlin.jvm.functions.Function2;

/**
 * Shared singleton whose message shows the pin_confirm string.
 */
public final class PinState$Validate extends PinState {
    public static final PinState$Validate INSTANCE = new PinState$Validate(PinState$Content.VALIDATE);

    public PinState$Validate(Function2 function2) {
        super(function2);
    }
}
