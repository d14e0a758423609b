/*
 * Hilt_ContactusFeedbackVdoAcv_JFs.inject() casts its component to this type to fill the
 * activity's fields.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface ContactusFeedbackVdoAcv_JFs_GeneratedInjector {
  void injectContactusFeedbackVdoAcv_JFs(ContactusFeedbackVdoAcv_JFs contactusFeedbackVdoAcv_JFs);
}
