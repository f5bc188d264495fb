/*
 * Fills the fragment's adapter and sessionManager fields from two providers, calling each provider
 * once per injectMembers call.
 */
package com.dorbetix.android.ui.main.init.printer;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.ui.adapters.PrinterAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestPrinterFragment_MembersInjector
    implements MembersInjector<TestPrinterFragment> {
  private final Provider<PrinterAdapter> adapterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TestPrinterFragment_MembersInjector(Provider<PrinterAdapter> adapterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TestPrinterFragment> create(
      Provider<PrinterAdapter> adapterProvider, Provider<SessionManager> sessionManagerProvider) {
    return new TestPrinterFragment_MembersInjector(adapterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(TestPrinterFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The static setters assign the fields directly, which requires those fields in the fragment to
   * be non-private; they can also be called on their own with a value already built.
   */
  public static void injectAdapter(TestPrinterFragment instance, PrinterAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSessionManager(TestPrinterFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
