@file:JvmName("SequenceKt")

package org.valnoria.areabook.core.sync.workflow

/**
 * In this package, Sequence means this class, not kotlin.sequences.Sequence.
 */
fun sequence(vararg processes: SyncFlowItem) = Sequence(*processes)
