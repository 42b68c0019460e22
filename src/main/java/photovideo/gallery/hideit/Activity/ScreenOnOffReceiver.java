/*
 * Shows a short toast when the screen turns off while CheckRunningAppsService is running, or when
 * it turns on while that service is not running. Any other action, or an intent without an action,
 * is ignored.
 */
package photovideo.gallery.hideit.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;

import photovideo.gallery.hideit.AppLock.Activity.CheckRunningAppsService;
import com.blankj.utilcode.util.ServiceUtils;

public class ScreenOnOffReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      if (intent != null && intent.getAction() != null) {
         if (!intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            // ServiceUtils looks up the service's running state by class name on every broadcast.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF) && ServiceUtils.isServiceRunning(CheckRunningAppsService.class.getName())) {
               ToastUtils.showShort("ScreenOFF");
            }
         } else if (!ServiceUtils.isServiceRunning(CheckRunningAppsService.class.getName())) {
            ToastUtils.showShort("ScreenON");
         }
      }
   }
}
