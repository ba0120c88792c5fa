/*
 * Returns a copy of friends in which only the first entry matching userId gets mark = remark. With
 * no match, the copy equals the input.
 */
package app.friend

import com.pritezo.melritec.pro.model.friend.Friend

class FriendRemarkUpdate(private val friends: List<Friend>, private val userId: Long, private val remark: String) {
    operator fun invoke(): List<Friend> {
        val clone = friends.toMutableList()
        for (i in clone.indices) {
            val entity = clone[i]
            if (entity.userId == userId) {
                clone[i] = entity.copy(mark = remark)
                break
            }
        }
        return clone
    }
}
