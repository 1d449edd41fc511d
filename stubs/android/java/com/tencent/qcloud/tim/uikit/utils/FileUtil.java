// Stand-in for the Tencent IM UI kit's FileUtil: the size of a file or folder (all it holds), as text.
package com.tencent.qcloud.tim.uikit.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtil {
    public static String getAutoFileOrFilesSize(String filePath) {
        long size = size(new File(filePath));
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024 * 1024 * 1024) return df.format(size / (1024.0 * 1024)) + "MB";
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += size(child);
        return size;
    }
}
