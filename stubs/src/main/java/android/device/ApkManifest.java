/*
 * Part of the stand-in for the handheld vendor's android.device API (see DeviceManager): reads
 * package name, version and label from an APK's compiled AndroidManifest.xml, for hosts whose
 * PackageManager.getPackageArchiveInfo cannot parse archives. Reads the binary XML format
 * (string pool, resource map, start-element chunks) and nothing else.
 */
package android.device;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class ApkManifest {

    private static final int RES_STRING_POOL_TYPE = 0x0001;
    private static final int RES_XML_TYPE = 0x0003;
    private static final int RES_XML_START_ELEMENT_TYPE = 0x0102;
    private static final int RES_XML_RESOURCE_MAP_TYPE = 0x0180;

    private static final int UTF8_FLAG = 1 << 8;
    private static final int NO_INDEX = 0xFFFFFFFF;

    private static final int TYPE_REFERENCE = 0x01;
    private static final int TYPE_STRING = 0x03;
    private static final int TYPE_INT_DEC = 0x10;
    private static final int TYPE_INT_HEX = 0x11;

    private static final int ATTR_LABEL = 0x01010001;
    private static final int ATTR_VERSION_CODE = 0x0101021b;
    private static final int ATTR_VERSION_NAME = 0x0101021c;
    private static final int ATTR_MIN_SDK_VERSION = 0x0101020c;
    private static final int ATTR_TARGET_SDK_VERSION = 0x01010270;
    private static final int ATTR_VERSION_CODE_MAJOR = 0x01010576;

    String packageName;
    long versionCode;
    String versionName;
    /** The application label when the manifest holds it as a literal string, else null. */
    String label;
    int minSdkVersion;
    int targetSdkVersion;

    private String[] strings = new String[0];
    private int[] resourceIds = new int[0];

    private ApkManifest() {
    }

    /**
     * Reads the manifest of the APK at file.
     *
     * @throws IOException when the file is no zip, has no manifest or the manifest is malformed
     */
    static ApkManifest read(File file) throws IOException {
        byte[] xml;
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry entry = zip.getEntry("AndroidManifest.xml");
            if (entry == null) {
                throw new IOException("no AndroidManifest.xml in " + file);
            }
            try (InputStream in = zip.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                xml = out.toByteArray();
            }
        }
        ApkManifest manifest = new ApkManifest();
        try {
            manifest.parse(ByteBuffer.wrap(xml).order(ByteOrder.LITTLE_ENDIAN));
        } catch (RuntimeException e) {
            throw new IOException("malformed AndroidManifest.xml in " + file, e);
        }
        return manifest;
    }

    private void parse(ByteBuffer buf) throws IOException {
        if ((buf.getShort(0) & 0xFFFF) != RES_XML_TYPE) {
            throw new IOException("not a compiled XML file");
        }
        int headerSize = buf.getShort(2) & 0xFFFF;
        int end = Math.min(buf.getInt(4), buf.limit());
        long versionCodeMajor = 0;
        int pos = headerSize;
        while (pos + 8 <= end) {
            int type = buf.getShort(pos) & 0xFFFF;
            int chunkHeaderSize = buf.getShort(pos + 2) & 0xFFFF;
            int size = buf.getInt(pos + 4);
            if (size < 8 || pos + size > end) {
                throw new IOException("bad chunk at " + pos);
            }
            if (type == RES_STRING_POOL_TYPE) {
                readStringPool(buf, pos, chunkHeaderSize);
            } else if (type == RES_XML_RESOURCE_MAP_TYPE) {
                int count = (size - chunkHeaderSize) / 4;
                resourceIds = new int[count];
                for (int i = 0; i < count; i++) {
                    resourceIds[i] = buf.getInt(pos + chunkHeaderSize + 4 * i);
                }
            } else if (type == RES_XML_START_ELEMENT_TYPE) {
                int ext = pos + chunkHeaderSize;
                String element = string(buf.getInt(ext + 4));
                int attributeStart = buf.getShort(ext + 8) & 0xFFFF;
                int attributeSize = buf.getShort(ext + 10) & 0xFFFF;
                int attributeCount = buf.getShort(ext + 12) & 0xFFFF;
                for (int i = 0; i < attributeCount; i++) {
                    int attr = ext + attributeStart + i * attributeSize;
                    int nameIndex = buf.getInt(attr + 4);
                    int rawValue = buf.getInt(attr + 8);
                    int dataType = buf.get(attr + 15) & 0xFF;
                    int data = buf.getInt(attr + 16);
                    String name = string(nameIndex);
                    int resId = nameIndex >= 0 && nameIndex < resourceIds.length ? resourceIds[nameIndex] : 0;
                    String value = rawValue != NO_INDEX ? string(rawValue)
                            : dataType == TYPE_STRING ? string(data) : null;
                    if ("manifest".equals(element)) {
                        if ("package".equals(name)) {
                            packageName = value;
                        } else if (resId == ATTR_VERSION_CODE || "versionCode".equals(name)) {
                            versionCode = intValue(dataType, data, value) & 0xFFFFFFFFL;
                        } else if (resId == ATTR_VERSION_CODE_MAJOR || "versionCodeMajor".equals(name)) {
                            versionCodeMajor = intValue(dataType, data, value) & 0xFFFFFFFFL;
                        } else if (resId == ATTR_VERSION_NAME || "versionName".equals(name)) {
                            versionName = dataType == TYPE_REFERENCE ? null : value;
                        }
                    } else if ("application".equals(element)) {
                        if (resId == ATTR_LABEL || "label".equals(name)) {
                            // A label given as a resource reference comes out null here, whereas
                            // Android keeps the reference and PackageManager.getApplicationLabel
                            // resolves it to the string.
                            label = dataType == TYPE_REFERENCE ? null : value;
                        }
                    } else if ("uses-sdk".equals(element)) {
                        if (resId == ATTR_MIN_SDK_VERSION || "minSdkVersion".equals(name)) {
                            minSdkVersion = intValue(dataType, data, value);
                        } else if (resId == ATTR_TARGET_SDK_VERSION || "targetSdkVersion".equals(name)) {
                            targetSdkVersion = intValue(dataType, data, value);
                        }
                    }
                }
            }
            pos += size;
        }
        versionCode |= versionCodeMajor << 32;
        if (packageName == null || packageName.isEmpty()) {
            throw new IOException("manifest names no package");
        }
    }

    private static int intValue(int dataType, int data, String value) {
        if (dataType == TYPE_INT_DEC || dataType == TYPE_INT_HEX) {
            return data;
        }
        if (value != null) {
            try {
                return Integer.decode(value.trim());
            } catch (NumberFormatException ignored) {
                // not a number: treated as 0
            }
        }
        return 0;
    }

    private String string(int index) {
        return index >= 0 && index < strings.length ? strings[index] : null;
    }

    private void readStringPool(ByteBuffer buf, int chunk, int chunkHeaderSize) {
        int count = buf.getInt(chunk + 8);
        int flags = buf.getInt(chunk + 16);
        int stringsStart = buf.getInt(chunk + 20);
        boolean utf8 = (flags & UTF8_FLAG) != 0;
        strings = new String[count];
        for (int i = 0; i < count; i++) {
            int offset = buf.getInt(chunk + chunkHeaderSize + 4 * i);
            int p = chunk + stringsStart + offset;
            if (utf8) {
                // character count (1 or 2 bytes), then byte count (1 or 2 bytes), then the bytes
                int skip = (buf.get(p) & 0x80) != 0 ? 2 : 1;
                p += skip;
                int len = buf.get(p) & 0xFF;
                if ((len & 0x80) != 0) {
                    len = ((len & 0x7F) << 8) | (buf.get(p + 1) & 0xFF);
                    p += 2;
                } else {
                    p += 1;
                }
                byte[] bytes = new byte[len];
                for (int j = 0; j < len; j++) {
                    bytes[j] = buf.get(p + j);
                }
                strings[i] = new String(bytes, StandardCharsets.UTF_8);
            } else {
                // UTF-16 unit count (1 or 2 units), then the units
                int len = buf.getShort(p) & 0xFFFF;
                if ((len & 0x8000) != 0) {
                    len = ((len & 0x7FFF) << 16) | (buf.getShort(p + 2) & 0xFFFF);
                    p += 4;
                } else {
                    p += 2;
                }
                char[] chars = new char[len];
                for (int j = 0; j < len; j++) {
                    chars[j] = buf.getChar(p + 2 * j);
                }
                strings[i] = new String(chars);
            }
        }
    }
}
