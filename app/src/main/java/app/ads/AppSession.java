package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.UUID;

/**
 * The running session of the app: it starts when the app attaches and when the app comes back to
 * the foreground, and carries an id that reports can name.
 */
public class AppSession {
    private static final AppSession INSTANCE = new AppSession();

    private Application application;
    private String sessionId;
    private long startedAt;
    private int startedActivities;

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public synchronized void attach(Application app) {
        if (app == null || application != null) {
            return;
        }
        application = app;
        newSession();
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0 && startedAt == 0) {
                    newSession();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    startedAt = 0;
                }
            }
        });
    }

    private void newSession() {
        sessionId = UUID.randomUUID().toString();
        startedAt = System.currentTimeMillis();
    }

    public String getSessionId() {
        return sessionId;
    }
}
