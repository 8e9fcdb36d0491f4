/*
 * Renders the action buttons for one person in a top-start Column and a FlowRow, with WhatsApp
 * enabled for everyone, an anonymous listener with no members and 24dp icons.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import org.valnoria.areabook.core.ui.ContactTypeListener
import org.valnoria.areabook.database.entities.Person

internal class ActionButtonsPreviewContent(
    private val person: Person,
) {

    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FlowRow {
                // with supplies the ActionButtonsContent instance, while FlowRow's lambda supplies
                // the FlowRowScope receiver that Content needs.
                with(ActionButtonsContent(person, true, object: ContactTypeListener {
                }, 24.dp)) { Content() }
            }
        }
    }
}
