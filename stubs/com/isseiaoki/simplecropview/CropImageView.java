/*
 * Stand-in for SimpleCropView (com.isseiaoki.simplecropview; not served here): an image view that
 * rotates its picture and crops it to the largest centred frame of the crop mode's ratio.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /**
     * Cuts the largest centred frame of the mode's ratio: 1920x1200 at 16:9 has 1920*9 < 1200*16,
     * so h becomes 1080 and the crop starts at y 60. The library instead cuts out the frame the
     * user has moved and sized, and FREE here keeps the whole picture.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (cropMode.ratioX > 0) {
            if ((long) w * cropMode.ratioY > (long) h * cropMode.ratioX) {
                w = h * cropMode.ratioX / cropMode.ratioY;
            } else {
                h = w * cropMode.ratioY / cropMode.ratioX;
            }
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
    }

    public enum CropMode {
        FREE(0, 0), RATIO_16_9(16, 9);

        final int ratioX;
        final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
