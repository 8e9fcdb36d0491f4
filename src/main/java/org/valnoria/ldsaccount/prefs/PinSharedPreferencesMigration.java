/*
 * Holds one fixed, unchangeable set of five preference key names under a single constant.
 */
package org.valnoria.ldsaccount.prefs;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class PinSharedPreferencesMigration {
    public static final Set<String> KEYS = SetsKt.setOf(new String[]{"appPin", "oldPin", "pinTryCount", "failCount", "unlockTime"});
}
