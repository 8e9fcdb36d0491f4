/*
 * Hosts the nurture training screen, passing this activity's view model and the inherited
 * drawerViewModel into NurtureTrainingScreen.
 */
package org.valnoria.areabook.feature.nurture.training

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NurtureTrainingActivity : Hilt_NurtureTrainingActivity() {

   /**
    * Created lazily on first access and scoped to this activity, so it outlives configuration
    * changes.
    */
   private val viewModel: NurtureTrainingViewModel by viewModels()

   @Composable
   override fun ScreenContent() = NurtureTrainingScreen(
      viewModel = viewModel,
      drawerViewModel = drawerViewModel,
   )

}
