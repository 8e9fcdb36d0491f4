@file:JvmName("CanChooseAreaNotSyncedIntoAreaSyncDecisionKt")

package org.valnoria.areabook.core.sync.workflow

/**
 * Returns a new decision on each call, so branches set on it are never shared.
 */
fun canChooseAreaNotSyncedIntoArea() = CanChooseAreaNotSyncedIntoAreaSyncDecision()
