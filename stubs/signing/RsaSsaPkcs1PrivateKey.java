// Stand-in for Tink's signature.RsaSsaPkcs1PrivateKey (newer Tink than the one served here): the CRT parts of an RSA key.
package signing;

import com.google.crypto.tink.util.Bytes;

import keys.Key;

public final class RsaSsaPkcs1PrivateKey extends Key {
    public final RsaSsaPkcs1PublicKey publicKey;
    public final SecretBigInteger primeP;
    public final SecretBigInteger primeQ;
    public final SecretBigInteger privateExponent;
    public final SecretBigInteger primeExponentP;
    public final SecretBigInteger primeExponentQ;
    public final SecretBigInteger crtCoefficient;

    public RsaSsaPkcs1PrivateKey(RsaSsaPkcs1PublicKey publicKey, SecretBigInteger primeP, SecretBigInteger primeQ,
            SecretBigInteger privateExponent, SecretBigInteger primeExponentP, SecretBigInteger primeExponentQ,
            SecretBigInteger crtCoefficient) {
        this.publicKey = publicKey;
        this.primeP = primeP;
        this.primeQ = primeQ;
        this.privateExponent = privateExponent;
        this.primeExponentP = primeExponentP;
        this.primeExponentQ = primeExponentQ;
        this.crtCoefficient = crtCoefficient;
    }

    /** The public key's output prefix. */
    public Bytes outputPrefix() {
        return publicKey.outputPrefix;
    }
}
