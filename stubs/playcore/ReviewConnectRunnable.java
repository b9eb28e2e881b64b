// Stand-in for play-core's connect step: the stand-in review service is in-process, so connecting
// is immediate and the request runs at once.
package playcore;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewConnectRunnable implements Runnable {
    private final Runnable request;

    public ReviewConnectRunnable(ReviewService service, TaskCompletionSource completionSource, Runnable request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
