/*
 * Loads bundled Android assets that are stored encoded and decodes them with StringDecoder using
 * one fixed key. cacheAsset writes the decoded bytes to a file under the app cache and returns
 * that file's path. readAsset returns the decoded text directly. Both first try the plain asset
 * name. If that fails, they try a name derived from it by StringCodec.wrapFileName with the same
 * key. When both opens fail, the exception from the first open is rethrown.
 */
package qualatra.asset;

import android.content.Context;
import android.content.res.AssetManager;

import qualatra.encoding2.StringCodec;
import qualatra.encoding2.StringDecoder;
import qualatra.fileio.FileUtils;
import qualatra.fileio.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;

public class AssetLoader {

    /**
     * The same key is used both to derive the fallback asset name and to decode content, so
     * changing it affects both lookups at once.
     */
    private static final String key = "ti36xpro";
    public SecurityException securityError;
    protected ObjectOutputStream outputStream;
    public String payload = "X19fcEZWc3hYYkpE";

    // Méthode pour obtenir le fichier mis en cache et déchiffré
    public static String cacheAsset(Context context, String assetName) throws IOException {
        // A non-empty file under cacheDir/decoded/ is returned without reopening the asset, so it
        // is reused until deleted. An empty file is treated as absent and is rebuilt.
        File cacheDir = context.getCacheDir();
        File cachedFile = new File(cacheDir, "decoded/" + assetName);

        if (cachedFile.exists() && cachedFile.length() > 0) {
            return cachedFile.getAbsolutePath(); // Déjà présent
        }

        AssetManager assetManager = context.getAssets();
        InputStream input;
        try {
            input = assetManager.open(assetName);
        } catch (Exception e) {
            // Fallback avec le nom encodé
            String encodedName = StringCodec.wrapFileName(assetName, key);
            try {
                input = assetManager.open(encodedName);
            } catch (Exception ee) {
                // Rethrowing e rather than ee reports the failure for the plain name, not the
                // derived one.
                throw e;
            }
        }

        byte[] encryptedBytes = IoUtils.readBytes(input);
        // The bytes become a String using the platform default charset before decoding, so the
        // stored form is handled as text.
        String encryptedText = new String(encryptedBytes);
        byte[] decryptedBytes = StringDecoder.decodeXor(encryptedText, key);

        // mkdirs creates decoded/ and any subfolders named inside assetName before the write. Its
        // boolean result is not checked, so a failure surfaces from writeBytes instead.
        cachedFile.getParentFile().mkdirs();
        FileUtils.writeBytes(cachedFile, decryptedBytes);

        return cachedFile.getAbsolutePath();
    }

    // Méthode pour lire directement le contenu textuel d’un asset
    public static String readAsset(AssetManager assetManager, String assetName) throws IOException {
        InputStream input;
        try {
            input = assetManager.open(assetName);
        } catch (Exception e) {
            String encodedName = StringCodec.wrapFileName(assetName, key);
            try {
                input = assetManager.open(encodedName);
            } catch (Exception ee) {
                throw e;
            }
        }

        // Unlike cacheAsset, this path reads with readAll and decodes the raw bytes through
        // decryptBytesWithKey, with no String step and no cache file.
        byte[] encryptedBytes = IoUtils.readAll(input);
        String content = StringDecoder.decryptBytesWithKey(encryptedBytes, key);
        input.close();
        return content;
    }

    public LinkageError linkageError() {
        return null;
    }
}
