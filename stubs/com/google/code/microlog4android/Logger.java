// Stand-in for microlog4android: not served here; only the members this app calls.
// A logger handle; the app writes its log file itself (FileLogger) and calls nothing on it.
package com.google.code.microlog4android;

public class Logger {

    Logger() {
    }
}
