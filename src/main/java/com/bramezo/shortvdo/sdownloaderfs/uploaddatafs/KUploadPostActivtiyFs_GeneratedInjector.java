/*
 * Declares one method that takes a KUploadPostActivtiyFs instance for member injection.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs;

public interface KUploadPostActivtiyFs_GeneratedInjector {
  void injectKUploadPostActivtiyFs(KUploadPostActivtiyFs kUploadPostActivtiyFs);
}
