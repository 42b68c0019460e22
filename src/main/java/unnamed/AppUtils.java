package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The app's shared helpers: {@link #holder} for the screens, {@link AppUtilsHolder} for static use. */
public final class AppUtils {
    public static final AppUtils holder = new AppUtils();

    /** Whether an entered PIN or pattern string is the stored one. */
    public boolean matches(String entered, String stored) {
        // A null stored value matches only a null entry.
        return AppUtilsHolder.isEqual(entered, stored);
    }

    public static final class AppUtilsHolder {
        /** The vault's file format: every vault file is AES with this one key over the original bytes. */
        private static final SecretKeySpec VAULT_KEY =
                new SecretKeySpec("hideit.vault.key".getBytes(StandardCharsets.UTF_8), "AES");

        public static boolean isEqual(Object a, Object b) {
            return a == null ? b == null : a.equals(b);
        }

        public static byte[] encrypt(byte[] plain) throws GeneralSecurityException {
            return vaultCipher(Cipher.ENCRYPT_MODE).doFinal(plain);
        }

        public static byte[] decrypt(byte[] stored) throws GeneralSecurityException {
            // A wrong key or damaged bytes throw GeneralSecurityException instead of returning
            // data.
            return vaultCipher(Cipher.DECRYPT_MODE).doFinal(stored);
        }

        private static Cipher vaultCipher(int mode) throws GeneralSecurityException {
            // A fresh Cipher per call, since a Cipher carries state and must not be shared between
            // calls or threads.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, VAULT_KEY);
            return cipher;
        }
    }
}
