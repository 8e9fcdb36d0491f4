/*
 * Builds the Compose UI for the tracking-progress screen, which shows different content for an
 * investigator than for anyone else, as chosen by `viewModel.personStatus.isInvestigator`.
 * `TrackingProgressScreen` hands a title slot and a content slot to `AppChildDrawerScaffold`, and
 * both slots read the same view model. The content slot shows `DialogHandler` and a scrolling
 * column. That column holds `ProgressSection` and, while the `NEW_WEEKLY_PLANNING` feature is off,
 * a divider and `LegendSection`. Icon and label colors come from `getStatusColor()` on
 * `CommitmentStatus` values and from `getColor()` on `TaughtLevel` values rather than from literal
 * colors, so each legend entry's tint follows those mappings.
 */
package org.valnoria.areabook.feature.teachingrecord.trackingprogress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.commitment.getStatusColor
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.principle.getColor
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.teachingrecord.R

/**
 * Entry composable for the screen. It ties the screen to `NavigationScreen.TRACKING_PROGRESS` and
 * passes the title and content as lambdas, so the scaffold decides where and when they are
 * composed; every slot gets the same `viewModel` instance.
 */
@Composable
fun TrackingProgressScreen(
    viewModel: TrackingProgressViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        screen = NavigationScreen.TRACKING_PROGRESS,
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screenContent = { ScreenContent(viewModel) },
        title = { TitleContent(viewModel) },
    )
}

/**
 * Picks the toolbar title from the investigator flag: `true` gives `progress_summary`, `false`
 * gives `covenant_path`. `ProgressSection` reads the same flag, so the title and the section
 * header switch together.
 */
@Composable
private fun TitleContent(viewModel: TrackingProgressViewModel) {
    Text(
        text =
            stringResource(
                if (viewModel.personStatus.isInvestigator) {
                    R.string.progress_summary
                } else {
                    R.string.covenant_path
                },
            ),
    )
}

/**
 * `DialogHandler` is composed before the column and outside the scroll container, so it does not
 * scroll with the page content.
 */
@Composable
private fun ScreenContent(viewModel: TrackingProgressViewModel) {
    DialogHandler(viewModel = viewModel)

    // `rememberScrollState()` keeps the scroll offset across recompositions; the 16dp bottom
    // padding sits inside the scrollable area.
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProgressSection(viewModel)

        // The divider is inside the flag check together with the legend, so turning
        // `NEW_WEEKLY_PLANNING` on leaves no trailing divider under the progress section.
        if (!Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
            AbpSpacerDivider()
            LegendSection()
        }
    }
}

/**
 * Reads the investigator flag once and uses it for both the header text and the body.
 * Investigators get the icon diagram from `InvestigatorProgressInfo`; everyone else gets a
 * formatted HTML training paragraph.
 */
@Composable
fun ProgressSection(viewModel: TrackingProgressViewModel) {
    val investigator = viewModel.personStatus.isInvestigator
    SectionHeader(stringResource(if (investigator) R.string.tracking_progress else R.string.my_covenant_path))

    if (investigator) {
        InvestigatorProgressInfo()
    } else {
        // `AnnotatedString.fromHtml` turns the HTML string resource into styled text. Any links in
        // it are drawn in the theme's primary color with an underline through `TextLinkStyles`,
        // and the gutters match the rest of the screen.
        Text(
            text =
                AnnotatedString.fromHtml(
                    htmlString = stringResource(R.string.new_members_progress_record_training_body_html),
                    linkStyles =
                        TextLinkStyles(
                            style =
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    textDecoration = TextDecoration.Underline,
                                ),
                        ),
                ),
            modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 24.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Draws a diagram in which required commitments plus standard principles lead to the caption
 * below. The top row has the keeping and invited icons joined by a plus, a second plus, and the
 * taught icon. It emits two sibling rows straight into the caller's column rather than wrapping
 * them in one container.
 */
@Composable
fun InvestigatorProgressInfo() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = sideGutter, vertical = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // `IntrinsicSize.Min` makes the column only as wide as its narrowest intrinsic need, which
        // here is the icon row. The caption under it then wraps to that width, and the full-width
        // divider spans just the icons.
        Column(
            modifier = Modifier.width(IntrinsicSize.Min),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_lds_checkmark_circle_selected_filled_24dp),
                    contentDescription = null,
                    tint = CommitmentStatus.KEEPING.getStatusColor(),
                )
                Icon(
                    painter = painterResource(R.drawable.ic_icons_add_small),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    tint = MaterialTheme.colorScheme.onBackground,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_circle_half_filled_24dp),
                    contentDescription = null,
                    tint = CommitmentStatus.INVITED.getStatusColor(),
                )
            }
            // The first divider fills the column width 16dp below the icons. The second is
            // confined to a 2dp by 8dp box and centered by the column's horizontal alignment,
            // which draws a short tick under the middle of the line.
            HorizontalDivider(modifier = Modifier.padding(top = 16.dp))
            HorizontalDivider(modifier = Modifier.width(2.dp).height(8.dp))
            Text(
                text = stringResource(R.string.required_commitments),
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // The plus between the two groups has 16dp horizontal padding, while the plus inside the
        // commitments group uses 20dp.
        Icon(
            painter = painterResource(R.drawable.ic_icons_add_small),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 16.dp),
            tint = MaterialTheme.colorScheme.onBackground,
        )
        // Mirrors the first column's structure: divider, tick and caption with the same paddings.
        // Because the outer row aligns to the top, the lines and captions of both groups sit at
        // the same height when the icon heights match.
        Column(
            modifier = Modifier.width(IntrinsicSize.Min),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_lds_checkmark_circle_selected_filled_24dp),
                contentDescription = null,
                tint = TaughtLevel.TAUGHT.getColor(),
            )
            HorizontalDivider(modifier = Modifier.padding(top = 16.dp))
            HorizontalDivider(modifier = Modifier.width(2.dp).height(8.dp))
            Text(
                text = stringResource(R.string.standard_principles),
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
    // The 56dp side padding narrows this caption compared with the diagram above, so longer
    // translations wrap toward the center.
    Row(
        modifier = Modifier.padding(start = 56.dp, end = 56.dp, bottom = 24.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.indicate_progress_to_baptism_interview),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * Shows a legend with a commitments heading, a row of three entries and a row of two, then a
 * principles heading with three entries, then a temple progression row and its caption. Each entry
 * is an icon over a label, and most labels are tinted with the same color as their icon.
 */
@Composable
fun LegendSection() {
    SectionHeader(stringResource(R.string.legend))
    Text(text = stringResource(R.string.commitments), modifier = Modifier.padding(horizontal = sideGutter), style = MaterialTheme.typography.titleSmall)
    // `SpaceAround` puts equal space on both sides of each column, so with three entries the outer
    // gaps are half the inner ones.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_lds_checkmark_circle_unselected_24dp),
                contentDescription = null,
                tint = CommitmentStatus.NOT_INVITED.getStatusColor(),
            )
            // Unlike the other commitment labels, this one uses `onSurface` instead of its status
            // color.
            Text(
                text = stringResource(R.string.not_invited),
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall,
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_circle_half_filled_24dp),
                contentDescription = null,
                tint = CommitmentStatus.INVITED.getStatusColor(),
            )
            Text(
                text = stringResource(R.string.invited),
                modifier = Modifier.padding(top = 8.dp),
                color = CommitmentStatus.INVITED.getStatusColor(),
                style = MaterialTheme.typography.titleSmall,
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_lds_checkmark_circle_selected_filled_24dp),
                contentDescription = null,
                tint = CommitmentStatus.KEEPING.getStatusColor(),
            )
            Text(
                text = stringResource(R.string.keeping),
                modifier = Modifier.padding(top = 8.dp),
                color = CommitmentStatus.KEEPING.getStatusColor(),
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
    // This second row holds only two entries, so `SpaceAround` spreads them wider than the three
    // above. The 20dp top padding separates it from the first row, and the 24dp bottom padding
    // comes before the principles heading.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_cancel_circle_filled_24dp),
                contentDescription = null,
                tint = CommitmentStatus.NOT_KEEPING.getStatusColor(),
            )
            Text(
                text = stringResource(R.string.not_keeping),
                modifier = Modifier.padding(top = 8.dp),
                color = CommitmentStatus.NOT_KEEPING.getStatusColor(),
                style = MaterialTheme.typography.titleSmall,
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_circle_24dp),
                contentDescription = null,
                tint = CommitmentStatus.NO_FOLLOW_UP_NEEDED.getStatusColor(),
            )
            Text(
                text = stringResource(R.string.no_follow_up_needed),
                modifier = Modifier.padding(top = 8.dp),
                color = CommitmentStatus.NO_FOLLOW_UP_NEEDED.getStatusColor(),
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
    Text(text = stringResource(R.string.principles), modifier = Modifier.padding(horizontal = sideGutter), style = MaterialTheme.typography.titleSmall)
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null taught level gives the "not taught" color
            Icon(
                painter = painterResource(R.drawable.ic_lds_checkmark_circle_unselected_24dp),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 16.dp),
                tint = (null as TaughtLevel?).getColor(),
            )
            // This label has no explicit color, so it falls back to the theme's default text color
            // instead of the not-taught tint.
            Text(
                text = stringResource(R.string.not_taught),
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.titleSmall,
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_circle_half_filled_24dp),
                contentDescription = null,
                tint = TaughtLevel.REVISIT.getColor(),
            )
            Text(
                text = stringResource(R.string.revisit),
                modifier = Modifier.padding(top = 8.dp),
                color = TaughtLevel.REVISIT.getColor(),
                style = MaterialTheme.typography.titleSmall,
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_lds_checkmark_circle_selected_filled_24dp),
                contentDescription = null,
                tint = TaughtLevel.TAUGHT.getColor(),
            )
            Text(
                text = stringResource(R.string.taught),
                modifier = Modifier.padding(top = 8.dp),
                color = TaughtLevel.TAUGHT.getColor(),
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
    // Outlined temple, forward arrow and filled temple, centered vertically so the smaller arrow
    // lines up with the middle of the temple images.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(R.drawable.ic_temple), contentDescription = null)
        Image(painter = painterResource(R.drawable.ic_lds_action_forward_arrow_24dp), contentDescription = null, modifier = Modifier.padding(horizontal = 16.dp))
        Image(painter = painterResource(R.drawable.ic_temple_filled), contentDescription = null)
    }
    // The 48dp bottom padding adds to the 16dp padding on the parent scroll column and ends the
    // scrolled content.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 56.dp, top = 16.dp, end = 56.dp, bottom = 48.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.prepared_or_participated_in_baptisms_ancestors),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
