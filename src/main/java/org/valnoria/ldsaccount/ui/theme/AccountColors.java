/*
 * Keeps a complete set of 29 named theme colors, each in its own Compose snapshot state holder, so
 * a color can be replaced at runtime and readers tracked by the snapshot system see the new value.
 * The constructor is the only code here. It takes one packed color long per role, wraps each in a
 * Color and stores it in the matching holder. The holders are public final fields, so the holder
 * objects stay fixed for the object's lifetime while the values inside them can still be changed
 * through the state API.
 */
package org.valnoria.ldsaccount.ui.theme;

import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.graphics.Color;

/**
 * No accessors appear here, so callers reach each color through its $delegate field directly, and
 * the field name is the only link to its role.
 */
public final class AccountColors {
    /**
     * Fields are declared alphabetically, which differs from the constructor's parameter order.
     * The assignments below match fields to parameters by name, not by position.
     */
    public final ParcelableSnapshotMutableState background$delegate;
    public final ParcelableSnapshotMutableState error$delegate;
    public final ParcelableSnapshotMutableState errorContainer$delegate;
    public final ParcelableSnapshotMutableState inverseOnSurface$delegate;
    public final ParcelableSnapshotMutableState inversePrimary$delegate;
    public final ParcelableSnapshotMutableState inverseSurface$delegate;
    public final ParcelableSnapshotMutableState onBackground$delegate;
    public final ParcelableSnapshotMutableState onError$delegate;
    public final ParcelableSnapshotMutableState onErrorContainer$delegate;
    public final ParcelableSnapshotMutableState onPrimary$delegate;
    public final ParcelableSnapshotMutableState onPrimaryContainer$delegate;
    public final ParcelableSnapshotMutableState onSecondary$delegate;
    public final ParcelableSnapshotMutableState onSecondaryContainer$delegate;
    public final ParcelableSnapshotMutableState onSurface$delegate;
    public final ParcelableSnapshotMutableState onSurfaceVariant$delegate;
    public final ParcelableSnapshotMutableState onTertiary$delegate;
    public final ParcelableSnapshotMutableState onTertiaryContainer$delegate;
    public final ParcelableSnapshotMutableState outline$delegate;
    public final ParcelableSnapshotMutableState outlineVariant$delegate;
    public final ParcelableSnapshotMutableState primary$delegate;
    public final ParcelableSnapshotMutableState primaryContainer$delegate;
    public final ParcelableSnapshotMutableState scrim$delegate;
    public final ParcelableSnapshotMutableState secondary$delegate;
    public final ParcelableSnapshotMutableState secondaryContainer$delegate;
    public final ParcelableSnapshotMutableState surface$delegate;
    public final ParcelableSnapshotMutableState surfaceTint$delegate;
    public final ParcelableSnapshotMutableState surfaceVariant$delegate;
    public final ParcelableSnapshotMutableState tertiary$delegate;
    public final ParcelableSnapshotMutableState tertiaryContainer$delegate;

    /**
     * All 29 parameters are plain longs in Compose's packed Color form, so the compiler cannot
     * catch a swapped pair. Passing surfaceTint and onSurfaceVariant in each other's slots still
     * compiles and gives each role the other's color. In this signature surfaceTint is the 19th
     * parameter and onSurfaceVariant the 20th, so callers must follow this order exactly rather
     * than the field order.
     */
    public AccountColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long surfaceTint, long onSurfaceVariant, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim) {
        // Each holder starts with new Color(x), which boxes the raw long into the Color value
        // class that the state stores. The policy object passed as the second argument is what the
        // snapshot system consults on a later write to decide whether the value changed. Every
        // holder here uses that same policy.
        this.primary$delegate = new ParcelableSnapshotMutableState(new Color(primary), NeverEqualPolicy.INSTANCE$3);
        this.onPrimary$delegate = new ParcelableSnapshotMutableState(new Color(onPrimary), NeverEqualPolicy.INSTANCE$3);
        this.primaryContainer$delegate = new ParcelableSnapshotMutableState(new Color(primaryContainer), NeverEqualPolicy.INSTANCE$3);
        this.onPrimaryContainer$delegate = new ParcelableSnapshotMutableState(new Color(onPrimaryContainer), NeverEqualPolicy.INSTANCE$3);
        this.inversePrimary$delegate = new ParcelableSnapshotMutableState(new Color(inversePrimary), NeverEqualPolicy.INSTANCE$3);
        this.secondary$delegate = new ParcelableSnapshotMutableState(new Color(secondary), NeverEqualPolicy.INSTANCE$3);
        this.onSecondary$delegate = new ParcelableSnapshotMutableState(new Color(onSecondary), NeverEqualPolicy.INSTANCE$3);
        this.secondaryContainer$delegate = new ParcelableSnapshotMutableState(new Color(secondaryContainer), NeverEqualPolicy.INSTANCE$3);
        this.onSecondaryContainer$delegate = new ParcelableSnapshotMutableState(new Color(onSecondaryContainer), NeverEqualPolicy.INSTANCE$3);
        this.tertiary$delegate = new ParcelableSnapshotMutableState(new Color(tertiary), NeverEqualPolicy.INSTANCE$3);
        this.onTertiary$delegate = new ParcelableSnapshotMutableState(new Color(onTertiary), NeverEqualPolicy.INSTANCE$3);
        this.tertiaryContainer$delegate = new ParcelableSnapshotMutableState(new Color(tertiaryContainer), NeverEqualPolicy.INSTANCE$3);
        this.onTertiaryContainer$delegate = new ParcelableSnapshotMutableState(new Color(onTertiaryContainer), NeverEqualPolicy.INSTANCE$3);
        this.background$delegate = new ParcelableSnapshotMutableState(new Color(background), NeverEqualPolicy.INSTANCE$3);
        this.onBackground$delegate = new ParcelableSnapshotMutableState(new Color(onBackground), NeverEqualPolicy.INSTANCE$3);
        this.surface$delegate = new ParcelableSnapshotMutableState(new Color(surface), NeverEqualPolicy.INSTANCE$3);
        this.onSurface$delegate = new ParcelableSnapshotMutableState(new Color(onSurface), NeverEqualPolicy.INSTANCE$3);
        this.surfaceVariant$delegate = new ParcelableSnapshotMutableState(new Color(surfaceVariant), NeverEqualPolicy.INSTANCE$3);
        this.onSurfaceVariant$delegate = new ParcelableSnapshotMutableState(new Color(onSurfaceVariant), NeverEqualPolicy.INSTANCE$3);
        this.surfaceTint$delegate = new ParcelableSnapshotMutableState(new Color(surfaceTint), NeverEqualPolicy.INSTANCE$3);
        this.inverseSurface$delegate = new ParcelableSnapshotMutableState(new Color(inverseSurface), NeverEqualPolicy.INSTANCE$3);
        this.inverseOnSurface$delegate = new ParcelableSnapshotMutableState(new Color(inverseOnSurface), NeverEqualPolicy.INSTANCE$3);
        // The error group follows parameter order (error, onError, errorContainer,
        // onErrorContainer), not the alphabetical field order. A caller building colors
        // positionally must pass them in that sequence.
        this.error$delegate = new ParcelableSnapshotMutableState(new Color(error), NeverEqualPolicy.INSTANCE$3);
        this.onError$delegate = new ParcelableSnapshotMutableState(new Color(onError), NeverEqualPolicy.INSTANCE$3);
        this.errorContainer$delegate = new ParcelableSnapshotMutableState(new Color(errorContainer), NeverEqualPolicy.INSTANCE$3);
        this.onErrorContainer$delegate = new ParcelableSnapshotMutableState(new Color(onErrorContainer), NeverEqualPolicy.INSTANCE$3);
        this.outline$delegate = new ParcelableSnapshotMutableState(new Color(outline), NeverEqualPolicy.INSTANCE$3);
        this.outlineVariant$delegate = new ParcelableSnapshotMutableState(new Color(outlineVariant), NeverEqualPolicy.INSTANCE$3);
        // Every field is final, so each of the 29 must be assigned exactly once in this
        // constructor or the class does not compile. Adding a role therefore takes a new field, a
        // new parameter and a new assignment line.
        this.scrim$delegate = new ParcelableSnapshotMutableState(new Color(scrim), NeverEqualPolicy.INSTANCE$3);
    }
}
