// Stand-in for play-core's connection to the store app's review service: its requests, their
// connections and the handler they run on (the main looper here).
package playcore;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewService {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingTasks = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayCoreLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewService(PlayCoreLogger logger) {
        this.logger = logger;
    }

    public Handler getHandler() {
        return handler;
    }
}
