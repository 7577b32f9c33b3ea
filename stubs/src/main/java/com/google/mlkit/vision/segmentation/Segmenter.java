// Stand-in for ML Kit's selfie Segmenter (not served here; the model is a service): the mask rates
// the backdrop of a plain-background photo 0 and the rest 1 (bgremover.RemovalServer.backdrop),
// and the task completes at once, its listeners running on the main thread.
package com.google.mlkit.vision.segmentation;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import bgremover.RemovalServer;

public class Segmenter {
    public Task<SegmentationMask> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean[] backdrop = RemovalServer.backdrop(pixels, w, h);
        ByteBuffer buffer = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder());
        for (boolean b : backdrop) buffer.putFloat(b ? 0f : 1f);
        buffer.rewind();
        return Tasks.forResult(new SegmentationMask(buffer, w, h));
    }
}
