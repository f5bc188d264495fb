// Stand-in for the Datecs printer SDK: not served here; only the members this app calls.
// The stand-in printer speaks no protocol, so the app prints over the raw streams.
package com.datecs.api.printer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProtocolAdapter {

    private final InputStream in;
    private final OutputStream out;

    public ProtocolAdapter(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    public boolean isProtocolEnabled() {
        return false;
    }

    public Channel getChannel(int id) {
        return new Channel();
    }

    public InputStream getRawInputStream() {
        return in;
    }

    public OutputStream getRawOutputStream() {
        return out;
    }

    public void release() {
    }

    public class Channel {

        public InputStream getInputStream() {
            return in;
        }

        public OutputStream getOutputStream() {
            return out;
        }

        /**
         * No events: there is no protocol channel.
         */
        public void pullEvent() throws IOException {
        }

        public void setListener(ChannelListener listener) {
        }
    }

    public interface ChannelListener {

        void onReadCard();

        void onReadEncryptedCard();

        void onReadBarcode();

        void onPaperReady(boolean state);

        void onOverHeated(boolean state);

        void onLowBattery(boolean state);
    }
}
