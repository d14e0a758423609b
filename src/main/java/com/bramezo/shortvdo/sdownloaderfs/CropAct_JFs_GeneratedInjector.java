/*
 * Hilt_CropAct_JFs.inject() casts its component to this type to fill the activity's fields.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface CropAct_JFs_GeneratedInjector {
  void injectCropAct_JFs(CropAct_JFs cropAct_JFs);
}
