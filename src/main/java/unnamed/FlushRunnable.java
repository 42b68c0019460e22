/*
 * Task that, when run, calls flush on the worker of the Scheduler given at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbci;

public final class FlushRunnable implements zzbci {

  public final Scheduler host;

  public FlushRunnable(Scheduler scheduler) {
    this.host = scheduler;
  }

  @Override
  public final void run() {
    host.worker.flush();
  }
}
