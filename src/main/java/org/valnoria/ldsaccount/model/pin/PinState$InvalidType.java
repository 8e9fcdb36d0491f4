package org.valnoria.ldsaccount.model.pin;

import kotlin.jvm.functions.Function2;

/**
 * Shared singleton whose message shows pin_error_invalid_pin.
 */
public final class PinState$InvalidType extends PinState {
    public static final PinState$InvalidType INSTANCE = new PinState$InvalidType(PinState$Content.INVALID_TYPE);

    public PinState$InvalidType(Function2 function2) {
        super(function2);
    }
}
