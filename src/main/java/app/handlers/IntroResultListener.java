package app.handlers;

import com.pelnetia.summarizer.IntroActivity;

public final class IntroResultListener implements a2.r_2.a_2
{

    public IntroResultListener(IntroActivity o){this.activity=o;}
    public final IntroActivity activity;

    @Override
    public void a(a2.w_2 result) {
        activity.key = "0";
    }
}
