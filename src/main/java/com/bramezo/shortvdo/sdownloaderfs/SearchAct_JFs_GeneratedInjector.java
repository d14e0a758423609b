/*
 * Declares one void method that accepts a SearchAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface SearchAct_JFs_GeneratedInjector {
  void injectSearchAct_JFs(SearchAct_JFs searchAct_JFs);
}
