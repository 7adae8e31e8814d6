/*
 * Recognises a WebP container by peeking at its leading bytes, and passes all other work to a
 * reader built with the image/webp type.
 */
package image;

import java.io.IOException;

import s6.e0_2;
import s6.h0_2;
import s6.i_2;
import s6.n_2;
import s6.o_2;
import s6.p_2;

import x5.w_2;

public final class WebpExtractor implements n_2 {

    public final w_2 scratch = new w_2(4);
    public final h0_2 webpReader = new h0_2(-1, -1, "image/webp");

    /**
     * Returns false as soon as the first four peeked bytes differ from the expected value;
     * otherwise a second four-byte peek decides the result.
     */
    @Override
    public final boolean g(o_2 extractorInput) throws IOException {
        scratch.C(4);
        i_2 input = (i_2) extractorInput;
        input.peekFully(scratch.a, 0, 4, false);
        // "RIFF"
        if (scratch.v() != 1380533830L) {
            return false;
        }
        input.c(4, false);
        scratch.C(4);
        input.peekFully(scratch.a, 0, 4, false);
        // "WEBP"
        return scratch.v() == 1464156752L;
    }

    @Override
    public final void e(p_2 output) {
        webpReader.e(output);
    }

    @Override
    public final int f(o_2 extractorInput, e0_2 positionHolder) throws IOException {
        return webpReader.f(extractorInput, positionHolder);
    }

    @Override
    public final void seek(long offset, long time) {
        webpReader.seek(offset, time);
    }

    /**
     * Has nothing of its own to free.
     */
    @Override
    public final void release() {
    }

}
