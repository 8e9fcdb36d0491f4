/*
 * Composes the notification row of the event edit screen. The string resource is the label and the
 * given display text is the value. The click handler is remembered per view model inside a replace
 * group, and that group must close before the row is composed.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.Composer

import com.bumptech.glide.RegistryFactory

import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.common.LabelValueItemKt

internal class EventEditScreenKtEventNotification3(
    private val notificationTimeDisplay: String,
    private val viewModel: EventEditViewModel
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped when the low two bits of changed are 2 and the composer allows
        // skipping. For example, changed 6 gives 6 and 3 = 2, so nothing is recomposed, while
        // changed 1 gives 1 and runs the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val label = RegistryFactory.stringResource(composer, R.string.notification)
        val value = notificationTimeDisplay
        composer.startReplaceGroup(-145615631)
        val changedInstance = composer.changedInstance(viewModel)
        val model = viewModel
        // Reuse the remembered click handler unless the view model changed
        var remembered = composer.rememberedValue()
        // Composer.Empty marks the first composition, when no handler has been stored yet.
        if (changedInstance || remembered === Composer.Empty) {
            remembered = EventEditScreenKtExternalSyntheticLambda14(model, 1)
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<*>
        composer.endReplaceGroup()
        LabelValueItemKt.LabelValueItem_d1xFN8c(label, value, null, null, null, 0, onClick, null, null, null, null, null,
                null, null, null, null, null, null, composer, 0, 0, 262076)
    }

    companion object {
        private fun notificationItemClicked(viewModel: EventEditViewModel): Unit {
            viewModel.onNotificationItemClicked()
            return Unit
        }

        @JvmStatic
        fun `$r8$lambda$19p2QCVCbXMNTnfqIw0rm_ce8v8`(
            viewModel: EventEditViewModel
        ): Unit = notificationItemClicked(viewModel)
    }
}
