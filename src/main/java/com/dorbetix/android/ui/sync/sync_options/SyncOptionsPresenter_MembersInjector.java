/*
 * Fills SyncOptionsPresenter's two @Inject fields with values from the Dagger providers it holds.
 * injectMembers fetches one value from each provider every time it runs and assigns the fields
 * directly. The static inject methods let the same assignment be done without an injector
 * instance.
 */
package com.dorbetix.android.ui.sync.sync_options;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncOptionsPresenter_MembersInjector
    implements MembersInjector<SyncOptionsPresenter> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SyncOptionsPresenter_MembersInjector(
      Provider<BaseActivity> activityProvider, Provider<SessionManager> sessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SyncOptionsPresenter> create(
      Provider<BaseActivity> activityProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SyncOptionsPresenter_MembersInjector(activityProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SyncOptionsPresenter instance) {
    // Each call gets fresh values from the providers, and whether those are shared instances
    // depends on the providers' scope.
    injectActivity(instance, activityProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the presenter declares its injected
   * fields without private.
   */
  public static void injectActivity(
      SyncOptionsPresenter instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectSessionManager(
      SyncOptionsPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
