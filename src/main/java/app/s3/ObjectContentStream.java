/*
 * InputStream wrapper whose behavior depends on mode. Wrapping a plain InputStream gives mode 0,
 * and wrapping another ObjectContentStream gives mode 1. In mode 0, abort closes the stream and
 * logs any IOException instead of throwing, and read(byte[]) goes through the three-argument read.
 * Mode 1 leaves abort as a no-op and defers to BaseInputStream for available and read.
 */
package app.s3;

import stream.BaseInputStream;

import config.StreamSettings;

import logging.Logger;

import java.io.IOException;
import java.io.InputStream;

public final class ObjectContentStream extends BaseInputStream {
    public final int mode;

    @Override // stream.BaseInputStream
    public void abort() {
        switch (this.mode) {
            case 0:
                try {
                    close();
                    return;
                } catch (IOException e3) {
                    Logger.forClass(ObjectContentStream.class).log("FYI", e3);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public int available() throws IOException {
        switch (this.mode) {
            case 0:
                // Never reports zero bytes while in mode 0.
                int iAvailable = super.available();
                // For example, 0 is reported as 1, 512 stays 512 and a negative value passes
                // through.
                return iAvailable == 0 ? 1 : iAvailable;
            default:
                return super.available();
        }
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        switch (this.mode) {
            case 0:
                return super.read(bArr, 0, bArr.length);
            default:
                return super.read(bArr);
        }
    }

    public ObjectContentStream(InputStream inputStream) {
        super(inputStream);
        this.mode = 0;
        boolean enabled = StreamSettings.enabled;
    }

    public ObjectContentStream(ObjectContentStream objectContentStream) {
        super(objectContentStream);
        this.mode = 1;
    }
}
