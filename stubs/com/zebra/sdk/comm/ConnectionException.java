// Stand-in for the Zebra Link-OS SDK: not served here; only the members this app calls.
// A failed printer connection.
package com.zebra.sdk.comm;

public class ConnectionException extends Exception {
}
