package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        Downsampler downsampler = this.downsampler;
        if (downsampler == null) {
            throw null;
        } else {
            return true;
        }
    }

    @Override
    public Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        InputStream is = BufferStreams.toStream((ByteBuffer) source);

        return this.downsampler.b(is, width, height, options, Downsampler.k);
    }
}
