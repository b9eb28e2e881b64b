/*
 * Checks that an anonymous ByteIterator supplying only hasNext and nextByte yields boxed bytes
 * through next and throws UnsupportedOperationException from remove.
 */
package app.common;

import static org.junit.Assert.*;

import org.junit.Test;

public class ByteIteratorTest {
    @Test
    public void iteratesBytesAndRefusesRemove() {
        ByteIterator it = new ByteIterator() {
            int i;

            public boolean hasNext() {
                return i < 2;
            }

            public byte nextByte() {
                // Returns 7 and then 6; the post-increment of i makes hasNext false after two
                // bytes.
                return (byte) (7 - i++);
            }
        };
        assertEquals((byte) 7, it.next());
        assertEquals((byte) 6, it.next());
        assertThrows(UnsupportedOperationException.class, it::remove);
    }
}
