/*
 * Declares one void method that accepts a SelectQueryAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface SelectQueryAct_JFs_GeneratedInjector {
  void injectSelectQueryAct_JFs(SelectQueryAct_JFs selectQueryAct_JFs);
}
