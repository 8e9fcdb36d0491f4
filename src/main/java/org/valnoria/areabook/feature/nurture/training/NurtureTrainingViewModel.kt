/*
 * Handles taps on training video cards. Every tap is posted to analytics first, and then
 * connectivity decides the outcome. When offline, a not-connected dialog state is published on
 * dialogStateFlow and nothing navigates. When online, the app navigates to a video route for the
 * tapped type.
 */
package org.valnoria.areabook.feature.nurture.training

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.navigation.routes.VideoRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.feature.nurture.R
import org.valnoria.areabook.feature.nurture.analytics.NurtureTrainingVideoTappedAnalyticEvent

@HiltViewModel
class NurtureTrainingViewModel @Inject constructor(
   private val networkUtil: NetworkUtil,
) : AppViewModel() {

   /**
    * Starts as null. In this class it is set only by onVideoClicked, and only when the device is
    * offline.
    */
   override val dialogStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
   fun onVideoClicked(type: NurtureTrainingVideoType) {
      // This is posted before the connectivity check, so taps made while offline are recorded as
      // well.
      Analytics.postEvent(NurtureTrainingVideoTappedAnalyticEvent(type))

      if (!networkUtil.isOnline()) {
         dialogStateFlow.value = getNotConnectedErrorDialogState()
         return
      }

      // The route uses the shared training_video string as its title, not the tapped card's own
      // title.
      navigate(VideoRoute(
         videoUri = type.videoUri,
         title = R.string.training_video.toResourceString(),
      ))
   }

}
