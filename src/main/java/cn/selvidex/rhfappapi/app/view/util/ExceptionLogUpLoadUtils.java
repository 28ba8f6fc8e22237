/*
 * Opens one FTP connection per call, logs in, switches to passive binary transfer, stores the
 * local log under a time-stamped name and then deletes it. Disconnect runs in a finally, so the
 * connection is closed on every path once connect has succeeded.
 */
package cn.selvidex.rhfappapi.app.view.util;

import android.content.Context;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 上传异常日志: sends the log that CollectionExceptionUtils writes to the FTP server of URL, into
 * URL.FTP_EXCEPTION_REMOTEPATH, and deletes it once stored. Any failure is thrown to the caller.
 */
public class ExceptionLogUpLoadUtils {

    public static void upLoadExceptionLog(Context context) throws IOException {
        File file = CollectionExceptionUtils.getLogFile(context);
        FTPClient ftpClient = new FTPClient();
        // Sits outside the try because if connect throws there is nothing to disconnect yet.
        ftpClient.connect(URL.FTP_URL, URL.FTP_PORT);
        try {
            if (!ftpClient.login(URL.FTP_USERNAME, URL.FTP_PASSWORD)) {
                throw new IOException("FTP login failed: " + ftpClient.getReplyString());
            }
            // Passive mode has the device open the data connection; binary type keeps the log
            // bytes unchanged in transit.
            ftpClient.enterLocalPassiveMode();
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            if (!ftpClient.changeWorkingDirectory(URL.FTP_EXCEPTION_REMOTEPATH)) {
                throw new IOException("FTP directory not found: " + URL.FTP_EXCEPTION_REMOTEPATH);
            }
            // Gives a name of the form yyyyMMddHHmmss_exception.log; two uploads within the same
            // second would get the same name.
            String remoteName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                    + "_" + CollectionExceptionUtils.LOG_FILE_NAME;
            // Throws FileNotFoundException when no log has been written yet, before anything is
            // sent.
            InputStream in = new FileInputStream(file);
            try {
                if (!ftpClient.storeFile(remoteName, in)) {
                    throw new IOException("FTP upload failed: " + ftpClient.getReplyString());
                }
            } finally {
                in.close();
            }
            // Runs only after storeFile succeeded, so a failed upload keeps the log for a later
            // call.
            file.delete();
            ftpClient.logout();
        } finally {
            ftpClient.disconnect();
        }
    }
}
