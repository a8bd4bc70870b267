/*
 * Encrypts short text to the server's public key in one RSA block. The key arrives as Base64, is
 * decoded to X.509 bytes and made into a PublicKey, then used for a single doFinal.
 */
package com.bravonia.utility;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtility {

    /**
     * Encrypts plainText (UTF-8) with the RSA public key given as Base64 of its X.509 encoding,
     * PKCS#1 padding, and returns the Base64 of the result; null when the key or the text does not
     * fit.
     */
    public static String encrypt(String plainText, String key) {
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Base64.DEFAULT wraps output lines with newlines. Under PKCS#1 padding, a 2048-bit
            // key takes at most 256 - 11 = 245 UTF-8 bytes; longer text throws and gives null.
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
