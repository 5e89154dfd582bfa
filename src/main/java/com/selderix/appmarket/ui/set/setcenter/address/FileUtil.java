/*
 * Static helpers for files on external storage: creating and appending to text files, checking
 * existence, making directories, deleting files or trees, zipping files and folders into one
 * archive, listing a directory tree as a JSON string, and taking a file name from a URL.
 * createFile and delFile turn a bare name into the external storage root plus a .txt suffix, while
 * the other methods take full paths. createFile and createFile1 write content only when they
 * created the file, and they pass it to writeFileContent. The zip and JSON methods recurse into
 * subdirectories.
 */
package com.selderix.appmarket.ui.set.setcenter.address;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 文件读取工具类
 */

public class FileUtil {

    /**
     * 1 MiB, used both for the byte array and for the buffered streams when zipping.
     */
    private static final int BUFF_SIZE = 1024 * 1024;
    /**
     * External storage root with a trailing separator, computed once when the class loads.
     */
    private static String path = Environment.getExternalStorageDirectory()
            .getAbsolutePath() +
            File.separator;
    /**
     * Overwritten by each createFile or delFile call and read only within that call.
     */
    private static String filenameTemp;

    /**
     * 创建文件
     * @param filename 文件名称
     * @param filecontent  文件内容
     * @return 是否创建成功，成功则返回true
     */
    public static boolean createFile(String filename,String filecontent){
        Boolean bool = false;

        // Example: filename "log" gives <root>/log.txt.
        filenameTemp = path + filename + ".txt";//文件路径+名称+文件类型

        File file = new File(filenameTemp);

        try{
            // An existing file is left untouched and false is returned, so this never overwrites
            // content.
            if(!file.exists()){//如果文件不存在
                file.createNewFile();//创建文件
                // The result reports creation only: it is set before the write, and
                // writeFileContent's return value is not checked.
                bool = true;

                writeFileContent(filenameTemp,filecontent);

            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return bool;
    }

    /**
     * 创建文件
     * @param filename 包含文件名的路径
     * @param filecontent  文件内容
     * @return 是否创建成功，成功则返回true
     */
    public static boolean createFile1(String filename,String filecontent){
        Boolean bool = false;


        // Same as createFile, but the argument is used as a full path with no prefix or suffix
        // added.
        File file = new File(filename);

        try{
            if(!file.exists()){//如果文件不存在
                file.createNewFile();//创建文件
                bool = true;

                writeFileContent(filename,filecontent);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return bool;
    }

    /**
     * 判断文件是否存在
     * @param filepath 包含名称的文件路径
     * @return true 存在
     */
    public static boolean isExists(String filepath){
        Boolean bool = false;
        File file = new File(filepath);
        try {
            if (file.exists()) {
                bool = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bool;
    }

    /**
     * 创建目录
     * @param path 路径
     * @param path1 文件夹名称
     * @return
     */
    public static boolean createDirectory(String path,String path1){
        // The two parts are joined with no separator, so path must end with one, e.g. "/sdcard/" +
        // "logs".
        File file = new File(path + path1);
        try {
            //如果文件夹不存在，则创建新的的文件夹
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean createDirectory(String path){

        File file = new File(path);
        try {
            //如果文件夹不存在，则创建新的的文件夹
            if (!file.exists()) {
                // Unlike the two-argument version, the mkdirs result is ignored, so this returns
                // true even when no directory was made.
                file.mkdirs();
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 向文件末尾追加一行内容
     * @param filename 文件名称
     * @param filecontent  文件内容
     * @return 是否写入成功，成功则返回true
     */
    public static boolean writeFileContent(String filename,String filecontent) throws IOException {

        Boolean bool = false;
        // The new line ends in CRLF, while the existing lines read back are joined with the
        // platform separator.
        String filein = filecontent+"\r\n";//新写入的行，换行

        StringBuffer temp = null;

        FileInputStream fis =null;

        InputStreamReader isr =null;

        BufferedReader br = null;

        FileOutputStream fos  = null;

        PrintWriter pw = null;

        try{
            File file = new File(filename);
            //文件输入流
            fis = new FileInputStream(file);

            isr = new InputStreamReader(fis);

            br = new BufferedReader(isr);

            temp = new StringBuffer();

            // The whole file is read into memory first because the FileOutputStream below
            // truncates it; if the output were opened first, the old content would be lost.
            String line = br.readLine();

            while (line != null) {
                temp.append(line).append(System.getProperty("line.separator"));// 行与行之间的分割
                line = br.readLine();
            }

            temp.append(filein);// 将新的行加上
            // Opened without append mode, so the file is rewritten as the old content plus the new
            // line. Example: a file holding "a" that gets "b" ends as "a\nb\r\n" on Android.
            fos = new FileOutputStream(file);
            pw = new PrintWriter(fos);
            char[] tempChar = null;
            tempChar = temp.toString().toCharArray();
            //写入，不用换行
            pw.write(tempChar);
            pw.flush();//清空流

            // Reached only if reading and writing threw nothing. Otherwise the trace is printed
            // and false is returned, and only the closes in finally can throw.
            bool = true;

        }catch(Exception e){
            e.printStackTrace();
        }finally{

            if(pw != null){
                pw.close();
            }
            if(fos != null){
                fos.close();
            }
            if(br != null){
                br.close();
            }
            if(isr != null){
                isr.close();
            }
            if(fis != null){
                fis.close();
            }
        }
        return bool;
    }


    /**
     * 删除文件
     * @param filename 文件名称
     * @return 是否删除成功，成功则返回true
     */
    public static boolean delFile(String filename){
        Boolean bool = false;

        filenameTemp = path + filename + ".txt";//文件路径+名称+文件类型

        File file = new File(filenameTemp);

        try{
            if(file.exists()){//如果文件存在
                // The delete result is ignored, so true means the file existed, not that it was
                // removed.
                file.delete();//删除文件
                bool = true;
            }
        }catch(Exception e){

        }

        return bool;
    }
    /**
     * 删除文件或文件夹
     * @param filePath 路径文件包含名称
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // Deletes every file under filePath but keeps all directories, the top one included, so a
        // tree ends up as empty folders. deleteThisPath only decides whether a plain file at
        // filePath itself is deleted, and children are always passed true.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 如果下面还有文件
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录不删除
                        int length = file.listFiles().length;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes a file or a whole directory tree. Children are deleted depth-first before their
     * directory, since a directory that is not empty cannot be deleted, and a null listing counts
     * as no children.
     */
    private static void deleteFileOrDirectory(File file)
    {
        if(file.isFile())
        {
            file.delete();
            return ;
        }else
        {
            File[] files = file.listFiles();
            if(files != null)
            {
                for (File subFile : files)
                {
                    deleteFileOrDirectory(subFile);
                }
            }

            file.delete();
        }
    }

    /**
     * 压缩多个文件
     */
    public static void zipFiles(File[] files, File outputFile)
    {
        ZipOutputStream zout = null;
        try
        {
            // All entries go into one stream, and each top-level file starts with an empty root,
            // so its entry name is its own name.
            zout = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(outputFile), BUFF_SIZE));
            for (File file : files)
            {
                zipFile(file, zout, "");
            }
            zout.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            if (zout != null)
            {
                try
                {
                    zout.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 压缩单个文件
     */
    private static void zipFile(File fileToZip, ZipOutputStream zout, String root) throws FileNotFoundException, IOException
    {
        // Example: root "docs" and file "a.txt" give "docs/a.txt", and a blank root gives just
        // "a.txt".
        String filePath = root + (root.trim().length() == 0 ? "" : File.separator) + fileToZip.getName();
        // 直接使用路径作为 ZipEntry 名称
        String zipEntryPath = filePath;
        // A directory adds no entry of its own, only the files inside it, so empty directories do
        // not appear in the archive.
        if (fileToZip.isDirectory())
        {
            File[] files = fileToZip.listFiles();
            for (File file : files)
            {
                zipFile(file, zout, zipEntryPath);
            }
        } else
        {
            byte[] buffer = new byte[BUFF_SIZE];
            BufferedInputStream is = new BufferedInputStream(new FileInputStream(fileToZip), BUFF_SIZE);
            try
            {
                // The entry is opened only after the input stream was, so a file that cannot be
                // read stops the zip before any entry is added for it.
                zout.putNextEntry(new ZipEntry(zipEntryPath));
                int length = 0;
                while ((length = is.read(buffer)) != -1)
                {
                    zout.write(buffer, 0, length);
                }
            } finally
            {
                is.close();
            }
            zout.flush();
            zout.closeEntry();
        }
    }

    /**
     * 获取目录下所有文件
     *
     * @param path
     * @return
     */
    public static File[] getAllFilesFromDir(String path)
    {
        File dir = new File(path);

        // Returns null when path is not a directory or cannot be read; the order of entries is not
        // guaranteed.
        File[] files = dir.listFiles();
        return files;
    }
    /**
     * 获取目录下所有文件名，以 JSON 字符串形式返回
     *
     * @param files
     * @return
     */
    public static String getAllFilesName(File[] files)
    {

        // A null array gives an empty string rather than "[]".
        if(files == null ){
            return  "";
        }
        String data = "[";
        for (int i = 0; i < files.length; i++)
        {
            if(files[i].isDirectory()){
                data += "{\"fileName\":\""+ escapeJson(files[i].getName())+"\",";
                data +="\"filePath\":\""+ escapeJson(files[i].getPath())+"\",";
                data +="\"fileType\":\"directory\",";
                // Recurses so that each directory's listing is nested as its childFile array.
                data +="\"childFile\":"+ getAllFilesName( getAllFilesFromDir(files[i].getPath()))+"}";
            }else{
                data += "{\"fileName\":\""+ escapeJson(files[i].getName())+"\",";
                data +="\"filePath\":\""+ escapeJson(files[i].getPath())+"\",";
                data +="\"fileType\":\"file\",";
                data +="\"childFile\":[]}";
            }

            if(i==files.length-1){
                continue;
            }else{
                data +=",";
            }

        }
        data +="]";
        return data;
    }

    private static String escapeJson(String s) {
        // Only backslashes and double quotes are escaped. Backslashes are escaped first so that
        // the backslashes added for quotes are not doubled.
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static String getUrlFileName(String url){

       String fileurl[] = url.split("/");
       String fileName  = null;
       for(String item:fileurl){

           if(item.contains("?")){
               int x = item.indexOf("?");
               if(x!= -1){
                   fileName  = item.substring(0,x);
                   return fileName;
               }
           }
       }

       // Needed for input such as "/", which splits to an empty array and so leaves the result
       // null.
       if(fileurl.length > 0){
           fileName = fileurl[fileurl.length - 1];
       }

       return fileName;
    }

}
