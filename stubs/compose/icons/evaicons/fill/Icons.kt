// Stand-in for the Compose Icons EvaIcons set (br.com.devsrsouza.compose.icons:eva-icons): the filled
// icons the code draws, handing on to the same shapes in Compose's material icons.
package compose.icons.evaicons.fill

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.ui.graphics.vector.ImageVector
import compose.icons.evaicons.FillGroup

val FillGroup.ArrowBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack

val FillGroup.Done: ImageVector get() = Icons.Filled.Done
