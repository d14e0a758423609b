/*
 * Declares one void method that accepts a HelpAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface HelpAct_JFs_GeneratedInjector {
  void injectHelpAct_JFs(HelpAct_JFs helpAct_JFs);
}
