// Stand-in for the Compose Icons EvaIcons set (br.com.devsrsouza.compose.icons:eva-icons), which no
// registry here serves: the root the icon groups hang on.
package compose.icons

object EvaIcons
