package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The app's shared helpers: {@link #holder} for the screens, {@link AppUtilsHolder} for static use. */
public final class AppUtils {
    public static final AppUtils holder = new AppUtils();

    /** Whether an entered PIN or pattern string is the stored one. */
    public boolean matches(String entered, String stored) {
        return AppUtilsHolder.isEqual(entered, stored);
    }

    /** Whether a service of the given class name is running. */
    public boolean isServiceRunning(String className) {
        return ServiceUtils.isServiceRunning(className);
    }

    public int getScreenWidth() {
        return AppUtilsHolder.getScreenWidth();
    }

    public static final class AppUtilsHolder {
        /** The vault's file format: every vault file is AES with this one key over the original bytes. */
        private static final SecretKeySpec VAULT_KEY =
                new SecretKeySpec("hideit.vault.key".getBytes(StandardCharsets.UTF_8), "AES");

        public static boolean isEqual(Object a, Object b) {
            return a == null ? b == null : a.equals(b);
        }

        public static int getScreenWidth() {
            return ScreenUtils.getScreenWidth();
        }

        public static byte[] encrypt(byte[] plain) throws GeneralSecurityException {
            return vaultCipher(Cipher.ENCRYPT_MODE).doFinal(plain);
        }

        public static byte[] decrypt(byte[] stored) throws GeneralSecurityException {
            return vaultCipher(Cipher.DECRYPT_MODE).doFinal(stored);
        }

        private static Cipher vaultCipher(int mode) throws GeneralSecurityException {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, VAULT_KEY);
            return cipher;
        }

        // Parcel readers of the GMS safe-parcel format, as the library's own creators call them.

        public static int readHeaderEnd(Parcel parcel) {
            return SafeParcelReader.validateObjectHeader(parcel);
        }

        public static int validateObjectHeader(Parcel parcel) {
            return SafeParcelReader.validateObjectHeader(parcel);
        }

        public static int readInt(Parcel parcel, int header) {
            return SafeParcelReader.readInt(parcel, header);
        }

        public static long readLong(Parcel parcel, int header) {
            return SafeParcelReader.readLong(parcel, header);
        }

        public static boolean readBoolean(Parcel parcel, int header) {
            return SafeParcelReader.readBoolean(parcel, header);
        }

        public static String readString(Parcel parcel, int header) {
            return SafeParcelReader.createString(parcel, header);
        }

        public static String createString(Parcel parcel, int header) {
            return SafeParcelReader.createString(parcel, header);
        }

        public static Bundle readBundle(Parcel parcel, int header) {
            return SafeParcelReader.createBundle(parcel, header);
        }

        public static Bundle createBundle(Parcel parcel, int header) {
            return SafeParcelReader.createBundle(parcel, header);
        }

        public static IBinder readBinder(Parcel parcel, int header) {
            return SafeParcelReader.readIBinder(parcel, header);
        }

        public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
            return SafeParcelReader.createParcelable(parcel, header, creator);
        }

        public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
            return SafeParcelReader.createTypedArray(parcel, header, creator);
        }

        public static void skipField(Parcel parcel, int header) {
            SafeParcelReader.skipUnknownField(parcel, header);
        }

        public static void skipUnknownField(Parcel parcel, int header) {
            SafeParcelReader.skipUnknownField(parcel, header);
        }

        public static void checkAtEnd(Parcel parcel, int end) {
            SafeParcelReader.ensureAtEnd(parcel, end);
        }

        public static void ensureAtEnd(Parcel parcel, int end) {
            SafeParcelReader.ensureAtEnd(parcel, end);
        }

        public static boolean objectsEqual(Object a, Object b) {
            return Objects.equal(a, b);
        }
    }
}
