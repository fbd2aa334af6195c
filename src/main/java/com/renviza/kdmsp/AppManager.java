package com.renviza.kdmsp;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Keeps the stack of open activities so that one can be finished or all closed at exit.
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** Removes the activity from the stack and finishes it unless it is already finishing or gone. */
    public void finishActivity(Activity activity) {
        if (activity == null) return;
        activityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /** Finishes every open activity, then ends the process. */
    public void appExitKill(Context context) {
        while (!activityStack.isEmpty()) {
            finishActivity(activityStack.peek());
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
