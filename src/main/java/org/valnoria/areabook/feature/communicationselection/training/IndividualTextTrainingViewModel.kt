/*
 * Supplies the training screen's AppViewModel; it injects nothing and adds no state or behavior.
 */
package org.valnoria.areabook.feature.communicationselection.training

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.ui.AppViewModel

@HiltViewModel
class IndividualTextTrainingViewModel @Inject constructor(

) : AppViewModel() {
}
