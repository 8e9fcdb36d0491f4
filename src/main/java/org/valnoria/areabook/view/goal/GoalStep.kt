/*
 * Steps of the goal editor. Values travel between screens as Serializable Intent extras.
 */
package org.valnoria.areabook.view.goal

enum class GoalStep { ReviewProgress, Goals, Plans, Act }
