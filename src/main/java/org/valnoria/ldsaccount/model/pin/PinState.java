package org.valnoria.ldsaccount.model.pin;

import kotlin.jvm.functions.Function2;

/**
 * Base for the PIN screen states. message is a composable function that returns that state's text.
 */
public abstract class PinState {
    public final Function2 message;

    public PinState(Function2 function2) {
        this.message = function2;
    }
}
