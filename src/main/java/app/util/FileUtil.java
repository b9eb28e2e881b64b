/*
 * Manages files kept in per-id subdirectories under a download root. resolveFile goes through
 * getSubDir, which calls ensureDir, so the directory is created just by resolving a path. The
 * class also writes bytes to a file, deletes trees and holds two 16-byte block helpers.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import io.Streams;

public final class FileUtil {

    /**
     * An empty id or file name returns null. Otherwise the id's subdirectory is created even
     * though the file itself is not.
     */
    public static File resolveFile(String id, String fileName, File downloadRootDir) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(fileName)) {
            return null;
        }

        File dir = getSubDir(id, downloadRootDir);
        return new File(dir, fileName);
    }

    // Multiplies the 16-byte block by x in GF(2^128).
    public static byte[] doubleBlock(byte[] v) {
        if (v.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] dbl = new byte[16];
        int i;
        for (i = 0; i < 16; ++i) {
            dbl[i] = (byte) ((v[i] << 1) & 0xff);
            if (i + 1 < 16) {
                // Each byte takes the top bit of the next byte as its low bit, so the whole block
                // shifts left by one bit.
                dbl[i] |= (v[i + 1] >> 7) & 1;
            }
        }
        // v[0] >> 7 sign-extends, so it is 0x87 when the bit shifted out was 1 and 0 otherwise.
        dbl[15] ^= (v[0] >> 7) & 0x87;
        return dbl;
    }

    /**
     * Any existing file is overwritten. An IOException gives false, and the stream is closed in
     * either case.
     */
    public static boolean writeFile(File file, byte[] cache) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(cache);
            fos.flush();
        } catch (IOException e) {
            return false;
        } finally {
            Streams.closeQuietly(fos);
        }
        return true;
    }

    // Pads a partial block with 0x80 followed by zeros.
    public static byte[] padBlock(byte[] x) {
        int xLen = x.length;
        if (xLen >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] paddedX = Arrays.copyOf(x, 16);
        // For example, a 3-byte input gets 0x80 at index 3 and zeros after it, while an empty
        // input becomes 0x80 followed by 15 zeros.
        paddedX[xLen] = (byte) 0x80;
        return paddedX;
    }

    public static File getSubDir(String id, File downloadRootDir) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        File subDir = new File(downloadRootDir, id);
        // deleteFile is false, so if a regular file already has this name it is kept and returned
        // as is.
        ensureDir(subDir, false);
        return subDir;
    }

    /**
     * 确保是文件夹，若已存在且不是文件夹则手动删除
     *
     * @param dir        要判断的文件
     * @param deleteFile 是否要删除已存在的文件
     * @return 确保文件存在且是文件夹的 {@code File} 对象
     */
    public static File ensureDir(File dir, boolean deleteFile) {
        // The results of delete and mkdirs are ignored, so the returned File may not exist or may
        // not be a directory.
        if (deleteFile && dir.exists() && !dir.isDirectory()) {
            //noinspection ResultOfMethodCallIgnored
            dir.delete();
        }
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean deleteRecursively(File pathRoot) {
        if (!pathRoot.exists()) {
            return true;
        }
        boolean success = true;
        File[] files = pathRoot.listFiles();
        if (files != null) {
            for (File f : files) {
                // deleteRecursively runs before the && success test, so later children are still
                // deleted after an earlier failure. Children go first because a directory must be
                // empty before it can be deleted.
                success = f != null && deleteRecursively(f) && success;
            }
        }
        success = pathRoot.delete() && success;
        return success;
    }
}
