/*
 * Signal task that gets a timestamp string through a reflective static call, parses it into two
 * longs and stores both in the shared signals builder. The builder stays locked while both values
 * are written, so other code that synchronizes on it sees both values or neither.
 */
package app.common;

import java.lang.reflect.InvocationTargetException;

public final class TimestampTask extends SignalTask {
    public TimestampTask(RequestContext requestContext, SignalsBuilder requestConfig, int i) {
        super(requestContext, "z/Tn7JC6F4F+FkxUewfYz6OrIXZqnQo4XmAO6JXjjTzqzXvsXM/GDvmB3nhnuEAY", "o84OYee2NEh7lM/t6/LVSxy5Aa2CqVjhBA8rs1be3iY=", requestConfig, i, 3);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        Flag<Boolean> flag = FeatureFlags.timestampSignalOption;
        boolean booleanValue = FlagResolver.instance.values.get(flag).booleanValue();
        // The call passes the request context and the resolved flag, and any reflection exception
        // propagates to the caller.
        String str = (String) method.invoke(null, this.requestContext.context, booleanValue);
        TimestampParser timestampParser = new TimestampParser(str);
        synchronized (this.builder) {
            SignalsBuilder builder = this.builder;
            long first = timestampParser.first;
            // A built message is copied before it is changed.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalsMessage.setFirst((SignalsMessage) builder.instance, first);
            SignalsBuilder builder2 = this.builder;
            long second = timestampParser.second;
            // The first write inside this same lock has already cleared isBuilt, so this task
            // makes no second copy.
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            SignalsMessage.setSecond((SignalsMessage) builder2.instance, second);
        }
    }
}
