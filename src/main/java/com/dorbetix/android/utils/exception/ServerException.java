/*
 * Checked exception that carries only a detail message.
 */
package com.dorbetix.android.utils.exception;

public class ServerException extends Exception {

    public ServerException(String detailMessage) {
        super(detailMessage);
    }

}
