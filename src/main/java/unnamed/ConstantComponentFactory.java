/*
 * Firebase component factory that ignores the container and returns the same instance on every
 * create call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory<T> implements ComponentFactory<T> {
    
    public final T instance;
    
    public ConstantComponentFactory(T instance) {
        this.instance = instance;
    }
    
    @Override
    public T create(ComponentContainer container) {
        return instance;
    }
}
