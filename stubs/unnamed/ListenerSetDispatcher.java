// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import java.util.Set;

/** Calls each listener of a set on its own executor. */
public class ListenerSetDispatcher<T> {
    private final Set<ListenerWithExecutor<T>> listeners;

    public ListenerSetDispatcher(Set<ListenerWithExecutor<T>> listeners) {
        this.listeners = listeners;
    }

    protected final void dispatch(Call<T> call) {
        for (ListenerWithExecutor<T> entry : listeners) {
            entry.executor.execute(() -> call.on(entry.listener));
        }
    }

    public interface Call<T> {
        void on(T listener);
    }
}
