// Stand-in for Realtek's audioconnect SDK com.realsil.sdk.audioconnect.localplayback.entity.SongInfo (vendor SDK, not published): one song stored on the device.
package com.realsil.sdk.audioconnect.localplayback.entity;

import java.nio.charset.StandardCharsets;

public class SongInfo {

    public final int songIndexInFileList;
    public final byte[] songNameBuffer;
    public final String songName;

    public SongInfo(int songIndexInFileList, byte[] songNameBuffer) {
        this.songIndexInFileList = songIndexInFileList;
        this.songNameBuffer = songNameBuffer == null ? new byte[0] : songNameBuffer;
        this.songName = decodeName(this.songNameBuffer);
    }

    /** Names are stored as UTF-16LE, ended by a zero character. */
    private static String decodeName(byte[] buffer) {
        int end = 0;
        while (end + 1 < buffer.length && (buffer[end] != 0 || buffer[end + 1] != 0)) end += 2;
        return new String(buffer, 0, end, StandardCharsets.UTF_16LE);
    }

    public int getSongIndexInFileList() {
        return songIndexInFileList;
    }

    public byte[] getSongNameBuffer() {
        return songNameBuffer;
    }

    public String getSongName() {
        return songName;
    }
}
