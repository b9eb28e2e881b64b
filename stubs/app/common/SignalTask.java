// Stand-in for the ad SDK's reflective signal task: it decodes none of the hidden class and method
// names it is given, so method stays unresolved (null) and execute() cannot run.
package app.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class SignalTask {
    public final RequestContext requestContext;
    public final SignalsBuilder builder;
    protected Method method;

    public SignalTask(RequestContext requestContext, String hiddenClass, String hiddenMethod, SignalsBuilder builder, int id, int kind) {
        this.requestContext = requestContext;
        this.builder = builder;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
