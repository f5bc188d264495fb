/*
 * Base for sync flows: subclasses implement execute, and both helpers wrap a status and message in
 * a SyncStatusEvent and publish it on the default EventBus.
 */
package com.dorbetix.android.sync;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSyncFactory {
	public abstract void execute();
	
	/**
	 * A sticky post keeps the latest event of this type, so subscribers that register later still
	 * receive it; postEvent below reaches only current subscribers.
	 */
	protected void postStickyEvent(SyncStatusEvent.Status status, String progressMessage) {
		SyncStatusEvent event = new SyncStatusEvent(status, progressMessage);
		
		EventBus
		.getDefault()
		.postSticky(event);
	}
	
	protected void postEvent(SyncStatusEvent.Status status, String progressMessage) {
		SyncStatusEvent event = new SyncStatusEvent(status, progressMessage);
		
		EventBus
		.getDefault()
		.post(event);
	}	
}
