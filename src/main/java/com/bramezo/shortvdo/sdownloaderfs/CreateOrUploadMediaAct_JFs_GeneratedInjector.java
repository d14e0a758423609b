/*
 * Hilt_CreateOrUploadMediaAct_JFs.inject() casts its component to this type to fill the activity's
 * fields.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface CreateOrUploadMediaAct_JFs_GeneratedInjector {
  void injectCreateOrUploadMediaAct_JFs(CreateOrUploadMediaAct_JFs createOrUploadMediaAct_JFs);
}
