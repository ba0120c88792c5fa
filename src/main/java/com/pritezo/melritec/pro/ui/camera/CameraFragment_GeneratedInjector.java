/*
 * Declares the call through which a CameraFragment gets its fields injected.
 */
package com.pritezo.melritec.pro.ui.camera;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
