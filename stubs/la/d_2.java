// Stand-in for coil3-gif's shrunk AnimatedImageDecoder (source, options, enforce-minimum-frame-delay
// flag, and its header-decoded step), whose decode com.kk.valtara.tradplus.ad.nativead.NativeAdLambda
// (kind 1) runs. The served coil-gif has it only under its own name. Nothing constructs kind 1.
package la;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

import coil3.decode.ImageSource;
import coil3.request.ImageRequests_androidKt;
import coil3.request.Options;
import coil3.size.Dimension;
import coil3.size.Size;
import kotlin.jvm.internal.Ref;

public final class d_2 {
    public final ImageSource a;
    public final Options b;
    public final boolean c;

    public d_2(ImageSource a, Options b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Sets the decode up from the options; marks isSampled when the image is decoded smaller. */
    public static ImageDecoder.OnHeaderDecodedListener d(d_2 decoder, Ref.BooleanRef isSampled) {
        Options options = decoder.b;
        return (imageDecoder, info, source) -> {
            int srcWidth = Math.max(info.getSize().getWidth(), 1);
            int srcHeight = Math.max(info.getSize().getHeight(), 1);
            Size size = options.getSize();
            if (size.getWidth() instanceof Dimension.Pixels && size.getHeight() instanceof Dimension.Pixels) {
                int dstWidth = ((Dimension.Pixels) size.getWidth()).getPx();
                int dstHeight = ((Dimension.Pixels) size.getHeight()).getPx();
                double multiplier = Math.min((double) dstWidth / srcWidth, (double) dstHeight / srcHeight);
                if (multiplier < 1) {
                    isSampled.element = true;
                    imageDecoder.setTargetSize(
                            (int) Math.round(multiplier * srcWidth), (int) Math.round(multiplier * srcHeight));
                }
            }
            imageDecoder.setAllocator(ImageRequests_androidKt.getBitmapConfig(options) == Bitmap.Config.HARDWARE
                    ? ImageDecoder.ALLOCATOR_HARDWARE : ImageDecoder.ALLOCATOR_SOFTWARE);
            imageDecoder.setMemorySizePolicy(ImageRequests_androidKt.getAllowRgb565(options)
                    ? ImageDecoder.MEMORY_POLICY_LOW_RAM : ImageDecoder.MEMORY_POLICY_DEFAULT);
            ColorSpace colorSpace = ImageRequests_androidKt.getColorSpace(options);
            if (colorSpace != null) {
                imageDecoder.setTargetColorSpace(colorSpace);
            }
            imageDecoder.setUnpremultipliedRequired(!ImageRequests_androidKt.getPremultipliedAlpha(options));
        };
    }
}
