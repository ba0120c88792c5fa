/*
 * Converts rotation, mirror, scale and orientation settings into engine types and texture
 * transforms for camera frames. The static methods keep no state. getPixelRotationFlipped defers
 * to getPixelRotation, while applyPixelRotation and setDisplayMatrix branch on the same
 * DeviceUtils2 checks: one picks a pixel-readback rotation and the other builds a 4x4 texture
 * matrix. computeCropSize and computeFitSize find the largest inside and the smallest enclosing
 * rectangle of a target aspect ratio. mapCropCoordinate moves a normalized point from input space
 * into the cropped output space.
 */
package com.baidu.ar;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;

import com.baidu.ar.arplay.core.engine.rotate.Orientation;
import com.baidu.ar.arplay.core.pixel.PixelReadParams;
import com.baidu.ar.arplay.core.pixel.PixelRotation;
import com.baidu.ar.arplay.core.renderer.OutputFillMode;
import com.baidu.ar.bean.MirriorType;
import com.baidu.ar.bean.RotationType;
import com.baidu.ar.bean.ScaleType;
import com.baidu.ar.bean.Size;

import java.util.HashMap;

/**
 * 渲染变换工具方法
 *
 */
public class DisplayTransforms {

    /**
     * Maps a rotation plus a mirror axis to one combined PixelRotation; at 180 a mirror becomes
     * the opposite single flip, and at 270 a mirror reuses the right-rotation flips on the swapped
     * axis. A mirror matching none of the three checks leaves NoRotation for every rotation, and a
     * null rotationType throws NullPointerException from the switch.
     */
    public static PixelRotation getPixelRotation(RotationType rotationType, MirriorType mirriorType) {
        PixelRotation pixelRotation = PixelRotation.NoRotation;
        switch (rotationType) {
            // 0 90 180 270
            case ROTATE_0:
                if (mirriorType == MirriorType.NO_MIRRIOR) {
                } else if (mirriorType == MirriorType.VERTICAL_MIRRIOR) {
                    pixelRotation = PixelRotation.FlipVertical;
                } else if (mirriorType == MirriorType.HORIZONTAL_MIRRIOR) {
                    pixelRotation = PixelRotation.FlipHorizontal;
                }
                break;
            case ROTATE_90:
                if (mirriorType == MirriorType.NO_MIRRIOR) {
                    pixelRotation = PixelRotation.RotateRight;
                } else if (mirriorType == MirriorType.VERTICAL_MIRRIOR) {
                    pixelRotation = PixelRotation.RotateRightFlipVertical;
                } else if (mirriorType == MirriorType.HORIZONTAL_MIRRIOR) {
                    pixelRotation = PixelRotation.RotateRightFlipHorizontal;
                }
                break;
            case ROTATE_180:
                if (mirriorType == MirriorType.NO_MIRRIOR) {
                    pixelRotation = PixelRotation.Rotate180;
                } else if (mirriorType == MirriorType.VERTICAL_MIRRIOR) {
                    pixelRotation = PixelRotation.FlipHorizontal;
                } else if (mirriorType == MirriorType.HORIZONTAL_MIRRIOR) {
                    pixelRotation = PixelRotation.FlipVertical;
                }
                break;
            case ROTATE_270:
                if (mirriorType == MirriorType.NO_MIRRIOR) {
                    pixelRotation = PixelRotation.RotateLeft;
                } else if (mirriorType == MirriorType.VERTICAL_MIRRIOR) {
                    pixelRotation = PixelRotation.RotateRightFlipHorizontal;
                } else if (mirriorType == MirriorType.HORIZONTAL_MIRRIOR) {
                    pixelRotation = PixelRotation.RotateRightFlipVertical;
                }
                break;
            default:
                break;
        }
        return pixelRotation;
    }

    /**
     * When isFlipped is true the rotation and mirror arguments are ignored and the result is
     * always FlipVertical.
     */
    public static PixelRotation getPixelRotationFlipped(boolean isFlipped,
            RotationType rotationType, MirriorType mirriorType) {
        PixelRotation pixelRotation;
        if (isFlipped) {
            pixelRotation = PixelRotation.FlipVertical;
        } else {
            pixelRotation = getPixelRotation(rotationType, mirriorType);
        }

        return pixelRotation;
    }

    /**
     * CENTER_CROP keeps the ratio and crops, while CENTER_INSIDE and FIT_XY both map to
     * KeepRatioFill; any other value yields null, and a null scaleType throws from the switch.
     */
    public static OutputFillMode toOutputFillMode(ScaleType scaleType) {
        switch (scaleType) {
            case CENTER_CROP: return OutputFillMode.KeepRatioCrop;
            case CENTER_INSIDE: return OutputFillMode.KeepRatioFill;
            case FIT_XY: return OutputFillMode.KeepRatioFill;
            default: return null;
        }
    }

    /**
     * 计算裁剪后的宽高尺寸
     *
     * @param origWidth 原始宽度
     * @param origHeight 原始高度
     * @param centerWidth 中心区域宽度
     * @param centerHeight 中心区域高度
     * 
     * @return 裁剪后的宽高尺寸
     */
    public static Size computeCropSize(int origWidth, int origHeight, int centerWidth,
            int centerHeight) {
        // Starts from the original size, so non-positive dimensions or equal ratios return it
        // unchanged.
        Size size = new Size(origWidth, origHeight);
        if (origWidth > 0 && origHeight > 0 && centerWidth > 0 && centerHeight > 0) {
            float origRatio = (float) origWidth / origHeight;
            float centerRatio = (float) centerWidth / centerHeight;
            // Original is wider than the target ratio, so keep the height and shrink the width:
            // 1920x1080 with a 4x3 center gives 1080 * 1.333 = 1440x1080, and the int cast
            // truncates any fraction.
            if (origRatio > centerRatio) {
                size.setWidth((int) (origHeight * centerRatio));
                size.setHeight(origHeight);
            } else if (origRatio < centerRatio) {
                // Original is taller than the target ratio, so keep the width and shrink the
                // height to width / centerRatio.
                size.setWidth(origWidth);
                size.setHeight((int) (origWidth / centerRatio));
            }
        }
        return size;
    }

    /**
     * Returns a one-entry map under key "orient": LANDSCAPE becomes landscape_right,
     * LANDSCAPE_REVERSE becomes landscape_left, and any other value falls back to portrait.
     */
    public static HashMap buildOrientationParams(Orientation orientation) {
        HashMap<String, String> orientMap = new HashMap<String, String>();

        switch (orientation) {
            case PORTRAIT: {
                orientMap.put("orient", "portrait");
                break;
            }
            case LANDSCAPE: {
                orientMap.put("orient", "landscape_right");
                break;
            }
            case LANDSCAPE_REVERSE: {
                orientMap.put("orient", "landscape_left");
                break;
            }
            default: {
                orientMap.put("orient", "portrait");
                break;
            }
        }

        return orientMap;
    }

    /**
     * Writes into params a readback rotation chosen by device type, portrait flag and camera
     * facing. In the non-tablet branch, only a notched device in portrait with the front camera
     * sets a value; every other case there returns before setPixelRotate, so params keeps whatever
     * rotation it already had. context is used only for the notch check.
     */
    public static void applyPixelRotation(Context context, boolean isFrontCamera, PixelReadParams params) {
        PixelRotation pixelRotation = PixelRotation.NoRotation;
        if (DeviceUtils2.isNexus6P()) {
            if (params.getIsPortrait()) {
                if (isFrontCamera) {
                    pixelRotation = PixelRotation.RotateRightFlipVertical;
                } else {
                    pixelRotation = PixelRotation.RotateRight;
                }
            } else {
                if (isFrontCamera) {
                    pixelRotation = PixelRotation.Rotate180;
                } else {
                    pixelRotation = PixelRotation.NoRotation;
                }
            }
        } else if (!DeviceUtils2.isTabletDevice()) {
            if (DeviceUtils2.hasNotch(context)) {
                if (params.getIsPortrait()) {
                    if (isFrontCamera) {
                        pixelRotation = PixelRotation.RotateRightFlipVertical;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            if (params.getIsPortrait()) {
                if (isFrontCamera) {
                    pixelRotation = PixelRotation.RotateRightFlipHorizontal;
                } else {
                    pixelRotation = PixelRotation.RotateLeft;
                }
            } else {
                if (isFrontCamera) {
                    pixelRotation = PixelRotation.NoRotation;
                } else {
                    pixelRotation = PixelRotation.Rotate180;
                }
            }
        }
        params.setPixelRotate(pixelRotation);
    }

    /**
     * Resets glTextureMatrix to identity and rebuilds it in place, so earlier contents never carry
     * over; the array needs 16 floats from index 0. The first device check and the notch check
     * come before the tablet check, so a notched tablet takes the first branch.
     */
    public static void setDisplayMatrix(Context context, final float[] glTextureMatrix, boolean isFrontCamera) {
        Matrix.setIdentityM(glTextureMatrix, 0);

        if (DeviceUtils2.isNexus6P() || DeviceUtils2.hasNotch(context)) {
            // rotateM and translateM post-multiply, so on a texture coordinate the last call acts
            // first: the -1 shift and then the 90 degree turn send (s, t) to (1 - t, s), e.g. (0,
            // 0) to (1, 0), keeping results inside 0..1.
            Matrix.rotateM(glTextureMatrix, 0, 90f, 0f, 0f, 1f);
            Matrix.translateM(glTextureMatrix, 0, 0, -1f, 0);
            // The back camera adds a 180 turn about Y with a -1 X shift, which maps s to 1 - s
            // before the steps above, giving (1 - t, 1 - s) overall.
            if (!isFrontCamera) {
                Matrix.rotateM(glTextureMatrix, 0, 180f, 0f, 1f, 0f);
                Matrix.translateM(glTextureMatrix, 0, -1f, 0f, 0f);
            }
        } else if (!DeviceUtils2.isTabletDevice()) {
            if (!isFrontCamera) {
                Matrix.rotateM(glTextureMatrix, 0, 90f, 0f, 0f, 1f);
                Matrix.translateM(glTextureMatrix, 0, 0, -1f, 0);
                Matrix.rotateM(glTextureMatrix, 0, 180f, 0f, 1f, 0f);
                Matrix.translateM(glTextureMatrix, 0, -1f, 0f, 0f);
            } else {
                // The X shift and then a 270 degree turn send (s, t) to (t, 1 - s); the tablet
                // front-camera case below does the same.
                Matrix.rotateM(glTextureMatrix, 0, 270f, 0f, 0f, 1f);
                Matrix.translateM(glTextureMatrix, 0, -1, 0f, 0f);
            }
        } else {
            if (!isFrontCamera) {
                Matrix.rotateM(glTextureMatrix, 0, 270f, 0f, 0f, 1f);
                Matrix.translateM(glTextureMatrix, 0, -1f, 0f, 0f);
                Matrix.rotateM(glTextureMatrix, 0, 180f, 0f, 1f, 0f);
                Matrix.translateM(glTextureMatrix, 0, -1f, 0f, 0f);
            } else {
                Matrix.rotateM(glTextureMatrix, 0, 270f, 0f, 0f, 1f);
                Matrix.translateM(glTextureMatrix, 0, -1f, 0f, 0f);
            }
        }
    }

    /**
     * 渲染层面映射裁剪信息
     *
     * @param point 预处理中坐标点信息，为[0-1]的浮点坐标，注意是直接修改该坐标
     * @param isCameraHorizontal 是否是横向拍摄
     * @param dumixInPut DuMix相机输入
     * @param dumixOutPut DuMix输出
     * @param isScreenHorizontal 是否是横向播放
     */
    public static void mapCropCoordinate(PointF point, boolean isCameraHorizontal,
            DuMixInput dumixInPut, DuMixOutput dumixOutPut, boolean isScreenHorizontal) {

        // Leaves point untouched for any null argument and, below, for FIT_XY output.
        if (point == null || dumixInPut == null || dumixOutPut == null) {
            return;
        }

        if (dumixOutPut.getScaleType() == ScaleType.FIT_XY) {
            return;
        }

        // 输入输出宽高比
        float inputRatio;
        // Both ratios are width over height along the upright axes; a horizontal camera or screen
        // swaps which side counts as width, so the two ratios compare the same orientation.
        if (isCameraHorizontal) {
            inputRatio = (float) dumixInPut.getInputHeight() / dumixInPut.getInputWidth();
        } else {
            inputRatio = (float) dumixInPut.getInputWidth() / dumixInPut.getInputHeight();
        }
        float outputRatio;
        if (isScreenHorizontal) {
            outputRatio = (float) dumixOutPut.getOutputHeight() / dumixOutPut.getOutputWidth();
        } else {
            outputRatio = (float) dumixOutPut.getOutputWidth() / dumixOutPut.getOutputHeight();
        }
        if (inputRatio == outputRatio) {
            return;
        }

        // 渲染中坐标点
        float x = point.x;
        float y = point.y;

        if (inputRatio < outputRatio) {
            // 若输出比输入要扁平，上下会被裁剪
            switch (dumixOutPut.getScaleType()) {
                case CENTER_CROP: {
                    // Equals y' = 0.5 + (y - 0.5) * outputRatio / inputRatio, stretching about the
                    // center: with inputRatio 0.5, outputRatio 0.75 and y 0.75 it gives 0.875, and
                    // y 1 lands at 1.25, outside the visible range.
                    y = (1 / outputRatio + (y * 2 - 1) * (1 / inputRatio)) / (2 / outputRatio);
                    break;
                }
                // CENTER_INSIDE and other scale types leave the coordinate as it is.
                case CENTER_INSIDE: {
                    break;
                }
                default:
                    break;
            }
        } else {
            // 若输入比输出要扁平，左右会被裁剪
            switch (dumixOutPut.getScaleType()) {
                case CENTER_CROP: {
                    // Equals x' = 0.5 + (x - 0.5) * inputRatio / outputRatio: with inputRatio
                    // 0.75, outputRatio 0.5 and x 0.25 it gives 0.125.
                    x = (outputRatio + (x * 2 - 1) * inputRatio) / (outputRatio * 2);
                    break;
                }
                case CENTER_INSIDE: {
                    break;
                }
                default:
                    break;
            }
        }

        point.set(x, y);
    }

    /**
     * Counterpart of computeCropSize that grows one side so the target ratio encloses the
     * original: 1080x1080 with a 4x3 center gives 1080 * 1.333 = 1440x1080. Non-positive inputs or
     * equal ratios return the original size, and the int casts truncate.
     */
    public static Size computeFitSize(int origWidth, int origHeight,
                                      int centerWidth, int centerHeight) {
        Size size = new Size(origWidth, origHeight);
        if (origWidth > 0 && origHeight > 0 && centerWidth > 0 && centerHeight > 0) {
            float origRatio = (float) origWidth / origHeight;
            float centerRatio = (float) centerWidth / centerHeight;
            if (origRatio < centerRatio) {
                size.setWidth((int) (origHeight * centerRatio));
                size.setHeight(origHeight);
            } else if (origRatio > centerRatio) {
                size.setWidth(origWidth);
                size.setHeight((int) (origWidth / centerRatio));
            }
        }
        return size;
    }
}
