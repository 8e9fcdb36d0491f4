/*
 * Pairs each sync strategy with its single-letter code string.
 */
package org.valnoria.areabook.core.domain.api

enum class SyncStrategy(val code: String) {
    FRESH("F"),
    DELTA("D"),
    AUTO("A")
}
