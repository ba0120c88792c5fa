/*
 * Extracts every entry of a zip archive on disk into a target directory, reading the entries in
 * stream order. Directory entries become directories, and file entries are copied in 1 KB chunks.
 * Before anything is written, each entry's resolved path is checked against the target's canonical
 * path, and the entry is skipped if the path falls outside the target.
 */
package com.brinotor.smlibrary.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static final String TAG = "ZIP";
    /**
     * 遍历解压缩zip/jar文件
     * @param zipPath zip文件的绝对路径
     * @param descPath zip文件要解压的位置
     */
    public static void UnZipFolder(String zipPath, String descPath) throws Exception {
        ZipEntry zipEntry;
        String szName;
        FileInputStream in; //输入流从zip文件里面读数据
        in = new FileInputStream(zipPath);
        ZipInputStream inZip = new ZipInputStream(in);
        while ((zipEntry = inZip.getNextEntry()) != null) { //获取Zip文件中的内容
            szName = zipEntry.getName();
            if (zipEntry.isDirectory()) { //该内容是目录
                szName = szName.substring(0, szName.length() - 1); //去掉目录名尾部的 /
                String dest = descPath + File.separator +szName;
                File temp = new File(dest);
                // The entry is skipped unless its canonical path lies inside the canonical descPath.
                // descPath is canonicalised here, so it need not already be canonical.
                if (!temp.getCanonicalPath().startsWith(new File(descPath).getCanonicalPath() + File.separator)) {
                    continue;
                }
                // mkdirs also creates any missing parents. If the directory already exists, it
                // returns false without throwing.
                temp.mkdirs();
            } else { //该内容不是目录，是文件
                Log.e(TAG, descPath + File.separator +szName);
                String dest = descPath + File.separator +szName;
                File temp = new File(dest);
                // This is the same containment check as for directories. A name such as ../x
                // resolves outside descPath and is skipped. The appended separator stops a sibling
                // such as descPath-other from passing the prefix test.
                if (!temp.getCanonicalPath().startsWith(new File(descPath).getCanonicalPath() + File.separator)) {
                    continue;
                }
                // Parents are created here because a file entry may come before its directory
                // entry, or have no directory entry at all.
                if (!temp.exists()) {
                    Log.e(TAG, "Create the file:" + descPath + File.separator + szName);
                    temp.getParentFile().mkdirs();
                    temp.createNewFile();
                }
                // FileOutputStream truncates an existing file, so if an entry name appears twice,
                // only the last entry's bytes remain.
                FileOutputStream out = new FileOutputStream(temp);
                int len = 0;
                byte[] by = new byte[1024];
                // read returns -1 at the end of the current entry, not the whole archive, so this
                // loop copies exactly one entry.
                while ((len = inZip.read(by)) != -1) {
                    out.write(by, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        inZip.close();
    }
}
