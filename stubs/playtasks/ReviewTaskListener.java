// Stand-in for play-core's bookkeeping listener: drops a finished request from the service's pending tasks.
package playtasks;

import playcore.ReviewService;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewTaskListener implements Task.OnCompleteListener {
    private final ReviewService service;
    private final TaskCompletionSource completionSource;

    public ReviewTaskListener(ReviewService service, TaskCompletionSource completionSource) {
        this.service = service;
        this.completionSource = completionSource;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (service.lock) {
            service.pendingTasks.remove(completionSource);
        }
    }
}
