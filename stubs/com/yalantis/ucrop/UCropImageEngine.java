// Stand-in for the image engine type of PictureSelector's uCrop fork (io.github.lucksiege:ucrop, not served):
// the app hands its engine over through UCropDevelopConfig; no file calls a member of it.
package com.yalantis.ucrop;

/**
 * Empty here, while the uCrop fork's engine declares image-loading methods.
 */
public interface UCropImageEngine {
}
