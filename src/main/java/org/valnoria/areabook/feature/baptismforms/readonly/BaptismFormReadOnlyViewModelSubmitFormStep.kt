package org.valnoria.areabook.feature.baptismforms.readonly

import org.valnoria.areabook.database.entities.ConvertDataEntry

    /**
     * Suspends until the service submits this personId's form, then returns the resulting entry.
     */
    suspend fun submitFormStep(): ConvertDataEntry {
        return baptismFormService.submitBaptismForm(personId)
    }
