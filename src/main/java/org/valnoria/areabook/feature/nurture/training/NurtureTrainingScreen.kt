/*
 * Lays out the nurture training screen as a scrollable column of video cards inside the app's
 * drawer scaffold. Each card shows a video type's thumbnail and title and forwards taps to the
 * view model's onVideoClicked, which either navigates to the video or sets a dialog state.
 * DialogHandler receives that same view model, whose dialogStateFlow onVideoClicked writes. Two of
 * the four cards appear only when the NURTURE_TEACHING_ITEMS feature is enabled.
 */
package org.valnoria.areabook.feature.nurture.training

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.video.VideoCard
import org.valnoria.areabook.feature.nurture.R

@Composable
fun NurtureTrainingScreen(
   viewModel: NurtureTrainingViewModel,
   drawerViewModel: DrawerViewModel,
) {
   // The screen content and the title are passed as lambdas, and NURTURE_TRAINING identifies this
   // destination to the scaffold.
   AppChildDrawerScaffold(
      viewModel = viewModel,
      drawerViewModel = drawerViewModel,
      screen = NavigationScreen.NURTURE_TRAINING,
      screenContent = { ScreenContent(viewModel) },
      title = { Text(stringResource(R.string.nurture_training)) },
   )
}

@Composable
private fun NurtureTrainingVideoCard(
   type: NurtureTrainingVideoType,
   model: NurtureTrainingViewModel,
) {
   // Each card gets the side gutter horizontally and 16 dp above and below. Two neighbouring cards
   // therefore sit 32 dp apart (16 bottom plus 16 top).
   VideoCard(
      data = type.thumbnailUri,
      null,
      modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 16.dp),
      onClick = { model.onVideoClicked(type) },
      title = type.title,
   )
}

@Composable
private fun ScreenContent(model: NurtureTrainingViewModel) {
   DialogHandler(model)

   // verticalScroll lets the column scroll when the cards are taller than the screen. Children
   // stack from the top and align to the start edge.
   Column(
      Modifier.verticalScroll(rememberScrollState()),
      Arrangement.Top,
      Alignment.Start,
   ) {
      NurtureTrainingVideoCard(NurtureTrainingVideoType.Overview, model)
      // With the flag off, only Overview and then PeopleTaughtPreviously are shown. With it on,
      // the two teaching cards are inserted between them, giving four cards.
      if (isEnabled(Feature.NURTURE_TEACHING_ITEMS)) {
         NurtureTrainingVideoCard(NurtureTrainingVideoType.NewContacts, model)
         NurtureTrainingVideoCard(NurtureTrainingVideoType.PrincipleTaughtOrInvitationExtended, model)
      }
      NurtureTrainingVideoCard(NurtureTrainingVideoType.PeopleTaughtPreviously, model)
   }
}
