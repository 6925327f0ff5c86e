/*
 * Converts between bytes and packed BCD, big-endian unsigned integers, ISO 8583 field bitmaps and
 * uppercase hex text, as independent stateless helpers. In a bitmap, the top bit of the first byte
 * is field 1.
 */
package com.ixdevo.unionpayment.merchant.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ByteUtils {

    /**
     * 解析BCD編碼
     */
    public static final int decodeToBCD(byte... value) {
        int resultLength = 0;
        for (int i = 0, l = value.length; i < l; i++) {
            // Each byte holds two decimal digits, high nibble first, and each position is weighted
            // by a power of 100 counted from the end: {0x12, 0x34} gives 1000+200+30+4 = 1234.
            int x = (int) Math.pow(100, l - 1 - i);
            resultLength += (x * 10 * (((int) value[i] & 0xff) >> 4));
            resultLength += x * (((int) value[i] & 0xff) & 0xf);
        }
        return resultLength;
    }

    /**
     * 解析十進製整數
     */
    public static final int decodeToInt(byte... value) {
        int resultLength = 0;
        for (int i = 0, l = value.length; i < l; i++) {
            // Big-endian unsigned: {0x01, 0x02} gives 256 + 2 = 258.
            resultLength += (Math.pow(256, l - 1 - i) * (value[i] & 0xff));
        }
        return resultLength;
    }

    /**
     * 根據ISO8583位圖域解析出包含的域序號列表
     */
    public static List<Integer> decodeToBitMap(byte[] iso8583Bitmap) {
        List<Integer> isoElementNumbers = new ArrayList<>();
        for (int i = 0; i < iso8583Bitmap.length; i++) {
            for (int j = 0; j < 8; ++j) {
                if ((iso8583Bitmap[i] & (0x80 >> j)) != 0) {
                    // Bits count from the top of each byte, so 0x60 in the first byte sets bits 1
                    // and 2 and gives fields 2 and 3.
                    isoElementNumbers.add(((i * 8) + j) + 1);
                }
            }
        }
        return isoElementNumbers;
    }

    public static void encodeByInt(byte[] ioData, int l) {
        int index = 0;
        while (l > 0) {
            // Fills from the last byte backwards: 258 in a 2-byte array gives {0x01, 0x02}.
            // Leading bytes are left untouched, and a zero or negative l writes nothing.
            ioData[ioData.length - 1 - index++] = (byte) (l % 256);
            l /= 256;
        }
    }

    public static byte[] encodeByBitmap(int... numbers) {
        return encodeByBitmap(new byte[8], numbers);
    }

    public static byte[] encodeByBitmap(byte[] iso8583Bitmap, int... numbers) {
        for (int n : numbers) {
            // Inverse of decodeToBitMap: field 10 ORs 0x40 into byte 1. The passed array itself is
            // modified and returned.
            iso8583Bitmap[(n - 1) / 8] |= (0x80 >> ((n - 1) % 8));
        }
        return iso8583Bitmap;
    }

    /**
     * hex转换辅助方法(byte[] -> hex string)
     */
    public static String decodeToHexString(byte... bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase(Locale.getDefault()));
        }
        return sb.toString();
    }

    /**
     * hex转换辅助方法(hex string -> byte[])
     */
    public static byte[] hexString2bytes(String hex) {
        hex = hex.toUpperCase(Locale.getDefault());
        // An odd trailing character is dropped by the integer division, and any character outside
        // 0-9A-F makes toByte return -1.
        byte[] bytes = new byte[hex.length() / 2];
        char[] hexChars = hex.toCharArray();
        for (int i = 0; i < hex.length() / 2; i++) {
            int pos = i * 2;
            bytes[i] = (byte) (toByte(hexChars[pos]) << 4 | toByte(hexChars[pos + 1]));
        }
        return bytes;
    }

    /**
     * code[0-9A-F]转换方法(char -> byte)
     */
    public static byte toByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
}
