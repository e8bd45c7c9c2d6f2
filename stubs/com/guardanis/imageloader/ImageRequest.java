// Stand-in for the image loader library's com.guardanis.imageloader.ImageRequest (not served here):
// loads a cached image and, for an ImageView target, shows it.
package com.guardanis.imageloader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class ImageRequest<V extends View> extends BaseRequest {
    private V targetView;
    private int requiredImageWidth;

    public ImageRequest(Context context) {
        super(context);
    }

    public static <V extends View> ImageRequest<V> create(V targetView) {
        ImageRequest<V> request = new ImageRequest<>(targetView.getContext());
        request.targetView = targetView;
        return request;
    }

    /** The image is decoded at no less than this width (0: full size). */
    public ImageRequest<V> setRequiredImageWidth(int requiredImageWidth) {
        this.requiredImageWidth = requiredImageWidth;
        return this;
    }

    @Override
    protected void onLoaded(File file) {
        if (targetView instanceof ImageView) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (requiredImageWidth > 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                options.inSampleSize = Math.max(1, options.outWidth / requiredImageWidth);
                options.inJustDecodeBounds = false;
            }
            ((ImageView) targetView).setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
        }
    }
}
