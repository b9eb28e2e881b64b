/*
 * Checks FileUtil's file helpers inside a temporary folder, then its 16-byte block doubling and
 * padding.
 */
package app.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void handlesFilesAndBlocks() throws Exception {
        File root = tmp.getRoot(), dir = new File(root, "id");
        // Resolves to root/id/a and creates the id directory on the way; an empty id gives null.
        File f = FileUtil.resolveFile("id", "a", root);
        assertEquals(new File(dir, "a"), f);
        assertTrue(dir.isDirectory());
        assertNull(FileUtil.resolveFile("", "a", root));
        // The second write replaces the first, leaving only the byte 4.
        assertTrue(FileUtil.writeFile(f, new byte[3]) && FileUtil.writeFile(f, new byte[]{4}));
        assertArrayEquals(new byte[]{4}, Files.readAllBytes(f.toPath()));
        assertFalse(FileUtil.writeFile(root, new byte[1]));
        assertTrue(FileUtil.ensureDir(f, false).isFile());
        // With true, the file's path becomes a directory, which the mkdirs below needs.
        assertTrue(FileUtil.ensureDir(f, true).isDirectory());
        new File(f, "x").mkdirs();
        assertTrue(FileUtil.deleteRecursively(dir));
        assertFalse(dir.exists());
        byte[] v = new byte[16];
        v[0] = v[1] = (byte) 0x80;
        v[15] = 1;
        // Each byte shifts left and takes the next byte's top bit, so byte 0 becomes 1; because
        // the top bit shifted out was set, byte 15 ends at 0x85 rather than 2.
        byte[] d = FileUtil.doubleBlock(v);
        assertEquals(1, d[0]);
        assertEquals((byte) 0x85, d[15]);
        assertThrows(IllegalArgumentException.class, () -> FileUtil.doubleBlock(new byte[15]));
        byte[] p = FileUtil.padBlock(new byte[]{1, 2});
        // 0x80 follows the input bytes, then zeros fill the block to 16; a full 16-byte input is
        // rejected.
        assertArrayEquals(new byte[]{1, 2, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, p);
        assertThrows(IllegalArgumentException.class, () -> FileUtil.padBlock(new byte[16]));
    }
}
