/*
 * Shows a four-page walkthrough with an animated GIF pager on top, a text pager below it and
 * Back/Next buttons at the bottom, all driven by one shared PagerState. Swiping either pager or
 * tapping a button moves every part together, and each tap is reported to the view model with the
 * page it was on. When the last page's GIF finishes, the view model is told, and the
 * lastGifAnimationEnded and startAnimation flows it exposes are collected here. After a 250 ms
 * pause this screen calls model.startAnimation(); once startAnimation is true, the image and text
 * panels slide up 200 dp together and the closing text fades in. A static final frame is drawn
 * over the pager once the last GIF has ended.
 */
package org.valnoria.areabook.feature.calendar.suggestion

import android.graphics.drawable.Drawable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.accompanist.pager.HorizontalPagerIndicator
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.feature.calendar.R

/**
 * Entry composable: hands the page body and the custom top bar to AppChildScaffold, which is given
 * the CALENDAR_SUGGESTION_TRAINING screen and the view model.
 */
@Composable
fun CalendarSuggestionTrainingScreen(viewModel: CalendarSuggestionTrainingViewModel) {
    AppChildScaffold(
      viewModel = viewModel,
      screenContent = {
        screenContent(viewModel)
      },
      screen = NavigationScreen.CALENDAR_SUGGESTION_TRAINING,
      topBar = {
        topAppBarContent(viewModel)
      }
    )
}

@Composable
private fun screenContent(model: CalendarSuggestionTrainingViewModel) {
    DialogHandler(model)

    // A single pager state with a fixed count of four pages, starting at model.selectedPage, is
    // passed to all three sections. Sharing it is what keeps the GIF pager, the text pager, the
    // indicator and the buttons on the same page.
    val state = rememberPagerState(
      initialPage = model.selectedPage,
      pageCount = {
        4
      }
    )
    Column(
      modifier = Modifier
        .fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The weights split the column's height 5:4:1, so the GIF area gets half, the text area 40%
      // and the button row 10%.
      gifPagerContainer(model, state, Modifier.weight(5.0f))
      bottomInfoPager(model, state, Modifier.weight(4.0f))
      bottomPagerButtons(model, state, Modifier.weight(1.0f))
    }
}

@Composable
private fun topAppBarContent(model: CalendarSuggestionTrainingViewModel) {
    Column(
      modifier = Modifier.padding(start = 24.dp, end = 8.dp).fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The Box fills the width so that CenterEnd alignment pushes the close icon to the right
      // edge while the texts below stay start-aligned.
      Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Icon(
          imageVector = Icons.Filled.Close,
          contentDescription = null,
          modifier = Modifier
            .padding(4.dp)
            .clickable { model.onCloseIconTap() }
            .align(Alignment.CenterEnd),
          tint = MaterialTheme.colorScheme.onPrimary
        )
      }
      Text(
        text = stringResource(R.string.new_feature),
        color = MaterialTheme.colorScheme.onPrimary,
        fontSize = 16.sp
      )
      ItemView(
        title = stringResource(R.string.planning_ideas),
        leadingImageResId = R.drawable.ic_lds_light_bulb_circle_outlined_24dp,
        leadingImageTint = LocalExtendedColorScheme.current.warning.color,
        leadingImageEndPadding = 8.dp,
        titleColor = MaterialTheme.colorScheme.onPrimary,
        titleSize = 32.sp,
        startGutter = 0.dp,
        endGutter = 0.dp
      )
    }
}

@Composable
private fun bottomPagerButtons(model: CalendarSuggestionTrainingViewModel, state: PagerState, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
      Row(
        modifier = Modifier
          .align(Alignment.BottomStart)
          .padding(start = 24.dp, end = 24.dp, bottom = 8.dp)
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
      ) {
        // On page 0 the Back button is made fully transparent instead of removed, so it still
        // holds its place in the SpaceBetween row and Next stays at the end. Its click is ignored
        // there by the page check.
        Button(
          onClick = {
            if (state.currentPage != 0) {
              // The view model hears about the tap before the pager moves, so it receives the page
              // being left. For example, tapping on page 2 passes 2 and then jumps to page 1
              // without a swipe animation.
              scope.launch {
                model.onBackButtonTap(state.currentPage)
                state.scrollToPage(page = (state.currentPage - 1),
                    pageOffsetFraction = 0.0f
                )
              }
            }
          },
          modifier = Modifier.alpha(if (state.currentPage != 0) 1.0f else 0.0f),
          contentPadding = ButtonDefaults.ContentPadding,
          colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.onSurface
          ),
          elevation = ButtonDefaults.buttonElevation(defaultElevation = 30.dp)
        ) {
          Text(
            text = stringResource(R.string.back).uppercase(Locale.getDefault()),
            color = MaterialTheme.colorScheme.onPrimary
          )
        }
        // Page 3 is the last of the four pages, so there the button reads "done" and switches to a
        // transparent container with a 2 dp onPrimary outline.
        val nextButtonStringResId = if (state.currentPage != 3) R.string.next else R.string.done
        // onNextButtonTap runs synchronously with the page being left, and the scroll is then
        // launched. Any end-of-walkthrough handling for page 3 must therefore happen in the view
        // model, since the pager has no page after it.
        Button(
          onClick = {
            model.onNextButtonTap(state.currentPage)
            scope.launch {
              state.scrollToPage(page = (state.currentPage + 1),
                  pageOffsetFraction = 0.0f
              )
            }
          },
          colors = ButtonDefaults.buttonColors(
            containerColor = if (state.currentPage != 3) MaterialTheme.colorScheme.primary else Color.Transparent
          ),
          elevation = null,
          border = if (state.currentPage != 3) null else BorderStroke(2.dp, MaterialTheme.colorScheme.onPrimary)
        ) {
          Text(
            text = stringResource(nextButtonStringResId).uppercase(Locale.getDefault()),
            color = MaterialTheme.colorScheme.onPrimary
          )
        }
      }
    }
}

@Composable
private fun bottomInfoPager(viewModel: CalendarSuggestionTrainingViewModel, state: PagerState, modifier: Modifier) {
    val startAnimation by viewModel.startAnimationFlow.collectAsStateWithLifecycle()
    // The target is 200 dp converted to pixels and negated to move the panel up. For example, at a
    // density of 2.75 it is -550 px. The tween runs 1500 ms after a 50 ms delay, the same spec as
    // the image offset in gifPagerContainer, so both panels slide as one.
    val bottomOffset by animateIntOffsetAsState(
      targetValue = if (startAnimation) {
        IntOffset(0, -with(LocalDensity.current) { 200.dp.toPx() }.roundToInt())
      } else {
        IntOffset.Zero
      },
      animationSpec = tween(durationMillis = 1500, delayMillis = 50, easing = FastOutSlowInEasing),
      label = "bottomOffset"
    )
    // Using the lambda form of offset applies the shift at placement time, so the animation moves
    // the content without re-measuring the column.
    Box(modifier = modifier.offset { bottomOffset }, contentAlignment = Alignment.TopStart) {
      Row(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
      ) {
        // The indicator is given its own page count. It must stay equal to the four pages in
        // rememberPagerState, or the dots will not match the pages.
        HorizontalPagerIndicator(
          pagerState = state,
          pageCount = 4,
          activeColor = MaterialTheme.colorScheme.onPrimary,
          inactiveColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.38f),
          indicatorWidth = 16.dp
        )
      }
      HorizontalPager(
        state = state,
        verticalAlignment = Alignment.Top
      ) { page ->
        trainingInfoText(viewModel, page)
      }
    }
}

@Composable
private fun trainingInfoText(model: CalendarSuggestionTrainingViewModel, index: Int) {
    val lastGifAnimationEnded by model.lastGifAnimationEndedFlow.collectAsStateWithLifecycle()
    val startAnimation by model.startAnimationFlow.collectAsStateWithLifecycle()
    // Titles exist for pages 0 to 3, but summaries only for 0 to 2. Page 3 shows bullet points
    // instead, and any other index gets empty text.
    val title = when (index) {
      0 -> stringResource(R.string.planning_ideas)

      1 -> stringResource(R.string.planning_idea_list)

      2 -> stringResource(R.string.available_actions)

      3 -> stringResource(R.string.consider_this)

      else -> ""
    }
    val summary = when (index) {
      0 -> stringResource(R.string.planning_ideas_summary)

      1 -> stringResource(R.string.planning_idea_list_summary)

      2 -> stringResource(R.string.available_actions_summary)

      else -> ""
    }
    // Both bullet strings are resolved on every page, although only page 3 displays them.
    val considerThisBulletPoints = listOf(
      R.string.consider_this_bullet_point_1.toResourceString(),
      R.string.consider_this_bullet_point_2.toResourceString()
    )
    // Page 3 starts lower, at 65 dp instead of 40 dp, which leaves room for the accent bar drawn
    // above its title.
    Column(
      modifier = Modifier
        .padding(start = 40.dp, top = if (index != 3) 40.dp else 65.dp, end = 40.dp)
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      if (index == 0 || index == 1) {
        Text(
          text = title,
          color = MaterialTheme.colorScheme.onPrimary,
          fontSize = 22.sp
        )
        Text(
          text = summary,
          modifier = Modifier.padding(top = 16.dp),
          color = MaterialTheme.colorScheme.onPrimary,
          fontSize = 16.sp,
          lineHeight = 24.sp
        )
      }
      if (index == 2) {
        Text(
          text = title,
          color = MaterialTheme.colorScheme.onPrimary,
          fontSize = 22.sp
        )
        // Page 2 renders the same way as pages 0 and 1, except that its summary line height is 14
        // sp instead of 24 sp.
        Text(
          text = summary,
          modifier = Modifier.padding(top = 16.dp),
          color = MaterialTheme.colorScheme.onPrimary,
          fontSize = 16.sp,
          lineHeight = 14.sp
        )
      }
      // The page 3 content is composed only after the last GIF has ended, so before that the page
      // is blank. animateFloatAsState begins at whatever target it first sees. The fade from 0 to
      // 1 therefore plays only if startAnimation becomes true after this block first composes.
      if (lastGifAnimationEnded && index == 3) {
        val textAlphaAnimation by animateFloatAsState(
          targetValue = if (startAnimation) 1.0f else 0.0f,
          animationSpec = tween(durationMillis = 1500, delayMillis = 50, easing = FastOutSlowInEasing),
          label = "textAlphaAnimation"
        )
        // One alpha modifier is reused for the accent bar, the title and each bullet and its dot,
        // so they all fade in together. The inner Column itself is not faded.
        val alphaModifier = Modifier.alpha(textAlphaAnimation)
        Box(
          modifier = alphaModifier,
          contentAlignment = Alignment.TopStart
        ) {
          // A 60 by 4 dp primary-coloured bar is drawn above the page 3 title.
          Box(
            modifier = Modifier
              .background(MaterialTheme.colorScheme.primary, RectangleShape)
              .width(60.dp)
              .height(4.dp)
          )
        }
        Text(
          text = title,
          modifier = alphaModifier.padding(top = 8.dp),
          color = MaterialTheme.colorScheme.onPrimary,
          fontSize = 22.sp
        )
        Column(
          modifier = Modifier.padding(start = 8.dp, top = 16.dp).fillMaxWidth(),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          considerThisBulletPoints.forEach { bulletPoint ->
            Row(verticalAlignment = Alignment.Top) {
              Text(
                text = "\u2022",
                modifier = alphaModifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 16.sp,
                lineHeight = 24.sp
              )
              Text(
                text = bulletPoint,
                modifier = alphaModifier,
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 16.sp,
                lineHeight = 24.sp
              )
            }
          }
        }
      }
    }
}

@Composable
private fun gifPagerContainer(model: CalendarSuggestionTrainingViewModel, state: PagerState, modifier: Modifier) {
    val lastGifAnimationEnded by model.lastGifAnimationEndedFlow.collectAsStateWithLifecycle()
    val startAnimation by model.startAnimationFlow.collectAsStateWithLifecycle()
    // The effect restarts whenever the flag changes. Once it is true, the screen waits 250 ms and
    // then asks the view model to start the slide. If the flag flips back to false during the
    // wait, the coroutine is cancelled and startAnimation is never called.
    LaunchedEffect(lastGifAnimationEnded) {
      if (lastGifAnimationEnded) {
        delay(250L)
        model.startAnimation()
      }
    }

    // This uses the same target and timing as bottomOffset in bottomInfoPager, so the image and
    // text panels move up together by 200 dp.
    val animatedOffset by animateIntOffsetAsState(
      targetValue = if (startAnimation) {
        IntOffset(0, -with(LocalDensity.current) { 200.dp.toPx() }.roundToInt())
      } else {
        IntOffset.Zero
      },
      animationSpec = tween(durationMillis = 1500, delayMillis = 50, easing = FastOutSlowInEasing),
      label = "imageOffset"
    )
    // The Box stacks its children, so the static final frame is drawn over the pager. It stays
    // invisible with alpha 0 until the last GIF ends, then covers the animated page with its final
    // still. It is passed no listener, so the GIF loop settings are not applied to it.
    Box(modifier = modifier.offset { animatedOffset }.fillMaxSize(), contentAlignment = Alignment.TopStart) {
      gifHorizontalPager(viewModel = model, pagerState = state)
      // Static last frame, shown once the last GIF has finished playing
      pagerImage(
        imageRef = R.drawable.suggestions_training_4_static,
        imageName = "training4",
        listener = null,
        modifier = Modifier.fillMaxSize().alpha(if (lastGifAnimationEnded) 1.0f else 0.0f)
      )
    }
}

@Composable
private fun gifHorizontalPager(viewModel: CalendarSuggestionTrainingViewModel, pagerState: PagerState) {
    val movingBackGifAnimation by viewModel.movingBackGifAnimationFlow.collectAsStateWithLifecycle()
    // This is the listener for pages 0 to 2. Each resource must decode as a GifDrawable, or the
    // cast fails. Setting loopCount to 1 makes the GIF play once, and startFromFirstFrame restarts
    // it on each load. Returning false lets Glide go on to show the drawable as usual.
    val listener = object : RequestListener<Drawable> {
      override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
      }
      override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val gifDrawable = resource as GifDrawable
        gifDrawable.setLoopCount(1)
        gifDrawable.startFromFirstFrame()
        return false
      }
    }
    // The last-page listener works the same way but also registers an end callback. When the
    // single playback finishes, it reports to the view model through onLastGifAnimationEnded().
    // That is what eventually sets off the slide-up sequence.
    val listenerLastPage = object : RequestListener<Drawable> {
      override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
      }
      override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val gifDrawable = resource as GifDrawable
        gifDrawable.setLoopCount(1)
        gifDrawable.startFromFirstFrame()
        val callback = object : Animatable2Compat.AnimationCallback() {
          override fun onAnimationEnd(drawable: Drawable?) {
            viewModel.onLastGifAnimationEnded()
          }
        }
        gifDrawable.registerAnimationCallback(callback)
        return false
      }
    }
    // The fade-in used when the view model reports a backward move lasts 1000 ms.
    val animationSpec: AnimationSpec<Float> = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
    HorizontalPager(
      state = pagerState,
      verticalAlignment = Alignment.Top
    ) { index ->
      val animatable = remember { Animatable(0.1f) }
      val modifier = if (movingBackGifAnimation) {
        Modifier.fillMaxSize().alpha(animatable.value)
      } else {
        Modifier.fillMaxSize()
      }
      when (index) {
        0 -> {
          // Only the current page composes its GIF, and neighbouring pages render an empty Box. A
          // GIF is therefore loaded and started from its first frame only when its page becomes
          // current, and the adjacent page is blank during a swipe.
          if (pagerState.currentPage == 0) {
            if (movingBackGifAnimation) {
              LaunchedEffect(Unit) {
                animatable.animateTo(1.0f, animationSpec)
              }
            }
            pagerImage(
              imageRef = R.drawable.suggestions_training_1,
              imageName = "training1",
              listener = listener,
              modifier = modifier
            )
          } else {
            Box(Modifier.fillMaxSize())
          }
        }

        1 -> {
          if (pagerState.currentPage == 1) {
            if (movingBackGifAnimation) {
              LaunchedEffect(Unit) {
                animatable.animateTo(1.0f, animationSpec)
              }
            }
            pagerImage(
              imageRef = R.drawable.suggestions_training_2,
              imageName = "training2",
              listener = listener,
              modifier = modifier
            )
          } else {
            Box(Modifier.fillMaxSize())
          }
        }

        2 -> {
          if (pagerState.currentPage == 2) {
            if (movingBackGifAnimation) {
              LaunchedEffect(Unit) {
                animatable.animateTo(1.0f, animationSpec)
              }
            }
            pagerImage(
              imageRef = R.drawable.suggestions_training_3,
              imageName = "training3",
              listener = listener,
              modifier = modifier
            )
          } else {
            Box(Modifier.fillMaxSize())
          }
        }

        // The last page has no fade-in branch. With movingBackGifAnimation true it is drawn at the
        // remembered alpha of 0.1, because nothing animates it to 1.0.
        3 -> {
          if (pagerState.currentPage == 3) {
            pagerImage(
              imageRef = R.drawable.suggestions_training_4,
              imageName = "training4",
              listener = listenerLastPage,
              modifier = modifier
            )
          } else {
            Box(Modifier.fillMaxSize())
          }
        }

        else -> Unit
      }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun pagerImage(imageRef: Any, imageName: String, listener: RequestListener<Drawable>?, modifier: Modifier) {
    // Glide loads the resource with ContentScale.Fit and shows a surface-coloured placeholder
    // until it is ready. The listener passed in is attached to every request, and imageName serves
    // as the accessibility description.
    GlideImage(
      model = imageRef,
      contentDescription = imageName,
      modifier = modifier,
      contentScale = ContentScale.Fit,
      loading = placeholder(ColorPainter(MaterialTheme.colorScheme.surface)),
      requestBuilderTransform = { requestBuilder ->
        requestBuilder.addListener(listener)
      }
    )
}
