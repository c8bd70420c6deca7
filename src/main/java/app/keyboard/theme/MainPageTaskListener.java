package app.keyboard.theme;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Takes the review request's listener but keeps nothing, and its callback does nothing.
 */
public class MainPageTaskListener implements OnCompleteListener<Void> {
    public MainPageTaskListener(OnCompleteListener<ReviewInfo> pageTask) {
    }

    @Override
    public void onComplete(Task<Void> arg4) {
    }
}
