/*
 * Checks TextMeasurer's width, height and byte decoding, and Vec3 arithmetic, on hand-built s5
 * state.
 */
package text.layout;

import static org.junit.Assert.*;

import com.lowagie.text.pdf.BaseFont;
import java.util.Collections;
import org.junit.Test;
import s5.*;

public class TextMeasurerTest {
    @Test
    public void decodesAndMeasuresRuns() throws Exception {
        b_2 s = new b_2();
        s.a = new e_2(1, 0, 0, 0, 1, 0, 0, 0, 1);
        s.f = new j_2(BaseFont.createFont());
        s.g = 10;
        s.b = 1;
        s.c = 2;
        s.d = 0.5f;
        s.h = 10;
        // With the listed glyph widths, the expected total is 7.67 × 0.5 × 2 + 5.78 × 0.5 = 10.56.
        TextMeasurer m = new TextMeasurer(new v2_2("A B", null), s, new e_2(2, 0, 0, 0, 2, 0, 0, 0, 1), Collections.emptyList());
        // Helvetica: A, B 667; space 278
        assertEquals((6.67f + 1) * 0.5f * 2 + (2.78f + 1 + 2) * 0.5f, m.getWidth(), 1e-4);
        assertEquals(20f, m.computeHeight(), 1e-5);
        s.f.J0 = new x5.e_2();
        s.f.J0.d.put(0x0102, 'A');
        s.f.J0.d.put(7, 'X');
        s.f.J0.d.put(9, 'Y');
        // The expected width is one A, so the two bytes are read together as the code 0x0102.
        assertEquals((6.67f + 1) * 0.5f, m.measureWidth(new v2_2("\1\2", null), false), 1e-4);
        s.f.I0 = new x5.b_2();
        int[] s0 = new int[256], s1 = new int[256];
        s0[5] = 0x8001;
        s1[6] = 7;
        s0[9] = 9;
        s.f.I0.d.add(s0);
        s.f.I0.d.add(s1);
        // The three bytes must give the codes 7 and 9, which map to X and Y.
        assertEquals("XY", m.extractText(new v2_2("\5\6\11", null)));
        // (1,2,1) must land on (4,6,1), 5 away as in a 3-4-5 triangle; the dot product is 3 + 8 +
        // 0 = 11.
        Vec3 v = new Vec3(1, 2, 1).transform(new e_2(1, 0, 0, 0, 1, 0, 3, 4, 1));
        assertEquals(new Vec3(4, 6, 1), v);
        assertEquals(5f, v.subtract(new Vec3(1, 2, 1)).length(), 1e-6);
        assertEquals(11f, new Vec3(3, 4, 0).dot(new Vec3(1, 2, 3)), 1e-6);
    }
}
