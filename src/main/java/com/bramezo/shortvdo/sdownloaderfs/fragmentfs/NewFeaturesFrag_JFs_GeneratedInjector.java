/*
 * Declares one method that takes a NewFeaturesFrag_JFs so an implementer can inject its fields.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs;

public interface NewFeaturesFrag_JFs_GeneratedInjector {
  void injectNewFeaturesFrag_JFs(NewFeaturesFrag_JFs newFeaturesFrag_JFs);
}
