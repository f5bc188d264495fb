/*
 * An empty abstract Runnable base; subclasses supply run.
 */
package com.dorbetix.android.sync;

public abstract class SaveTask implements Runnable {

}
