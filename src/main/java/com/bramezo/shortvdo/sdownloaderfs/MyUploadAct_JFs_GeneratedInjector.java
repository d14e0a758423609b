/*
 * Declares one void method that accepts a MyUploadAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface MyUploadAct_JFs_GeneratedInjector {
  void injectMyUploadAct_JFs(MyUploadAct_JFs myUploadAct_JFs);
}
