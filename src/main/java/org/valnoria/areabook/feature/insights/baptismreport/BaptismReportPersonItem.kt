/*
 * Renders one person from a baptism report as an item in ExpandableView. The content slot shows
 * the person's name and a summary of their furthest milestone. The expandedContent slot shows a
 * progress button and label/value detail rows. The public composable passes the click callback
 * down to the private expanded composable, so the button hands the same person back to the caller.
 * Each detail row appears only when its data is present or the person's baptism state calls for
 * it.
 */
package org.valnoria.areabook.feature.insights.baptismreport

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.preferNull
import org.valnoria.areabook.core.ui.common.ExpandableView
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.feature.insights.R

@Composable
fun BaptismReportPersonItem(
    person: BaptismReportPerson,
    onViewProgressClicked: (BaptismReportPerson) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The start gutter padding goes on the Row around ExpandableView, so any modifier from the
    // caller applies to the whole item.
    Column(modifier = modifier) {
        Row(
            Modifier.padding(start = sideGutter)
        ) {
            ExpandableView(
                content = {
                    BaptismReportPersonContent(person = person)
                },
                expandedContent = {
                    Column {
                        BaptismReportPersonExpandedContent(person = person, onViewProgressClicked = onViewProgressClicked)
                    }
                },
            )
        }
    }
}

@Composable
private fun BaptismReportPersonContent(person: BaptismReportPerson) {
    Column(modifier = Modifier.padding(top = 9.dp, bottom = 5.dp)) {
        Text(text = person.getFullName())
        // The sub-heading uses the confirmation date if the person is baptized and confirmed, the
        // baptism date if baptized only, and the last scheduled goal date otherwise. For example,
        // a baptism date with no confirmation date selects baptized_with_date.
        val graySubHeading = if (person.baptismDate != null) {
            if (person.confirmationDate != null) {
                stringResource(R.string.confirmed_with_date, person.confirmationDate!!.formatMedium())
            } else {
                stringResource(R.string.baptized_with_date, person.baptismDate!!.formatMedium())
            }
        } else {
            // This branch requires lastBaptismGoalDate to be set whenever baptismDate is null;
            // otherwise the !! throws.
            stringResource(R.string.scheduled_baptism_date, person.lastBaptismGoalDate!!.formatMedium())
        }
        Text(text = graySubHeading, style = MaterialTheme.typography.bodyMedium)
        // The note appears only for people whose status counts as member but whose
        // baptismFormStatus is null.
        if (person.baptismFormStatus == null && person.getStatus().isMember) {
            Text(
                text = stringResource(R.string.membership_record_created_without_baptism_form),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
private fun BaptismReportPersonExpandedContent(
    person: BaptismReportPerson,
    onViewProgressClicked: (BaptismReportPerson) -> Unit,
) {
    // Clicking passes this row's person back through the callback.
    TextButton(
        onClick = { onViewProgressClicked(person) },
        modifier = Modifier.padding(start = 4.dp),
    ) {
        Text(
            text = stringResource(R.string.view_progress),
            style = MaterialTheme.typography.bodyMedium.copy(textDecoration = TextDecoration.Underline)
        )
    }

    // For baptized people, the last scheduled goal date is shown as a detail row. For unbaptized
    // people, the sub-heading already shows that date, so only the count of earlier goal dates
    // appears. For example, 3 goal dates shows 2, and 1 goal date shows nothing.
    if (person.baptismDate != null) {
        person.lastBaptismGoalDate?.formatMedium()?.let {
            LabelValueItem(
                label = stringResource(R.string.scheduled_baptism),
                value = it,
            )
        }
    } else {
        if (person.numBaptismGoalDates > 1) {
            LabelValueItem(
                label = stringResource(R.string.past_scheduled_baptism_dates),
                value = (person.numBaptismGoalDates - 1).toString(),
            )
        }
    }

    // Baptism and confirmation dates each get a row only when set, in the same medium format as
    // the sub-heading.
    person.baptismDate?.formatMedium()?.let {
        LabelValueItem(
            label = stringResource(R.string.baptized_date),
            value = it,
        )
    }
    person.confirmationDate?.formatMedium()?.let {
        LabelValueItem(
            label = stringResource(R.string.confirmed_date),
            value = it,
        )
    }
    // The form status row appears only for baptized people.
    if (person.baptismDate != null) {
        LabelValueItem(
            label = stringResource(R.string.baptism_form_status),
            value = person.baptismFormStatus.displayName
        )
    }
    // The clerk comment row appears only when preferNull returns a value for the comments.
    person.baptismFormStatusComments?.preferNull()?.let {
        LabelValueItem(
            label = stringResource(R.string.clerk_comment),
            value = it,
        )
    }
    // The unit, teaching area, district and zone rows follow in that order. Each appears only when
    // its name is non-null.
    person.unitName?.let {
        LabelValueItem(
            label = stringResource(R.string.unit_name),
            value = it,
        )
    }
    person.prosAreaName?.let {
        LabelValueItem(
            label = stringResource(R.string.teaching_area),
            value = it,
        )
    }

    person.districtName?.let {
        LabelValueItem(
            label = stringResource(R.string.district),
            value = it,
        )
    }

    person.zoneName?.let {
        LabelValueItem(
            label = stringResource(R.string.zone),
            value = it,
        )
    }

}
