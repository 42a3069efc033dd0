/*
 * Holds a public key, a file error, algorithm parameters and a preset string; createKeyError
 * returns null and reads neither argument.
 */
package qualatra.units15;

import java.io.FileNotFoundException;
import java.security.AlgorithmParameters;
import java.security.PrivateKey;
import java.security.PublicKey;

public class KeyPairHolder {
    protected String content = "X19fX2JjZV9rcEppSnNHZg==";

    protected PublicKey publicKey;

    protected FileNotFoundException fileError;


    volatile AlgorithmParameters parameters;


    public strictfp IllegalAccessException createKeyError(ClassNotFoundException notFoundException, PrivateKey privateKey){ return null; }
}
