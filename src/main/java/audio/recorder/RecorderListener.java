/*
 * Callbacks a recorder client implements for start, stop, completion, error, saved-file and volume
 * events.
 */
package audio.recorder;

public interface RecorderListener {
    void onFileSaved(String path);
    void onRecordComplete();
    void onRecordError();
    void onRecordStart();
    void onRecordStop();
    void onVolumeChanged(short s);
}
