/*
 * Sets the injected context and session manager of a ReceiptNumberReport from two providers,
 * taking a fresh value from each on every injectMembers call. The static inject methods each write
 * one field, which works because both fields are reachable from this package.
 */
package com.dorbetix.android.printer.reports;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptNumberReport_MembersInjector implements MembersInjector<ReceiptNumberReport> {
  private final Provider<DorbeTixApp> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ReceiptNumberReport_MembersInjector(Provider<DorbeTixApp> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ReceiptNumberReport> create(
      Provider<DorbeTixApp> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ReceiptNumberReport_MembersInjector(contextProvider, sessionManagerProvider);
  }

  /**
   * Context is set before the session manager, and each value is stored as returned, including
   * null.
   */
  @Override
  public void injectMembers(ReceiptNumberReport instance) {
    injectContext(instance, contextProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectContext(ReceiptNumberReport instance, DorbeTixApp context) {
    instance.context = context;
  }

  public static void injectSessionManager(ReceiptNumberReport instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
