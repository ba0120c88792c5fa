/*
 * Immutable pair of a Friend and its UserInfo, so both travel as one value; neither field is
 * checked for null.
 */
package app.friend;

import com.pritezo.melritec.pro.model.config.UserInfo;
import com.pritezo.melritec.pro.model.friend.Friend;

public final class FriendWithUserInfo {
    public final Friend friend;
    public final UserInfo userInfo;

    public FriendWithUserInfo(Friend friend, UserInfo userInfo) {
        this.friend = friend;
        this.userInfo = userInfo;
    }
}
