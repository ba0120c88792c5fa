/*
 * Immutable state holding two a_2 task fields that default to F_2, plus image strings.
 */
package app.aigc.edit

import x5.F_2
import x5.a_2
import x5.u_2

data class AigcResultState(
    val asyncTask: a_2<*> = F_2,
    val asyncSave: a_2<*> = F_2,
    val images: List<String> = emptyList(),
) : u_2
