package org.valnoria.areabook.domain

open class LongRunState {
    /**
     * Read-only to callers; a subclass (the geocoding worker's) tells when the run was stopped.
     */
    open val isCancelled: Boolean = false
}
