/*
 * Masks a name for display by keeping its first and last characters and replacing the rest with
 * stars.
 */
package com.lanrotro.basicmodule.utils;

import android.text.TextUtils;

/**
 * 脱敏工具类
 */
public class DesensitizationUtils {

    /**
     * 名字脱敏处理
     *
     * @param tempName 需要处理的名字
     * @return 脱敏处理后的名字
     */
    public static String getShowName(String tempName) {
        String name;
        if (TextUtils.isEmpty(tempName))
            return "";
        // For example, "abcd" gives "a**d", "ab" gives "a*", and a single character comes back
        // unchanged.
        if (tempName.length() == 1)
            name = tempName;
        else if (tempName.length() == 2)
            name = tempName.charAt(0) + "*";
        else {
            StringBuffer starBuff = new StringBuffer();
            // The star count is the length minus two, one star per hidden middle character.
            for (int i = 0; i < tempName.length() - 2; i++)
                starBuff.append("*");
            name = tempName.substring(0, 1) + starBuff + tempName.substring(tempName.length() - 1);
        }
        return name;
    }

}
