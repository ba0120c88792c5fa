/*
 * Immutable push-progress snapshot of size, index, progress and a fail flag, compared and hashed
 * by all four values.
 */
package app.album;

public final class AlbumPushState2 {
    public final int size;
    public final int index;
    public final int progress;
    public final boolean fail;

    public AlbumPushState2(int size, int index, int progress, boolean fail) {
        this.size = size;
        this.index = index;
        this.progress = progress;
        this.fail = fail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumPushState2)) {
            return false;
        }
        AlbumPushState2 albumPushState2 = (AlbumPushState2) obj;
        return this.size == albumPushState2.size && this.index == albumPushState2.index && this.progress == albumPushState2.progress && this.fail == albumPushState2.fail;
    }

    @Override
    public int hashCode() {
        // Example: size 1, index 2, progress 3, fail true gives ((1*31+2)*31+3)*31+1 = 31807.
        return (((((this.size * 31) + this.index) * 31) + this.progress) * 31) + (this.fail ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PushAlbum(size=");
        sb.append(this.size);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", mFail=");
        sb.append(this.fail);
        sb.append(")");
        return sb.toString();
    }
}
