package app.handlers;

import com.pelnetia.summarizer.IntroActivity;

public final class IntroResultListener implements a2.r_2.a_2
{

    public IntroResultListener(IntroActivity o){this.activity=o;}
    public final IntroActivity activity;

    @Override
    public void a(net.RequestError result) {
        activity.key = "0";
    }
}
