/*
 * Immutable value holding a game type, skin number, byte flag and space size, with equals and
 * hashCode that compare all four fields, so two instances with the same values count as equal in
 * sets and map keys.
 */
package app.gamespace;

public final class GameSpaceInfo {

    public final int gameType;

    public final int skinNum;

    public final byte binFlag;

    public final int spaceSize;

    /**
     * The parameter order puts binFlag first, unlike the field order, so callers must pass the
     * byte flag before the three ints.
     */
    public GameSpaceInfo(byte binFlag, int gameType, int skinNum, int spaceSize) {
        this.gameType = gameType;
        this.skinNum = skinNum;
        this.binFlag = binFlag;
        this.spaceSize = spaceSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameSpaceInfo)) return false;

        GameSpaceInfo gamespace = (GameSpaceInfo) o;

        if (gameType != gamespace.gameType) return false;
        if (skinNum != gamespace.skinNum) return false;
        if (binFlag != gamespace.binFlag) return false;
        return spaceSize == gamespace.spaceSize;
    }

    @Override
    public int hashCode() {
        int result = gameType;
        result = 31 * result + skinNum;
        // The byte is sign-extended to int here, so a negative flag lowers the hash instead of
        // adding 128 to 255.
        result = 31 * result + binFlag;
        result = 31 * result + spaceSize;
        return result;
    }

    @Override
    public String toString() {
        return "FcGameSpace("
                + "gameType=" + gameType
                + ", skinNum=" + skinNum
                + ", binFlag=" + binFlag
                + ", spaceSize=" + spaceSize
                + ')';
    }
}
