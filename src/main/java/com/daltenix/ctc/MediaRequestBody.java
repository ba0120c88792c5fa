/*
 * An OkHttp request body with a fixed content type that either streams a file or wraps another
 * RequestBody. The constructor's argument order chooses mode 0 (file) or 1 (wrapped).
 */
package com.daltenix.ctc;



import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class MediaRequestBody extends RequestBody {
   public final MediaType mediaType;
   // a File in mode 0, a wrapped RequestBody otherwise
   public final Object content;
   public final int mode;

   public long contentLength() throws IOException {
      switch (this.mode) {
         case 0:
            // File.length() gives 0 when the file does not exist; writeTo then throws when it
            // opens the file.
            return ((File)this.content).length();
         default:
            return ((RequestBody)this.content).contentLength();
      }
   }

   public MediaType contentType() {
      switch (this.mode) {
         case 0:
            // Both modes return the stored type, so a wrapped body's own content type is replaced.
            return this.mediaType;
         default:
            return this.mediaType;
      }
   }

   public void writeTo(BufferedSink sink) throws IOException {
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(sink, "sink");
            Source source = Okio.source((File)this.content);

            try {
               // The source is closed on both paths; if writing fails, that error is rethrown and
               // any close failure is attached to it as suppressed.
               sink.writeAll(source);
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  kotlin.io.CloseableKt.closeFinally(source, error);
               }
            }

            kotlin.io.CloseableKt.closeFinally(source, (Throwable)null);
            break;
         default:
            ((RequestBody)this.content).writeTo(sink);
      }

   }

   public MediaRequestBody(MediaType mediaType, File file) {
      super();
      this.mode = 0;
      this.mediaType = mediaType;
      this.content = file;
   }

   public MediaRequestBody(RequestBody body, MediaType mediaType) {
      super();
      this.mode = 1;
      this.content = body;
      this.mediaType = mediaType;
   }
}
