/*
 * Immutable value holding three notification booleans, with equals, hashCode and toString all
 * built from the three fields.
 */
package notice;

public final class Notice {
    public final boolean appUpgradeable;

    public final boolean hardwareUpgradeable;

    public final boolean friendMsgUnread;

    public Notice(boolean appUpgradeable, boolean hardwareUpgradeable, boolean friendMsgUnread) {
        this.appUpgradeable = appUpgradeable;
        this.hardwareUpgradeable = hardwareUpgradeable;
        this.friendMsgUnread = friendMsgUnread;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof Notice)) {
            return false;
        }
        Notice that = (Notice) o;
        if (appUpgradeable != that.appUpgradeable) {
            return false;
        }
        if (hardwareUpgradeable != that.hardwareUpgradeable) {
            return false;
        }
        if (friendMsgUnread != that.friendMsgUnread) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 at weights 961, 31 and 1, so all eight combinations get different
        // hashes; all three true gives 993.
        int result = appUpgradeable ? 1 : 0;
        result = 31 * result + (hardwareUpgradeable ? 1 : 0);
        result = 31 * result + (friendMsgUnread ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints, for example, Notice(appUpgradeable=true, hardwareUpgradeable=false,
        // friendMsgUnread=false).
        sb.append("Notice(appUpgradeable=").append(appUpgradeable)
                .append(", hardwareUpgradeable=").append(hardwareUpgradeable)
                .append(", friendMsgUnread=").append(friendMsgUnread).append(")");
        return sb.toString();
    }
}
