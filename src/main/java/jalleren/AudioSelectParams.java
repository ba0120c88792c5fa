/*
 * Immutable pair of audio and directory lists with value equality, so two instances built from
 * equal lists compare equal and hash alike.
 */
package jalleren;

import java.util.List;

public final class AudioSelectParams {
    public final Object audios;
    public final Object directories;

    public AudioSelectParams(List audios, List directories) {
        this.audios = audios;
        this.directories = directories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AudioSelectParams)) return false;
            AudioSelectParams params = (AudioSelectParams) obj;
            if (!this.audios.equals(params.audios)) return false;
            if (!this.directories.equals(params.directories)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as audios*31 + directories, so hashes 1 and 2 give 33; equal
        // instances share a hash because equals compares the same two fields.
        int i = this.audios.hashCode() * 31;
        i += this.directories.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return "AudioSelectParams(audios=" + this.audios + ", directories=" + this.directories + ")";
    }
}
