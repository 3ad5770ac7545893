/*
 * Reads one reply from a gateway socket stream and hands it to onDataReceived as a ByteBuffer.
 * readFrom pauses 50 ms, makes a single read of up to 2048 bytes and delivers them only when at
 * least one byte arrived. It then pauses another 50 ms, even after a timeout.
 */
package com.lanvitix.lightify.gateway.refined;

import com.lanvitix.lightify.module.logger.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

abstract class SocketReader {
    private Logger logger = new Logger(getClass());
    private final int bufferSize;

    SocketReader() {
        bufferSize = 2048;
    }

    abstract void onDataReceived(ByteBuffer buffer);

    public void readFrom(InputStream inputStream) throws IOException {
        BufferedInputStream bufferedStream = new BufferedInputStream(inputStream);
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        try {
            // Gives the gateway time to start answering before the read.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            logger.logError(e);
        }
        try {
            byte arr[] = new byte[bufferSize];
            // One read call, so the callback gets whatever had arrived, at most 2048 bytes; a
            // return of -1 at end of stream delivers nothing.
            int len = bufferedStream.read(arr);
            if (len > 0) {
                byteStream.write(arr, 0, len);
                byteStream.flush();
                ByteBuffer byteBuffer = ByteBuffer.wrap(byteStream.toByteArray());
                byteStream.close();
                onDataReceived(byteBuffer);
            }
        } catch (SocketTimeoutException e2) {
            // A timeout is logged and not passed on; other IOExceptions reach the caller.
            logger.logDebug("Socket reading timed out");
        } finally {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e5) {
                logger.logError(e5);
            }
        }

    }
}
