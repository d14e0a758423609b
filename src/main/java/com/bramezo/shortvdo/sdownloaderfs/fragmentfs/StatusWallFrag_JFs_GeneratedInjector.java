/*
 * Declares one method that takes a StatusWallFrag_JFs so an implementer can inject its fields.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs;

public interface StatusWallFrag_JFs_GeneratedInjector {
  void injectStatusWallFrag_JFs(StatusWallFrag_JFs statusWallFrag_JFs);
}
