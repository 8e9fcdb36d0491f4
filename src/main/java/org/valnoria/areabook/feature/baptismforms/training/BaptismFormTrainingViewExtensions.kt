/*
 * Maps each training type to the resources the training screens show: a section heading, a
 * thumbnail drawable and a title.
 */
package org.valnoria.areabook.feature.baptismforms.training

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormTrainingType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.baptismforms.R

/**
 * Resolves the heading to text right away through toResourceString, so callers get a String rather
 * than a resource id. Because the when has no else branch, a new enum value won't compile until it
 * gets a heading here.
 */
fun BaptismFormTrainingType.toTrainingSection(): String {
    return when (this) {
        BaptismFormTrainingType.BEFORE_BAPTISM -> R.string.before_baptism_section.toResourceString()
        BaptismFormTrainingType.AT_BAPTISM -> R.string.at_the_baptismal_service_section.toResourceString()
        BaptismFormTrainingType.AFTER_SUBMISSION -> R.string.after_baptism_and_confirmation_section.toResourceString()
    }
}

/**
 * Returns a drawable resource id, not a loaded image, for the caller to render.
 */
fun BaptismFormTrainingType.toTrainingThumbnail(): Int {
    return when (this) {
        BaptismFormTrainingType.BEFORE_BAPTISM -> R.drawable.before_baptism
        BaptismFormTrainingType.AT_BAPTISM -> R.drawable.at_baptism
        BaptismFormTrainingType.AFTER_SUBMISSION -> R.drawable.after_confirmation
    }
}

/**
 * The title differs from the section heading; for example, BEFORE_BAPTISM gives before_baptism
 * rather than before_baptism_section.
 */
fun BaptismFormTrainingType.toTrainingTitle(): String {
    return when (this) {
        BaptismFormTrainingType.BEFORE_BAPTISM -> R.string.before_baptism.toResourceString()
        BaptismFormTrainingType.AT_BAPTISM -> R.string.at_the_baptismal_service.toResourceString()
        BaptismFormTrainingType.AFTER_SUBMISSION -> R.string.after_baptism_and_confirmation.toResourceString()
    }
}
