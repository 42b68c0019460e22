/*
 * Glide model loader that accepts java.net.URL models by wrapping each one in a GlideUrl. It then
 * delegates to the loader registered for GlideUrl to InputStream. The nested factory looks up that
 * delegate from the MultiModelLoaderFactory when Glide builds this loader.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> delegate;
    
    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public boolean handles(URL url) {
        // Every URL is accepted here, and whether it can be fetched is left to the delegate.
        return true;
    }
    
    @Override
    public LoadData<InputStream> buildLoadData(URL url, int width, int height,
                                               Options options) {
        return this.delegate.buildLoadData(new GlideUrl(url), width, height, options);
    }
    
    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is resolved from the registry at build time, so it is whatever loader
            // handles GlideUrl to InputStream.
            return new UrlModelLoader(multiFactory.build(GlideUrl.class,
                    InputStream.class));
        }
        
        @Override
        public void teardown() {
        }
    }
}
