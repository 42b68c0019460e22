/*
 * Glide resource decoder that turns a ByteBuffer into a decoded resource. It wraps the buffer as
 * an InputStream and passes it, with the requested width, height and options, to the held
 * Downsampler.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(Object source, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        Downsampler downsampler = this.downsampler;
        if (downsampler == null) {
            // With no downsampler, throwing null raises a NullPointerException; otherwise every
            // buffer is reported as handled.
            throw null;
        } else {
            return true;
        }
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        // The buffer is exposed through a stream view so the stream-based Downsampler can decode
        // it; a cast failure here means the source was not a ByteBuffer.
        InputStream is = ByteBufferUtil.toStream((ByteBuffer) source);

        return this.downsampler.decode(is, width, height, options);
    }
}
