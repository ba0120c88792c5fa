/*
 * Mutable holder whose public fields are filled in one by one. toString leaves out frameData and
 * callback, so a logged packet shows neither the raw bytes nor the callback object.
 */
package app.device;

/**
 * An HTTP request that the watch sends over Bluetooth for the phone to run (ChecksumUtil builds it
 * from the frame: method code, zero-terminated URL, and for downloads the file URL).
 */
public final class MessagePacket {
    /** The received frame with its 0x43 ('C') type byte in front. */
    public byte[] frameData;
    public String url;
    /** GET, POST ..., FILEDOWNLOAD, or JS_* for requests that go through the web view. */
    public String method;
    /**
     * The numeric form of method, as the frame carries it.
     */
    public int methodCode;
    /** Download requests only: the last path segment of fileUrl. */
    public String fileName;
    /**
     * The full address of the file to download; fileName is taken from its last segment.
     */
    public String fileUrl;
    /** Id of the message that carried the request, used for the reply. */
    public int msgId;
    /** Where the result goes; a parsed web view result takes the one of the pending request. */
    public Object callback;

    @Override
    public String toString() {
        return "MessagePacket{url='" + this.url + "', method='" + this.method + "', methodCode=" + this.methodCode
                + ", fileName='" + this.fileName + "', fileUrl='" + this.fileUrl + "', msgId=" + this.msgId + "}";
    }
}
