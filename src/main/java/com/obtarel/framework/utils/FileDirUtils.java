/*
 * Resolves app directories and creates them when needed. Temp folders live under the cache
 * directory, with an "audio" subfolder behind getAudioDir, and other folders live under the
 * external storage root. Missing directories are created with mkdirs, whose result is ignored, so
 * a returned File may not exist yet. The file helpers only build paths and do not create the
 * files.
 */
package com.obtarel.framework.utils;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.CheckResult;

import java.io.File;

public class FileDirUtils {

    /** 临时文件目录 目录名称 */
    private static final String TEMP  = "temp";
    /**
     * Name of the cache subfolder that getAudioDir resolves.
     */
    private static final String AUDIO = "audio";

    /**
     * ANDROID默认：/data/data/com.yourcompany.yourapp/cache
     * @param context 这个应用的上下文
     * @return 这个应用的内部存储空间
     */
    public static File getTempDir(Context context) {
        return context.getCacheDir();
    }

    /**
     * 根据文件夹名称获得cache目录中的临时文件夹，不存在时创建
     * @param context 全局的上下文
     * @param dirName 这个文件夹的名字
     * @return 目录
     */
    public static File getTempDir(Context context, String dirName) {
        File cacheDir = getTempDir(context);
        File tempDir = new File(cacheDir, dirName);
        // An existing path is returned as it is, and mkdirs runs only when nothing exists there
        // yet.
        if (!tempDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tempDir.mkdirs();
        }
        return tempDir;
    }

    public static File getAudioDir(Context context) {
        return getTempDir(context, AUDIO);
    }

    public static File newAudioFile(Context context, String name) {
        // Creates the audio directory if needed, but only builds the path for the file itself.
        return new File(getAudioDir(context), name);
    }

    @CheckResult
    public static File getExternalDir(final Context context, String dirName) {
        // The path is joined by string from the storage root, "/" and dirName, so dirName "logs"
        // gives "<root>/logs"; context is not used.
        String path =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + dirName;
        File file = new File(path);
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        return file;
    }

    @CheckResult
    public static File getExternalFile(final Context context,
                                       String subDirName, String fileName) {

        File dir = getExternalDir(context, subDirName);
        // Creates subDirName when it is missing, but not fileName.
        return new File(dir, fileName);
    }

}
