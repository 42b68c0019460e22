package unnamed;

/** Passes requests to its handler; RequestDispatchTask does one such hand-off. */
public class Dispatcher {
    public interface Handler {
        void zze(Request request);
    }

    /**
     * Fixed at construction; every hand-off goes to this one handler.
     */
    public final Handler handler;

    public Dispatcher(Handler handler) {
        this.handler = handler;
    }
}
