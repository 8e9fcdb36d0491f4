package org.valnoria.areabook.core.domain

open class LongRunState {
    /**
     * The setter is private to this class, so subclasses and callers can only read it.
     */
    var isCancelled = false
        private set
}
