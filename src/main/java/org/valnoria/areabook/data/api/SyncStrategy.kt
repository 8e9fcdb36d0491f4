/*
 * Sync modes, each sent as its one-letter code in the syncStrategy header.
 */
package org.valnoria.areabook.data.api

enum class SyncStrategy(val code: String) {
    FRESH("F"),
    DELTA("D"),
    AUTO("A")
}
