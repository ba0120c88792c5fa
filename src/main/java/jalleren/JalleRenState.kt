package jalleren

import x5.F_2
import x5.a_2
import x5.u_2

/**
 * Both async fields start from F_2 until a load or delete sets them.
 */
data class JalleRenState(
    val asyncParams: a_2<JalleRenParams?> = F_2,
    val asyncDeleteSong: a_2<Unit> = F_2
) : u_2
