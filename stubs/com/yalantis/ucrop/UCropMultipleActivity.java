// Stand-in for the multiple-image crop screen of PictureSelector's uCrop fork (io.github.lucksiege:ucrop,
// not served): it crops as the served single-image UCropActivity does.
package com.yalantis.ucrop;

public class UCropMultipleActivity extends UCropActivity {
}
