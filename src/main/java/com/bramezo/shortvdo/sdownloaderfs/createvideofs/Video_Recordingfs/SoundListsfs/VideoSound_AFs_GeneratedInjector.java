/*
 * Hilt_VideoSound_AFs casts its component to this interface and calls it with itself during
 * onCreate.
 */
package com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SoundListsfs;

/**
 * Component contract for VideoSound_AFs field injection.
 */
public interface VideoSound_AFs_GeneratedInjector {
  void injectVideoSound_AFs(
      VideoSound_AFs videoSound_AFs);
}
