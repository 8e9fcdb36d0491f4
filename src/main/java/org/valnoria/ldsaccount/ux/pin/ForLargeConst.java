/*
 * Holds one shared float constant, maxWidth, set to 456.
 */
package org.valnoria.ldsaccount.ux.pin;

public abstract class ForLargeConst {
    public static final float maxWidth = 456;
}
