/*
 * Draws one custom group as a Compose row inside a RecyclerView item and sends its two gestures
 * outward. The holder's bind sets the Compose content. A tap on the text goes to the listener with
 * the group's id. A press on the handle goes to the shared ItemTouchHelper, which then runs the
 * drag.
 */
package org.valnoria.areabook.feature.home

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.database.entities.CustomGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class CustomGroupViewHolder(
    private val view: ComposeView,
    val customGroupListener: CustomGroupListener,
    val itemTouchHelper: ItemTouchHelper
) : RecyclerView.ViewHolder(view) {
    /**
     * RecyclerView calls this again on each rebind, and setContent replaces the previous
     * composition, so both lambdas capture the group that was bound last.
     */
    fun bind(customGroup: CustomGroup) {
        view.setContent {
            // The row passes a group to the click lambda, but the lambda ignores it and reports
            // the id captured at bind time.
            CustomGroupRow(
                group = customGroup,
                onCustomGroupClicked = { customGroupListener.onCustomGroupClicked(customGroup.id) },
                dragHandlePressed = { itemTouchHelper.startDrag(this@CustomGroupViewHolder) }
            )
        }
    }
}

/**
 * A stateless row with a drag handle on the left and the group name filling the rest of the width.
 */
@Composable
internal fun CustomGroupRow(
    group: CustomGroup,
    onCustomGroupClicked: (CustomGroup) -> Unit,
    dragHandlePressed: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this handle can start a drag, because the adapter turns off long-press dragging.
        Image(
            painter = painterResource(id = R.drawable.ic_lds_drag_handle_24dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
            contentDescription = null,
            modifier = Modifier
                .pointerInput(Unit) {
                    // Pressing the handle starts the drag right away
                    detectTapGestures(
                        onPress = {
                            dragHandlePressed()
                        }
                    )
                }
                .padding(start = 24.dp, end = 24.dp, top = 10.dp, bottom = 10.dp)
        )
        // Only this column is clickable, so presses on the handle never report a group click.
        Column(
            modifier = Modifier
                .clickable {
                    onCustomGroupClicked(group)
                }
                .fillMaxWidth()
                .padding(end = 16.dp, top = 10.dp, bottom = 10.dp)
        ) {
            // The name must be non-null here, or composing the row throws.
            Text(group.name!!)
        }
    }
}
