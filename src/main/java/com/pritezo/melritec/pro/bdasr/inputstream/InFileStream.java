/*
 * Keeps one static pipe and hands out its reading end as an InputStream. initPipedStream closes
 * any earlier pipe and creates a new one, createInputStream returns the current reader, and
 * release closes both ends and clears the field. Before initPipedStream has run, or after release,
 * createInputStream logs an error and returns null.
 */
package com.pritezo.melritec.pro.bdasr.inputstream;

import androidx.annotation.Keep;

import java.io.InputStream;
import java.io.PipedInputStream;

import app.pipe.BytePipe;

import timber.log.Timber;
import timber.log.Timber;

@Keep
public final class InFileStream {

    public final static InFileStream INSTANCE = new InFileStream();

    private final static String TAG = "#" + InFileStream.class.getName() + ".createInputStream()";

    private static BytePipe inPipedStream = null;

    private InFileStream() {
    }

    /**
     * Returns the reading end of the current pipe, or logs and returns null when there is none.
     */
    public static final InputStream createInputStream() {
        // A missing pipe or a missing reading end is turned into an exception so it is logged
        // through the same catch as any other failure.
        try {
            BytePipe pipe = INSTANCE.getInPipedStream();
            if(pipe != null){
                PipedInputStream pipedInputStream = pipe.input;
                if(pipedInputStream != null){
                    return pipedInputStream;
                }
            }
            throw new Exception("pipedInputStream is null");
        } catch (Exception e) {
            Timber.Forest log = Timber.Forest;
            log.tag(TAG);
            log.e(e);
        }
        return null;
    }


    public final BytePipe getInPipedStream(){
        return inPipedStream;
    }


    public final String getTAG() {
        return TAG;
    }

    public final void initPipedStream() {
        // The old pipe is closed before the field is overwritten, so its ends are not left open
        // with no reference to them.
        release();
        inPipedStream = new BytePipe();
    }

    public final void release() {
        Timber.Forest log = Timber.Forest;
        log.tag(TAG);
        log.i("InFileStream release");
        if(inPipedStream != null ){
            // Each end is closed in its own try, so a failure closing the writer still lets the
            // reader be closed.
            try {
                inPipedStream.output.close();
            } catch (Exception e) {
                Timber.Forest pipeLog = Timber.Forest;
                pipeLog.tag("InPipedStream");
                pipeLog.e(e, "Error closing PipedOutputStream");
            }
            try {
                inPipedStream.input.close();
            } catch (Exception e) {
                Timber.Forest pipeLog = Timber.Forest;
                pipeLog.tag("InPipedStream");
                pipeLog.e(e, "Error closing PipedInputStream");
            }
        }
        // Cleared even when closing failed, so a later createInputStream reports that there is no
        // pipe.
        inPipedStream = null;
    }
}
