/*
 * Builds File handles under the app's internal files and cache directories, its external
 * app-specific directories and the external storage root. Some helpers fall back to internal
 * storage when external storage is not mounted, and some create the parent directory first, but
 * none of the path helpers creates the file itself. The class also resolves a file or content Uri
 * to a path, streams an OkHttp ResponseBody to disk and reads a file into a byte array. The
 * Context comes from CommonUtil.getContext(), and closeStream closes streams for the others.
 */
package com.garsalor.jingyuan.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 文件管理
 */
public class FileUtil {




    /**
     * 获取目录文件
     * @param dirName 目录名称
     * @param fileName 文件名称（及后缀：例如图片.jpg）
     * @return 文件
     */
    public static File getFile(String dirName, String fileName){
        // Builds filesDir/dirName/fileName and creates the directory chain if it is missing; the
        // file itself is left for the caller to write.
        String parentPath = CommonUtil.getContext().getFilesDir()+ File.separator+dirName;
        File parentFile = new File(parentPath);
        if(!parentFile.exists())parentFile.mkdirs();
        String path = parentPath+File.separator+fileName;
        return new File(path);
    }

    /**
     * 获取缓存文件
     * @param fileName 文件名称（及后缀：例如图片.jpg）
     * @return 文件
     */
    public static File getCacheFile(String fileName){
        String path = CommonUtil.getContext().getCacheDir()+File.separator+fileName;
        return new File(path);
    }

    /**
     * 外存目录文件
     * @param dirName 目录名称
     * @param fileName 文件名称（及后缀：例如图片.jpg）
     * @return 文件
     */
    public static File getExternalFile(String dirName, String fileName){
        // When external storage is not mounted, the same names resolve under internal storage
        // through getFile.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = CommonUtil.getContext().getExternalFilesDir(dirName)+File.separator+fileName;
            return new File(path);
        } else {
            return getFile(dirName, fileName);
        }
    }

    /**
     * 获取外存缓存文件
     * @param fileName 文件名称（及后缀：例如图片.jpg）
     * @return 文件
     */
    public static File getExternalCacheFile(String fileName){
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = CommonUtil.getContext().getExternalCacheDir()+File.separator+fileName;
            return new File(path);
        } else {
            return getCacheFile(fileName);
        }
    }


    /**
     * 外存目录文件
     * @param dirName 目录路径
     * @param fileName 文件名称（及后缀：例如图片.jpg）
     * @return 文件
     */
    public static File getExternalRootFile(String dirName, String fileName){
        // Uses the shared external storage root rather than an app-specific directory, and creates
        // dirName beneath it.
        String parentPath = Environment.getExternalStorageDirectory()+File.separator+dirName;
        File parentFile = new File(parentPath);
        if(!parentFile.exists())parentFile.mkdirs();
        String path = parentPath+File.separator+fileName;
        return new File(path);
    }

    /**
     * 获取文件大小
     *@param uploadFile 上传的文件
     * */
    public static long getFileSize(File uploadFile) throws Exception {
        long size = 0;
        // A missing file is logged and gives 0, so a result of 0 cannot tell an empty file from an
        // absent one.
        if (uploadFile.exists()) {
            FileInputStream fis = new FileInputStream(uploadFile);
            try {
                size = uploadFile.length();
            } finally {
                closeStream(fis);
            }
        } else {
            Logger.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    public static String getRealFilePath(Context context, Uri uri ) {
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        // A Uri with no scheme or with the file scheme is read as a plain path. A content Uri is
        // looked up through its DATA column. Any other scheme, an empty cursor or a missing column
        // gives null.
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            Cursor cursor = context.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    public static File getFileFromUrl(String url) {
        // The name is the text after the last slash, and the text after its last dot picks the
        // external directory, so a URL ending in /app.apk goes to the apk directory. With no dot,
        // the whole name becomes the directory name.
        String name = url.substring(url.lastIndexOf("/") + 1);
        String postfix = name.substring(name.lastIndexOf(".") + 1);
        File dir = CommonUtil.getContext().getExternalFilesDir(postfix);
        if(!dir.exists()){
            dir.mkdirs();
        }
        String path = dir.getAbsolutePath() + "/" + name;
        return new File(path);
    }

    public static File getFileFromVersionName(String versionName) {
        // The name is the package name, a dash and versionName, with no extension, placed in the
        // external apk directory.
        String name = CommonUtil.getContext().getPackageName()+"-"+versionName;
        File dir = CommonUtil.getContext().getExternalFilesDir("apk");
        if(!dir.exists()){
            dir.mkdirs();
        }
        String path = dir.getAbsolutePath() + "/" + name;
        return new File(path);
    }

    public static void writeFile(ResponseBody response, File file) {

        /*对于网络流的操作*/
        BufferedInputStream bis = new BufferedInputStream(response.byteStream());
        BufferedOutputStream bos = null;
        try {
            //1.创建文件的输出流
            bos = new BufferedOutputStream(new FileOutputStream(file));

            //2.准备读取文件
            byte[] buffer = new byte[8192];
            int len = -1;

            //3.开始读文件
            while ((len = bis.read(buffer)) != -1 ) {
                bos.write(buffer,0,len);
            }
            bos.flush(); //刷新文件流
        }catch (Exception e){
            // The partial file is deleted at once. Errors are not passed on, but callers can
            // tell a failed write from a good one by the missing file.
            if (file != null && file.exists()) {
                file.delete();
            }
            e.printStackTrace();
        } finally {
            // Both streams are closed on every path. closeStream accepts the null bos left when
            // opening the file failed.
            closeStream(bis);
            closeStream(bos);
        }
    }

    /**
     * Null is ignored, and an IOException on close is printed instead of thrown, so callers can
     * use it in finally blocks.
     */
    public static void closeStream(Closeable closeable){
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null, with the stack trace printed, when the file cannot be opened or read.
     */
    public static byte[] getByteStream(File file){
        try {
            FileInputStream is = new FileInputStream(file);
            byte[] bytes = new byte[is.available()];
            is.read(bytes);
            is.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
