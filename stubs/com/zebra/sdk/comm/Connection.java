// Stand-in for the Zebra Link-OS SDK: not served here; only the members this app calls.
// A link to a printer.
package com.zebra.sdk.comm;

public interface Connection {

    void open() throws ConnectionException;

    void close() throws ConnectionException;

    boolean isConnected();

    void write(byte[] data) throws ConnectionException;
}
