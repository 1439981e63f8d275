/*
 * File helpers: recursive directory size, human-readable size strings, resolving a content or file
 * Uri to a File, and reading an asset as text or as a fastjson object. readJsonFileJson builds on
 * readFile, which loads the whole asset through the private read helper.
 */
package com.syravan.fts.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.djx.utils.IOUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class FileUtil {
    private static final String TAG = "FileUtil";

    private FileUtil() {
    }

    /**
     * 获取目录大小
     *
     * @param dir
     * @return
     */
    public static long getDirSize(File dir) {
        if (dir == null) {
            return 0;
        }
        // Null input and non-directories both count as size 0.
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                // A subdirectory adds its own length() as well as the total of its contents from
                // the recursive call.
                dirSize += file.length();
                //递归调用继续统计
                dirSize += getDirSize(file);
            }
        }

        return dirSize;
    }

    /**
     * 转换文件大小
     */
    public static String formatFileSize(long fileSize) {
        // The "#.00" pattern always shows two decimals and drops a leading zero. For example, 0
        // bytes gives ".00B" and 512 KB in the MB range would not occur, but 0.5 of a unit prints
        // as ".50".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // The thresholds are 1024, 1024² and 1024³. Example: 1536 bytes is at least 1024 but below
        // 1048576, so 1536 / 1024 = 1.5 gives "1.50KB".
        if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "G";
        }

        return fileSizeString;
    }

    /**
     * uri转file
     *
     * @param context
     * @param uri
     * @return
     */
    public static File uriToFile(Context context, Uri uri) {
        String filePath = null;
        if ("content".equals(uri.getScheme())) {
            // For content Uris, the path is looked up in the MediaStore DATA column. If the cursor
            // is null or has no rows, filePath stays null and the method returns null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
        } else if ("file".equals(uri.getScheme())) {
            // A file Uri carries the path directly. Any other scheme leaves filePath null.
            filePath = uri.getPath();
        }
        if (filePath != null) {
            return new File(filePath);
        } else {
            return null;
        }
    }

    /**
     * 读取json文件数据并转成json对象
     *
     * @param context
     * @param fileName
     * @return
     */
    public static JSONObject readJsonFileJson(Context context, String fileName) {
        // When the asset cannot be read, readFile returns an empty string, and that string is what
        // reaches the parser.
        return JSONObject.parseObject(FileUtil.readFile(context, fileName));
    }

    /**
     * 读取文件
     *
     * @param context
     * @param fileName
     * @return
     */
    public static String readFile(Context context, String fileName) {
        InputStream inputStream = null;
        try {
            // fileName is resolved inside the app's assets, not on the file system.
            inputStream = context.getAssets().open(fileName);
            byte[] buffer = read(inputStream);
            // The bytes are decoded with the platform default charset.
            String result = new String(buffer);

            LogUtil.d(TAG, "readFile : " + fileName + " " + result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (inputStream != null) {
                // The stream is closed quietly, because read may already have closed it after a
                // failure.
                IOUtil.closeIOQuietly(inputStream);
            }
        }
    }

    private static byte[] read(InputStream in) {
        if (null != in) {
            try {
                // The buffer is sized from available() and filled by one read call. On any
                // Throwable, the stream is closed and null is returned.
                byte[] result = new byte[in.available()];
                in.read(result);
                return result;
            } catch (Throwable t) {
                IOUtil.closeIOQuietly(in);
            }
        }
        return null;
    }

}
