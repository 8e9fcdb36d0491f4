@file:JvmName("BaseSyncEntityKt")

package org.valnoria.areabook.data.entities

/**
 * Visible only within this file; it holds the same text isSuccessSyncResponse compares against.
 */
private const val SYNC_AXN_SUCCESS: String = "SUCCESS"
