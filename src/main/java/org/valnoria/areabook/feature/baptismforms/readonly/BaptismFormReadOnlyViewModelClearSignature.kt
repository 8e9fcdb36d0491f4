package org.valnoria.areabook.feature.baptismforms.readonly

    /**
     * Resets the has-signature flag for this personId; suspends until the service finishes.
     */
    suspend fun clearSignature() {
        baptismFormService.clearHasSignature(personId)
    }
