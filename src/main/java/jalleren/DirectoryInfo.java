/*
 * Pairs a directory string that may be null with a required list of audios, and compares and
 * hashes by both.
 */
package jalleren;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryInfo {
    public final String directory;
    public final ArrayList audios;

    public DirectoryInfo(String directory, ArrayList audios) {
        // A null list throws NullPointerException here; directory is not checked and may be null.
        Intrinsics.checkNotNullParameter(audios, "audios");
        this.directory = directory;
        // The caller's list is stored, not copied, so changing that list later changes this
        // object's equals and hashCode.
        this.audios = audios;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DirectoryInfo) {
                DirectoryInfo directoryInfo = (DirectoryInfo) other;
                String str = directoryInfo.directory;
                if (Intrinsics.areEqual(this.directory, str) && Intrinsics.areEqual(this.audios, directoryInfo.audios)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.directory;
        // A null directory counts as 0, so a null directory with an empty list hashes to 0·31 + 1
        // = 1.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.audios.hashCode();
    }

    @Override
    public final String toString() {
        return "DirectoryInfo(directory=" + this.directory + ", audios=" + this.audios + ")";
    }
}
