// Stand-in for the Zebra Link-OS SDK: not served here; only the members this app calls.
// An argument the printer rejects.
package com.zebra.sdk.device;

public class ZebraIllegalArgumentException extends Exception {
}
