/*
 * Maps each BaptismFormTrainingType to the title string, section string and thumbnail drawable
 * used to present that training, resolving resources through toResourceString and toDrawable.
 */
package org.valnoria.areabook.view.util

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.BaptismFormTrainingType

/**
 * Each when is used as an expression with no else branch, so adding an enum value stops all three
 * mappers compiling until each gets a case.
 */
fun BaptismFormTrainingType.toTrainingTitle() =
    when (this) {
        BaptismFormTrainingType.BEFORE_BAPTISM -> R.string.before_baptism.toResourceString()
        BaptismFormTrainingType.AT_BAPTISM -> R.string.at_the_baptismal_service.toResourceString()
        BaptismFormTrainingType.AFTER_SUBMISSION -> R.string.after_baptism_and_confirmation.toResourceString()
    }

fun BaptismFormTrainingType.toTrainingSection() =
    when (this) {
        BaptismFormTrainingType.BEFORE_BAPTISM -> R.string.before_baptism_section.toResourceString()
        BaptismFormTrainingType.AT_BAPTISM -> R.string.at_the_baptismal_service_section.toResourceString()
        BaptismFormTrainingType.AFTER_SUBMISSION -> R.string.after_baptism_and_confirmation_section.toResourceString()
    }

/**
 * Drawable names differ from enum names, for example AFTER_SUBMISSION uses after_confirmation.
 */
fun BaptismFormTrainingType.toTrainingThumbnail() =
    when (this) {
        BaptismFormTrainingType.BEFORE_BAPTISM -> R.drawable.before_baptism.toDrawable()
        BaptismFormTrainingType.AT_BAPTISM -> R.drawable.at_baptism.toDrawable()
        BaptismFormTrainingType.AFTER_SUBMISSION -> R.drawable.after_confirmation.toDrawable()
    }
