/*
 * Declares one method that takes a StatusFrag_JFs so an implementer can inject its fields.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs;

public interface StatusFrag_JFs_GeneratedInjector {
  void injectStatusFrag_JFs(StatusFrag_JFs statusFrag_JFs);
}
