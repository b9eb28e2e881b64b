package app.core;

import android.app.Application;
import android.content.Context;

/** The application: keeps its context for code that has no activity at hand. */
public class AppContextHolder extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
