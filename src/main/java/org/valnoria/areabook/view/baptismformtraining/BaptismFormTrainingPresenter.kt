/*
 * Drives the list screen of baptism form trainings. Each resume wraps the ConvertDataEntryService
 * status lookup in doAsync. On success it hands the list to the view; on failure it logs the error
 * and shows a loading error. When a training is picked, it marks that type as trained through the
 * same service, then asks the router to open its detail. The view and router live in lateinit
 * fields, so setView and setRouter must run before either callback or the access throws.
 */
package org.valnoria.areabook.view.baptismformtraining

import javax.inject.Inject

import org.valnoria.areabook.data.dto.BaptismFormTrainingType
import org.valnoria.areabook.domain.cde.ConvertDataEntryService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class BaptismFormTrainingPresenter @Inject constructor(
    private val convertDataEntryService: ConvertDataEntryService
) : BasePresenter<BaptismFormTrainingView>(), BaptismFormTrainingSelectedListener {
    private lateinit var baptismFormTrainingRouter: BaptismFormTrainingRouter
    private lateinit var baptismFormTrainingView: BaptismFormTrainingView

    fun onViewResumed() {
        doAsync {
            convertDataEntryService.getBaptismFormTrainingStatuses()
        }.onSuccess { trainings ->
            baptismFormTrainingView.bindBaptismFormTrainings(
                trainings
            )
        }.onError {
            Logs.e("Error loading baptism form trainings", it)
            baptismFormTrainingView.showLoadingError()
        }
    }

    override fun setView(view: BaptismFormTrainingView) {
        this.baptismFormTrainingView = view
    }

    fun setRouter(router: BaptismFormTrainingRouter) {
        this.baptismFormTrainingRouter = router
    }

    override fun onBaptismFormTrainingSelected(baptismFormTrainingType: BaptismFormTrainingType) {
        // The trained mark is set directly, not inside doAsync, and before navigating, so it is
        // requested whether or not the detail opens.
        convertDataEntryService.setBaptismFormTrainingAsTrained(baptismFormTrainingType)
        baptismFormTrainingRouter.moveToBaptismFormTrainingDetail(baptismFormTrainingType)
    }
}
