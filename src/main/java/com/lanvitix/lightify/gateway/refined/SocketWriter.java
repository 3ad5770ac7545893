/*
 * Sends a command over a gateway socket and reads the reply on the same thread, passing it through
 * an inner SocketReader to the subclass's onDataReceived.
 */
package com.lanvitix.lightify.gateway.refined;

import com.lanvitix.lightify.module.logger.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;

abstract class SocketWriter {
    private Socket socket;
    private SocketReader reader;
    private Logger logger = new Logger(SocketWriter.class);

    abstract protected void onDataReceived(ByteBuffer byteBuffer);

    SocketWriter(Socket socket) {
        this.socket = socket;
        reader = new SocketReader() {
            @Override
            void onDataReceived(ByteBuffer buffer) {
                SocketWriter.this.onDataReceived(buffer);
            }
        };
    }

    public void write(byte[] commandBytes) throws Exception {
        // Refuses to write once the socket is closed or either direction is shut down.
        if (socket.isClosed() || socket.isInputShutdown() || socket.isOutputShutdown()) {
            throw new Exception("socket is closed");
        }
        OutputStream outstream = socket.getOutputStream();
        outstream.write(commandBytes);
        outstream.flush();
        // Blocks in the reader, so write returns only after the callback has run, the read timed
        // out or no bytes came.
        reader.readFrom(socket.getInputStream());
    }

    public void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }
}
