// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven. It stands in for the camera and the
// gallery: every onPick... call delivers, through takeSuccess, the picture file named by the system property
// "velrevia.photo" (an absolute path), or takeFail when it is unset or the file is missing. Cropping and
// compression are not done, so the compress path is the original path.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {

    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.listener = listener;
    }

    private void deliver() {
        ArrayList<TImage> images = new ArrayList<>();
        String path = System.getProperty("velrevia.photo");
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            listener.takeFail(new TResult(images), "no picture: system property velrevia.photo names no file");
            return;
        }
        images.add(new TImage(path));
        listener.takeSuccess(new TResult(images));
    }

    /** The stand-in delivers at once and keeps no state across a recreation. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onPickMultiple(int limit) {
        deliver();
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        deliver();
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        deliver();
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        deliver();
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        deliver();
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    /** Nothing is started for a result, so there is nothing to receive. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
