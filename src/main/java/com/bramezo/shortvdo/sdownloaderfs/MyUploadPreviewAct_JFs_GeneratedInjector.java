/*
 * Declares one void method that accepts a MyUploadPreviewAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface MyUploadPreviewAct_JFs_GeneratedInjector {
  void injectMyUploadPreviewAct_JFs(MyUploadPreviewAct_JFs myUploadPreviewAct_JFs);
}
