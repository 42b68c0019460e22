/*
 * Serves media bytes to Android's MediaDataSource from an in-memory ByteBuffer, and reports the
 * buffer's limit as the size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;
    
    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
    
    
    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // A read at or past the limit returns -1, which MediaDataSource takes as end of stream.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // Example: with limit 100, a read at position 90 with size 32 copies 10 bytes and returns
        // 10.
        int amountToCopy = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, amountToCopy);
        return amountToCopy;
    }
    
    @Override
    public long getSize() {
        return this.buffer.limit();
    }
    
    @Override
    public void close() {
    }
}
