// Stand-in for the HTTP library's string request (b2.k_2): the reply body as a String.
package nettools;

import a2.r_2;

import net.Request;

public class StringRequest extends Request {
    public StringRequest(int method, String url, r_2.b_2 listener, r_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
