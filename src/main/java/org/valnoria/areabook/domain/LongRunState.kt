package org.valnoria.areabook.domain

open class LongRunState {
    /**
     * Readable by anyone, but the setter is private, so only this class changes it.
     */
    var isCancelled = false
        private set
}
