/*
 * Adds to ActivityC the method that fills AboutUsAct_JFs's injected fields.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface AboutUsAct_JFs_GeneratedInjector {
  void injectAboutUsAct_JFs(AboutUsAct_JFs aboutUsAct_JFs);
}
