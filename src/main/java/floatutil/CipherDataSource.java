/*
 * An ExoPlayer DataSource that decrypts an upstream source with AES in CBC mode as bytes are read.
 * open builds the cipher from the stored key and IV and wraps the upstream in a decrypting stream;
 * read pulls plaintext from that stream; close drops the stream and closes the upstream. open must
 * run before read.
 */
package floatutil;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class CipherDataSource implements DataSource {
    public final DataSource upstream;
    public final byte[] iv;
    public final byte[] key;
    @Nullable
    public CipherInputStream cipherStream;

    public CipherDataSource(DataSource dataSource, byte[] secretKey, byte[] spec) {
        this.upstream = dataSource;
        this.key = secretKey;
        this.iv = spec;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            // Lookup failures are rethrown as unchecked exceptions, because open declares only
            // IOException.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }

        SecretKeySpec key = new SecretKeySpec(this.key, "AES");
        // CBC init rejects an IV that is not 16 bytes, and AES requires a key of 16, 24 or 32
        // bytes. Either failure is rethrown below as a RuntimeException.
        IvParameterSpec spec = new IvParameterSpec(this.iv);

        try {
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, key, spec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }

        DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(this.upstream, dataSpec);
        this.cipherStream = new CipherInputStream(dataSourceInputStream, cipher);
        // Opening the wrapper opens the upstream immediately, so connection errors are thrown from
        // open rather than from the first read.
        dataSourceInputStream.open();
        // Returns -1 for an unknown length, because padding removal makes the plaintext shorter
        // than the upstream byte count.
        return -1;
    }

    @Override
    public final void close() throws IOException {
        // The upstream is closed only when open has created a stream, so a second close does
        // nothing.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Throws NullPointerException if called before open or after close.
        cipherStream.getClass();
        int result = this.cipherStream.read(buffer, offset, length);
        // Any negative result from the stream is mapped to -1, the end-of-input value.
        return result < 0 ? -1 : result;
    }
}
