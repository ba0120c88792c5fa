/*
 * Declares the call through which a CameraActivity gets its fields injected.
 */
package com.pritezo.melritec.pro.ui.camera;

public interface CameraActivity_GeneratedInjector {
  void injectCameraActivity(CameraActivity cameraActivity);
}
