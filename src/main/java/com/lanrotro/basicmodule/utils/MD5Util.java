/*
 * Builds MD5 request signatures from a parameter map. Entries are ordered by key in descending
 * order and non-null values are joined as key=value&. The fixed secret_key is appended and getMd5
 * hashes the result into lowercase hex. sign writes the hash back into the map under "sign", while
 * getSign only returns it.
 */
package com.lanrotro.basicmodule.utils;

import com.lanrotro.log.KLog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MD5Util {

    private MD5Util() {
    }

    /**
     * Returns the same map it was given, changed in place; a null or empty map is returned
     * untouched, with no sign entry added.
     */
    public static final HashMap<String, Object> sign(HashMap<String, Object> param) {
        HashMap<String, Object> data = param;
        if (data == null || data.size() == 0)
            return data;
        //密钥
        final String secret_key = "YOUR_SIGN_SECRET";
        //移除sign
        data.remove("sign");

        // The old sign entry is removed above, so it is never hashed into its own replacement. For
        // example, {b=2, a=1} becomes "b=2&a=1&" followed by the secret before hashing.
        StringBuffer stringBuffer = new StringBuffer();
        List<Map.Entry<String, Object>> infoIds = new ArrayList<>();
        infoIds.clear();
        for (Map.Entry<String, Object> m : data.entrySet()) {
            infoIds.add(m);
        }
        //排序
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
            //降序排序
            public int compare(Map.Entry<String, Object> o1,
                               Map.Entry<String, Object> o2) {
                // The reversed compare gives descending key order. String.compareTo is
                // case-sensitive, so lowercase keys come before uppercase ones here.
                return o2.getKey().compareTo(o1.getKey());
            }
        });
        String key;

        Object value;
        for (Map.Entry<String, Object> m : infoIds) {
            key = m.getKey();
            value = m.getValue();
            //只有非空，才进行字段添加
            if (value != null)
                stringBuffer.append(key + "=" + value + "&");
        }

        // The secret goes directly after the final & with no key name in front of it.
        stringBuffer.append(secret_key);
        data.put("sign", getMd5(stringBuffer.toString()));
        KLog.e(data);
        return data;
    }


    //获取MD5密钥值
    public static final String getSign(HashMap<String, Object> param) {
        HashMap<String, Object> data = param;
        if (data != null && data.size() != 0) {
            //密钥
            final String secret_key = "YOUR_SIGN_SECRET";

            StringBuffer stringBuffer = new StringBuffer();
            List<Map.Entry<String, Object>> infoIds = new ArrayList<>();
            infoIds.clear();
            for (Map.Entry<String, Object> m : data.entrySet()) {
                infoIds.add(m);
            }
            //排序
            Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
                //降序排序
                public int compare(Map.Entry<String, Object> o1,
                                   Map.Entry<String, Object> o2) {
                    return o2.getKey().compareTo(o1.getKey());
                }
            });
            String key;

            Object value;
            for (Map.Entry<String, Object> m : infoIds) {
                key = m.getKey();
                value = m.getValue();
                //只有非空，才进行字段添加
                if (value != null)
                    stringBuffer.append(key + "=" + value + "&");
            }

            stringBuffer.append(secret_key);
            KLog.e(data);
            return getMd5(stringBuffer.toString());
        }
        return "";
    }


    /**
     * 计算字符串的MD5值（小写十六进制）
     */
    public static String getMd5(String inStr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(inStr.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            KLog.e("NoSuchAlgorithmException:" + e);
        }
        byte[] byteArray = md5.digest();

        StringBuffer md5StrBuff = new StringBuffer();

        for (byte aByteArray : byteArray) {
            // Each byte is masked to 0..255 and padded to two hex digits, e.g. 0x0A becomes 0a
            // rather than a, so the 16 digest bytes give 32 characters.
            if (Integer.toHexString(0xFF & aByteArray).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & aByteArray));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & aByteArray));
            }
        }

        return md5StrBuff.toString().toLowerCase(Locale.getDefault());
    }


}
