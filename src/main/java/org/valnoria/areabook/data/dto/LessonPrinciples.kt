/*
 * Pairs a lesson name with a replaceable list of principle info. Java serialization needs the
 * list's elements to be Serializable too.
 */
package org.valnoria.areabook.data.dto

import java.io.Serializable
import java.util.ArrayList

class LessonPrinciples(val lessonName: String, var principleInfoList: ArrayList<PrincipleInfo>): Serializable {
}
