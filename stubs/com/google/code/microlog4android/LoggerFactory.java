// Stand-in for microlog4android: not served here; only the members this app calls.
// Hands out the logger.
package com.google.code.microlog4android;

public class LoggerFactory {

    public static Logger getLogger() {
        return new Logger();
    }
}
