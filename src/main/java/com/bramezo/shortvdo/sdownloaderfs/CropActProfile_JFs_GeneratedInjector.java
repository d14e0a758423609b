/*
 * Hilt_CropActProfile_JFs.inject() casts its component to this type to fill the activity's fields.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface CropActProfile_JFs_GeneratedInjector {
  void injectCropActProfile_JFs(CropActProfile_JFs cropActProfile_JFs);
}
