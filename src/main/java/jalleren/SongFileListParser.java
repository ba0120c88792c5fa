/*
 * Parses a song list from two binary files as a coroutine body. The header file gives a song count
 * and one fixed-size record per song, each turned into a StoredRecord. The name file is then read
 * in record order, each name in UTF-16LE with a byte length taken from its record, and the label
 * drops the extension. Returns the records whose enabled bit is clear, or null when the header
 * file is null or missing or parsing throws an Exception, closing the opened streams on each way
 * out.
 */
package jalleren;

import app.log.Logger;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class SongFileListParser extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final File headerFile;
    public final File nameFile;

    public SongFileListParser(File headerFile, File nameFile, Continuation completion) {
        super(2, completion);
        this.headerFile = headerFile;
        this.nameFile = nameFile;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SongFileListParser(headerFile, nameFile, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SongFileListParser) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        File headerFile = this.headerFile;
        FileInputStream nullStream = null;
        ArrayList parsed = null;
        if (headerFile == null) {
            Logger.warn("parsing failed, header.bin obj can not be null");
            return null;
        }
        File nameFile = this.nameFile;
        if (!headerFile.exists()) {
            Logger.warn("header.bin file not exists");
            return null;
        }
        // A missing name file only warns here; opening it below then throws an Exception, so the
        // whole parse returns null.
        if (!nameFile.exists()) {
            Logger.warn("name.bin file not exists");
        }
        FileInputStream headerStream = null;
        FileInputStream fallbackStream;
        parsing: {
            FileInputStream nameStream;
            ArrayList notHidden;
            reading: {
                FileInputStream lastStream = null;
                try {
                    FileInputStream headerRef = null;
                    FileInputStream nameRef = null;
                    try {
                        lastStream = null;
                        headerStream = nullStream;
                        headerRef = null;
                        nameRef = null;
                        headerStream = new FileInputStream(headerFile);
                        lastStream = nullStream;
                        headerRef = headerStream;
                        // 6-byte header; its first little-endian short is the song count.
                        byte[] header = new byte[6];
                        // Read counts are not checked; a header file shorter than six bytes leaves
                        // the rest of the array zero.
                        headerStream.read(header);
                        ByteBuffer buffer = ByteBuffer.wrap(header);
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        int index = 0;
                        // Masking with 0xffff reads the count unsigned: leading bytes 2C 01 give
                        // 300, and FF FF gives 65535 rather than -1.
                        int total = buffer.getShort(0) & 0xffff;
                        Logger.verbose("parse file list: read header.bin, total song num is: " + total);
                        // One 11-byte little-endian entry per song follows the header.
                        byte[] entry = new byte[11];
                        ArrayList records = new ArrayList<>();
                        for (int songIndex = 0; songIndex < total; songIndex++) {
                            // Zeroing each entry first means a short read leaves zeros in the
                            // record, not bytes from the previous one.
                            Arrays.fill(entry, (byte) 0);
                            headerStream.read(entry);
                            ByteBuffer recordBuffer = ByteBuffer.wrap(entry);
                            recordBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            // Bytes 0 to 3 and byte 9 are read but not stored, and byte 10 is
                            // never read; bytes 4 and 5 give the value later used as the name's
                            // byte length, bytes 6 and 7 an unsigned value, and bit 0 of byte 8
                            // the enabled flag.
                            recordBuffer.getInt(0);
                            short version = recordBuffer.getShort(4);
                            int length = recordBuffer.getShort(6) & 0xffff;
                            boolean enabled = (recordBuffer.get(8) & 1) == 1;
                            recordBuffer.get(9);
                            app.storage.StoredRecord record = new app.storage.StoredRecord();
                            record.version = version;
                            // offset holds the record's position in the list, counted from 0.
                            record.offset = songIndex;
                            record.length = length;
                            ArrayList bits = new ArrayList<>();
                            // Collects the positions of set bits in length; a length of 5 gives
                            // [0, 2].
                            for (int bit = 0; bit < 16; bit++) {
                                if ((byte) (record.length >> bit & 1) == 1) {
                                    bits.add(Integer.valueOf(bit));
                                }
                            }
                            record.enabled = enabled;
                            records.add(record);
                        }
                        // name.bin holds the UTF-16LE file names back to back, in entry order.
                        nameStream = new FileInputStream(nameFile);
                        int nameIndex = 0;
                        while (true) {
                            lastStream = nameStream;
                            nameRef = nameStream;
                            if (nameIndex < records.size()) {
                                app.storage.StoredRecord record = (app.storage.StoredRecord) records.get(nameIndex);
                                record.getClass();
                                // The stored version value is the name's length in bytes, so 10
                                // reads five UTF-16 characters; a negative value makes the
                                // allocation throw, which ends the parse with null.
                                byte[] nameBytes = new byte[record.version];
                                nameStream.read(nameBytes);
                                String fileName = new String(nameBytes, StandardCharsets.UTF_16LE);
                                record.name = fileName;
                                record.payload = nameBytes;
                                // Only the last dot starts the extension: "a.b.mp3" gives the
                                // label "a.b", and a name with no dot keeps its whole text.
                                int lastIndexOf = fileName.lastIndexOf(".");
                                if (lastIndexOf != -1) {
                                    fileName = fileName.substring(0, lastIndexOf);
                                }
                                record.label = fileName;
                                nameIndex++;
                                continue;
                            }
                            notHidden = new ArrayList<>();
                            // Only records whose enabled bit is clear are returned; those with the
                            // bit set are dropped.
                            for (; index < records.size(); index++) {
                                app.storage.StoredRecord record = (app.storage.StoredRecord) records.get(index);
                                if (!record.enabled) {
                                    notHidden.add(record);
                                }
                            }
                            Logger.verbose("parse file list: parsing completed");
                            break reading;
                        }
                    } catch (Exception e) {
                        // An Exception keeps the opened streams for closing after the block,
                        // prints and logs it, and leaves the result null.
                        headerStream = headerRef;
                        fallbackStream = nameRef;
                        lastStream = fallbackStream;
                        e.printStackTrace();
                        Logger.warn("parse file list failed, catch a internal exception");
                        break parsing;
                    }
                } catch (Throwable e) {
                    // Throwables that are not Exceptions close whichever streams were opened and
                    // are rethrown.
                    FileInputStream openedStream = lastStream;
                    if (headerStream != null) {
                        try {
                            headerStream.close();
                        } catch (IOException closeError) {
                            Logger.error(closeError.toString());
                        }
                    }
                    if (openedStream != null) {
                        try {
                            openedStream.close();
                        } catch (IOException closeError) {
                            Logger.error(closeError.toString());
                        }
                    }
                    throw e;
                }
            }
            // On success both streams are closed, and a close failure is only logged, so the
            // parsed list is still returned.
            try {
                headerStream.close();
            } catch (IOException e) {
                Logger.error(e.toString());
            }
            try {
                nameStream.close();
            } catch (IOException e) {
                Logger.error(e.toString());
            }
            return notHidden;
        }
        if (headerStream != null) {
            try {
                headerStream.close();
            } catch (IOException e) {
                Logger.error(e.toString());
            }
        }
        if (fallbackStream != null) {
            try {
                fallbackStream.close();
            } catch (IOException e) {
                Logger.error(e.toString());
            }
        }
        // parsed is never assigned, so this path always returns null.
        return parsed;
    }
}
