package app.task;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.DataInputStream;
import java.io.EOFException;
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

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * A wrapping {@link DataSource} that decrypts the data being read from it using
 * AES with CBC and PKCS7 padding.
 */
public final class EncryptedDataSource implements DataSource {
    public final DataSource upstream;
    public final byte[] key;
    public final byte[] iv;

    /**
     * Non-null only between open and close. Reading outside that window fails the null check.
     */
    @Nullable public CipherInputStream cipherStream;

    /**
     * Constructs an EncryptedDataSource with the given decryption parameters.
     *
     * @param upstream the upstream DataSource.
     * @param key the AES key.
     * @param iv the CBC initialization vector (IV).
     */
    public EncryptedDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public void addTransferListener(TransferListener listener) {
        listener.getClass(); // Check for null
        upstream.addTransferListener(listener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            // A fresh cipher is created on each open. A missing
            // algorithm or padding is rethrown unchecked.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }
        // The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init fails and is rethrown as
        // a RuntimeException.
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }

        long skip = dataSpec.position % 16;
        long blockStart = dataSpec.position - skip;
        long readStart = blockStart >= 16 ? blockStart - 16 : blockStart;
        DataSpec blockSpec = dataSpec.subrange(readStart - dataSpec.position);
        DataSourceInputStream dataSource = new DataSourceInputStream(upstream, blockSpec);
        cipherStream = new CipherInputStream(dataSource, cipher);
        // cipherStream is set before open, so if open throws, close() still closes upstream.
        dataSource.open();
        if (readStart < blockStart) {
            // The previous ciphertext block is the IV for the block being read.
            byte[] blockIv = new byte[16];
            new DataInputStream(dataSource).readFully(blockIv);
            try {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(blockIv));
            } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
                throw new RuntimeException(e);
            }
        }
        byte[] scratch = new byte[16];
        while (skip > 0) {
            int skipped = cipherStream.read(scratch, 0, (int) skip);
            if (skipped < 0) {
                throw new EOFException();
            }
            skip -= skipped;
        }
        // The decrypted length is not known.
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        cipherStream.getClass(); // Check for null
        int bytesRead = cipherStream.read(buffer, offset, length);
        // Any negative count from the cipher stream is reported as -1, end of input.
        if (bytesRead < 0) {
            return -1;
        }
        return bytesRead;
    }

    @Override
    @Nullable
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        // Clearing the field makes a second close, or a close without open, do nothing.
        if (cipherStream != null) {
            cipherStream = null;
            upstream.close();
        }
    }
}
