/*
 * A Hilt ViewModel with no dependencies and no body of its own beyond AppViewModel.
 */
package org.valnoria.areabook.feature.people.mergepending

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.ui.AppViewModel

@HiltViewModel
class MergePendingViewModel @Inject constructor(
) : AppViewModel()
