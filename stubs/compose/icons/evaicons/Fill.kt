// Stand-in for the Compose Icons EvaIcons set (br.com.devsrsouza.compose.icons:eva-icons): its "Fill"
// group.
package compose.icons.evaicons

import compose.icons.EvaIcons

object FillGroup

val EvaIcons.Fill: FillGroup get() = FillGroup
