package app.shared.util;

import java.io.File;
import java.text.Normalizer;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file's length in bytes; 0 when it does not exist.
     */
    public static long getFileSize(File file) {
        // File.length also gives 0 when the size cannot be read.
        return file.length();
    }

    /**
     * The text with its accents taken off, so that labels sort as plain letters.
     */
    public static String normalize(String text) {
        // NFD splits "É" into "E" plus a combining mark, and \p{M} removes that mark.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
