// Stand-in for the PDF library's byte-to-CID CMap: state tables of 256 entries each, an entry
// with bit 15 set naming the next state, any other entry a CID.
package x5;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<int[]> d = new ArrayList<>();
}
