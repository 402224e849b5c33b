/*
 * Signs a parameter map by joining its entries in ascending key order as key=value&, skipping
 * empty-string values. It then appends secretKey= with the fixed apiKey and hashes the result with
 * MD5.getMd5.
 */
package com.lanrotro.basicmodule.utils;

import com.sw.basiclib.utils.MD5;

import java.util.Map;
import java.util.TreeMap;

public class Signature {
    private static final String apiKey = "YOUR_API_SECRET";

    public static String getSignature(Map<String, Object> paramMap){
        StringBuilder uploadParam = new StringBuilder();
        TreeMap<String,Object> treeMap = new TreeMap<String,Object>();
        // The TreeMap provides the key order; e.g. {b=2, a=1, c=""} yields a=1&b=2&secretKey=
        // followed by the key.
        treeMap.putAll(paramMap);
        for (Map.Entry<String, Object> entry : treeMap.entrySet()) {
            if (!"".equals(entry.getValue())) {
                uploadParam.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
        }

        String originStr = uploadParam.toString()+"secretKey="+apiKey;
        return MD5.getMd5(originStr);
    }


}
