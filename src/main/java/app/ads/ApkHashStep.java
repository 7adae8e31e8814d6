/*
 * Transform step that either passes a non-empty input string through unchanged or, for an empty or
 * null one, reads the installed package file and digests it. Every failure returns an empty string
 * instead of throwing.
 */
package app.ads;

import ads_mobile_sdk.AppInitState;

import base.StringChecks;
import base.Transform;

import encoding.TextEncoding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Returns the given value, or a SHA-256 hash of the app's APK when the value is empty.
 */
public final class ApkHashStep implements Transform {
  public final AppInitState context;

  public ApkHashStep(AppInitState context) {
    this.context = context;
  }

  @Override
  public final Object apply(Object obj) {
    String str = (String) obj;
    boolean empty = StringChecks.isNullOrEmpty(str);
    AppInitState state = context;
    if (empty) {
      // getPackageResourcePath gives the path of the installed APK file.
      String s = state.context.getPackageResourcePath();
      File file = new File(s);
      if (file.exists() && file.canRead()) {
        try {
          try (FileInputStream fis = new FileInputStream(file)) {
            // Reads in 16 KiB chunks, so the file never has to fit in memory at once.
            byte[] buffer = new byte[0x4000];
            MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
            // Only the bytes actually read go into the digest, so a short final chunk adds no
            // leftover buffer data.
            for (int read = fis.read(buffer); read != -1; read = fis.read(buffer)) {
              messageDigest.update(buffer, 0, read);
            }
            return TextEncoding.DEFAULT.omitPadding().encode(messageDigest.digest());
          }
        } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException ex) {
          return "";
        }
      }
      return "";
    }
    return str;
  }
}
