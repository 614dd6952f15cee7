// Stand-in for the OneSignal push SDK, which is not served here: it only records each request for
// the notification permission, so that it can be checked.
package com.onesignal;

import kotlin.coroutines.Continuation;

public class OneSignal {

    private static final Notifications notifications = new Notifications();

    public static Notifications getNotifications() {
        return notifications;
    }

    public static class Notifications {

        public int permissionRequests;

        /**
         * Only counts; no prompt, no resume.
         */
        public void requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
            permissionRequests++;
        }
    }
}
