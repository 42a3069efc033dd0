/*
 * Reads and writes whole files; the text helpers fix UTF-8 and pass through to the charset-taking
 * pair, which use java.nio.file.Files.
 */
package qualatra.fileio;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Whole-file reads and writes. A write replaces the file's content.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(File file) throws IOException {
        return readFileToString(file, StandardCharsets.UTF_8);
    }

    public static void writeText(File file, String text) throws IOException {
        writeStringToFile(file, text, StandardCharsets.UTF_8);
    }

    public static String readFileToString(File file, Charset charset) throws IOException {
        // The whole file is loaded into memory; bytes that are not valid in the charset become
        // replacement characters rather than an error.
        return new String(Files.readAllBytes(file.toPath()), charset);
    }

    public static void writeStringToFile(File file, String text, Charset charset) throws IOException {
        writeBytes(file, text.getBytes(charset));
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        Files.write(file.toPath(), bytes);
    }
}
