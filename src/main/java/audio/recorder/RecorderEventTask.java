/*
 * Runnable that turns a recorder event code into log lines and listener callbacks through the
 * recorder's dispatcher, whose payload is an ErrorResult holding a RecorderListener. Code 0
 * reports a start, 2 an error and 3 a stop. Code 1 has no visible effect. Any other value,
 * including the 4 set by the String constructor, reports an error while saving the recording file.
 * When the recorder has no dispatcher, every branch is skipped except the debug log in code 0.
 */
package audio.recorder;

import app.result.ErrorResult;

import app.util.TaggedDispatcher;

import android.util.Log;

public final class RecorderEventTask implements Runnable {
    public final int kind;
    public final Recorder recorder;

    /**
     * kind picks the branch in run, and any value outside 0 to 3 falls to the save-error branch.
     */
    public RecorderEventTask(Recorder recorder, int i) {
        this.kind = i;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TaggedDispatcher taggedDispatcher = this.recorder.dispatcher;
                if (taggedDispatcher != null) {
                    Log.i("AudioRecorder", "开始录制");
                    ((RecorderListener) ((ErrorResult) taggedDispatcher.payload).listener).onRecordStart();
                }
                // This debug line is written even when no dispatcher is set, unlike the rest of
                // the branches.
                Log.d("IdealRecorder", "onRecorderStart");
                break;
            case 1:
                TaggedDispatcher taggedDispatcher2 = this.recorder.dispatcher;
                if (taggedDispatcher2 != null) {
                    taggedDispatcher2.getClass();
                }
                break;
            case 2:
                TaggedDispatcher taggedDispatcher3 = this.recorder.dispatcher;
                if (taggedDispatcher3 != null) {
                    Log.e("AudioRecorder", "录制出错");
                    ((RecorderListener) ((ErrorResult) taggedDispatcher3.payload).listener).onRecordError();
                }
                break;
            case 3:
                Recorder recorder = this.recorder;
                TaggedDispatcher taggedDispatcher4 = recorder.dispatcher;
                if (taggedDispatcher4 != null) {
                    recorder.buffer.toByteArray();
                    taggedDispatcher4.getClass();
                    recorder.dispatcher.getClass();
                    Log.i("AudioRecorder", "录制停止");
                }
                break;
            default:
                TaggedDispatcher taggedDispatcher5 = this.recorder.dispatcher;
                if (taggedDispatcher5 != null) {
                    taggedDispatcher5.getClass();
                    Log.e("AudioRecorder", "保存录音文件出错");
                }
                break;
        }
    }

    /**
     * The middle argument is ignored and only kind selects the branch, so (r, 7, 3) runs the stop
     * branch.
     */
    public RecorderEventTask(Recorder recorder, int variant, int kind) {
        this.kind = kind;
        this.recorder = recorder;
    }

    // Always posts the save-error event; the text itself is not used.
    public RecorderEventTask(Recorder recorder, String message) {
        this.kind = 4;
        this.recorder = recorder;
    }
}
