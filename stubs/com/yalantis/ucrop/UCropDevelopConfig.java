// Stand-in for the shared settings of PictureSelector's uCrop fork (io.github.lucksiege:ucrop, not served):
// the image engine that the crop screens load pictures with.
package com.yalantis.ucrop;

public final class UCropDevelopConfig {
    public static UCropImageEngine imageEngine;
}
