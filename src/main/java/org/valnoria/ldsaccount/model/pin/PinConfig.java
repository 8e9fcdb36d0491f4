/*
 * Lists the offered PIN lock timeouts in seconds, in ascending order from -1 to 3600.
 */
package org.valnoria.ldsaccount.model.pin;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PinConfig {
    public static final List lockTimeoutsSeconds = CollectionsKt.listOf((Object[]) new Long[]{-1L, 30L, 60L, 120L, 300L, 600L, 1800L, 3600L});
}
