/* Storage figures kept beside the MVP framework stand-in. */
package com.jess.arms.utils;

import android.os.Environment;
import android.os.StatFs;

public class SDCardHelper {

    /** Size of the external storage in MB. */
    public static long getSDCardSize() {
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        return fs.getBlockCountLong() * fs.getBlockSizeLong() / 1024 / 1024;
    }

    /** Free space of the external storage in MB. */
    public static long getSDCardFreeSize() {
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        return fs.getAvailableBlocksLong() * fs.getBlockSizeLong() / 1024 / 1024;
    }
}
