// Stand-in for the HTTP library's listeners: b_2 receives the response, a_2 the error.
package a2;

import net.RequestError;

public final class r_2 {
    public interface a_2 {
        void a(RequestError error);
    }

    public interface b_2 {
        void a(Object response);
    }
}
