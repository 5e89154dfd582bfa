/*
 * Turns a numeric install result code into its constant name through one switch over fixed values.
 * The only positive case is 1; every other listed code is negative, with one block from -1 to -29
 * and a second from -100 downward. Any code not listed, including 0 and the gaps at -114, -123 and
 * -128, comes back as its decimal digits, so the method never returns null.
 */
package com.selderix.appmarket.utils;

/**
 * Names of the package installer's result codes (the INSTALL_* values of PackageManager, which
 * are hidden from apps).
 */
public class PackageManagerUtil {

    /**
     * Returns the code's constant name, e.g. -25 gives "INSTALL_FAILED_VERSION_DOWNGRADE". An
     * unknown code gives its number.
     */
    public static String installStatusToString(int returnCode) {
        // Case order does not matter: each code appears once and each case returns at once, so
        // there is no fall-through.
        switch (returnCode) {
            // The single non-failure code; any other positive value falls to default, e.g. 2 gives
            // "2".
            case 1:
                return "INSTALL_SUCCEEDED";
            // From here down to -29 the codes run without a gap, one name each.
            case -1:
                return "INSTALL_FAILED_ALREADY_EXISTS";
            case -2:
                return "INSTALL_FAILED_INVALID_APK";
            case -3:
                return "INSTALL_FAILED_INVALID_URI";
            case -4:
                return "INSTALL_FAILED_INSUFFICIENT_STORAGE";
            case -5:
                return "INSTALL_FAILED_DUPLICATE_PACKAGE";
            case -6:
                return "INSTALL_FAILED_NO_SHARED_USER";
            case -7:
                return "INSTALL_FAILED_UPDATE_INCOMPATIBLE";
            case -8:
                return "INSTALL_FAILED_SHARED_USER_INCOMPATIBLE";
            case -9:
                return "INSTALL_FAILED_MISSING_SHARED_LIBRARY";
            case -10:
                return "INSTALL_FAILED_REPLACE_COULDNT_DELETE";
            case -11:
                return "INSTALL_FAILED_DEXOPT";
            case -12:
                return "INSTALL_FAILED_OLDER_SDK";
            case -13:
                return "INSTALL_FAILED_CONFLICTING_PROVIDER";
            case -14:
                return "INSTALL_FAILED_NEWER_SDK";
            case -15:
                return "INSTALL_FAILED_TEST_ONLY";
            case -16:
                return "INSTALL_FAILED_CPU_ABI_INCOMPATIBLE";
            case -17:
                return "INSTALL_FAILED_MISSING_FEATURE";
            case -18:
                return "INSTALL_FAILED_CONTAINER_ERROR";
            case -19:
                return "INSTALL_FAILED_INVALID_INSTALL_LOCATION";
            case -20:
                return "INSTALL_FAILED_MEDIA_UNAVAILABLE";
            case -21:
                return "INSTALL_FAILED_VERIFICATION_TIMEOUT";
            case -22:
                return "INSTALL_FAILED_VERIFICATION_FAILURE";
            case -23:
                return "INSTALL_FAILED_PACKAGE_CHANGED";
            case -24:
                return "INSTALL_FAILED_UID_CHANGED";
            case -25:
                return "INSTALL_FAILED_VERSION_DOWNGRADE";
            case -26:
                return "INSTALL_FAILED_PERMISSION_MODEL_DOWNGRADE";
            case -27:
                return "INSTALL_FAILED_SANDBOX_VERSION_DOWNGRADE";
            case -28:
                return "INSTALL_FAILED_MISSING_SPLIT";
            case -29:
                return "INSTALL_FAILED_DEPRECATED_SDK_VERSION";
            // The second block starts at -100; -100 to -109 all carry the INSTALL_PARSE_FAILED
            // prefix, so a code in that range names a parse failure.
            case -100:
                return "INSTALL_PARSE_FAILED_NOT_APK";
            case -101:
                return "INSTALL_PARSE_FAILED_BAD_MANIFEST";
            case -102:
                return "INSTALL_PARSE_FAILED_UNEXPECTED_EXCEPTION";
            case -103:
                return "INSTALL_PARSE_FAILED_NO_CERTIFICATES";
            case -104:
                return "INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES";
            case -105:
                return "INSTALL_PARSE_FAILED_CERTIFICATE_ENCODING";
            case -106:
                return "INSTALL_PARSE_FAILED_BAD_PACKAGE_NAME";
            case -107:
                return "INSTALL_PARSE_FAILED_BAD_SHARED_USER_ID";
            case -108:
                return "INSTALL_PARSE_FAILED_MANIFEST_MALFORMED";
            case -109:
                return "INSTALL_PARSE_FAILED_MANIFEST_EMPTY";
            // From -110 the names return to INSTALL_FAILED, with two later INSTALL_PARSE_FAILED
            // entries at -124 and -125.
            case -110:
                return "INSTALL_FAILED_INTERNAL_ERROR";
            case -111:
                return "INSTALL_FAILED_USER_RESTRICTED";
            case -112:
                return "INSTALL_FAILED_DUPLICATE_PERMISSION";
            case -113:
                return "INSTALL_FAILED_NO_MATCHING_ABIS";
            // -114 is not listed, so it reaches default and returns "-114".
            case -115:
                return "INSTALL_FAILED_ABORTED";
            case -116:
                return "INSTALL_FAILED_SESSION_INVALID";
            case -117:
                return "INSTALL_FAILED_BAD_DEX_METADATA";
            case -118:
                return "INSTALL_FAILED_BAD_SIGNATURE";
            case -119:
                return "INSTALL_FAILED_OTHER_STAGED_SESSION_IN_PROGRESS";
            case -120:
                return "INSTALL_FAILED_MULTIPACKAGE_INCONSISTENCY";
            case -121:
                return "INSTALL_FAILED_WRONG_INSTALLED_VERSION";
            case -122:
                return "INSTALL_FAILED_PROCESS_NOT_DEFINED";
            // -123 is likewise absent and comes back as "-123".
            case -124:
                return "INSTALL_PARSE_FAILED_RESOURCES_ARSC_COMPRESSED";
            case -125:
                return "INSTALL_PARSE_FAILED_SKIPPED";
            case -126:
                return "INSTALL_FAILED_DUPLICATE_PERMISSION_GROUP";
            case -127:
                return "INSTALL_FAILED_BAD_PERMISSION_GROUP";
            // -128 is skipped too; -129 to -131 are the last names listed, so -132 or lower gives
            // digits.
            case -129:
                return "INSTALL_FAILED_PRE_APPROVAL_NOT_AVAILABLE";
            case -130:
                return "INSTALL_FAILED_SHARED_LIBRARY_BAD_CERTIFICATE_DIGEST";
            case -131:
                return "INSTALL_FAILED_MULTI_ARCH_NOT_MATCH_ALL_NATIVE_ABIS";
            // Integer.toString keeps the sign, e.g. -200 gives "-200" and 0 gives "0".
            default:
                return Integer.toString(returnCode);
        }
    }
}
