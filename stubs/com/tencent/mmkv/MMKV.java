// Stand-in for Tencent's MMKV key-value store (com.tencent.mmkv.MMKV), whose native library
// cannot load on the JVM. The app only initialises it (its values go through SPUtils), so this
// makes the store's root folder and returns it, as the real library does.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
