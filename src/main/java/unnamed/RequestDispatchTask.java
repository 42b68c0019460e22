/*
 * Defers passing the stored request to the dispatcher's handler via zze until run() is called. The
 * handler field is read at run time, not at construction.
 */
package unnamed;

public final class RequestDispatchTask implements Runnable {
	public final Dispatcher dispatcher;
	public final Request request;

	public RequestDispatchTask(Dispatcher dispatcher, Request request) {
		super();
		this.dispatcher = dispatcher;
		this.request = request;
	}

	@Override
	public final void run() {
		this.dispatcher.handler.zze(this.request);
	}
}
