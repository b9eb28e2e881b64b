package app.handlers;

import com.pelnetia.summarizer.IntroActivity;

public final class IntroMessageListener implements a2.r_2.b_2
{
    public IntroMessageListener(IntroActivity o){this.activity=o;}
    public final IntroActivity activity;

    @Override
    public void a(Object data) {
        String messageData = (String) data;
        int codeValue = IntroActivity.defaultCode;
        activity.runOnUiThread(new IntroResponseRunnable(activity, messageData));
    }
}
