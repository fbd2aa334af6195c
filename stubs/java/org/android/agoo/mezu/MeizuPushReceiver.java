package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Meizu channel receiver of the push SDK (a push service that no registry serves
 * here). No Meizu push server can be had, so the broadcasts it would hand on are taken and
 * dropped; a tapped notice reaches the app through GuidePushActivity instead.
 */
public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
