package org.valnoria.areabook.core.domain

open class LongRunState {
    /**
     * Read-only to callers; a subclass (e.g. a worker's) tells when the run was stopped.
     */
    open val isCancelled: Boolean = false
}
