/*
 * Appends tagged lines to a per-day text file in a "logs" folder under a cache folder, deletes day
 * files older than 14 days, and can zip the whole folder into one file. init must run before
 * anything else, because it stores cacheFolder, which every path here is built from, then creates
 * the folder and prunes it. log formats each line and hands it to appendLog, which opens, writes
 * and closes the day file on every call. zipCustomLogs reads the same folder that appendLog writes
 * to.
 */
package com.dorbetix.android.utils.logging;

import android.content.Context;

import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;
import com.google.code.microlog4android.config.PropertyConfigurator;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileLogger {

    private static Logger logger = LoggerFactory.getLogger();
    private static boolean mConfigured = false;
    private static String cacheFolder = "";
    private static final String LOGS_DIR_NAME = "logs";
    /**
     * Computed once when the class loads, so a process running past midnight keeps appending to
     * the earlier day's file.
     */
    private static final String todayLogFileName = new SimpleDateFormat("yyyy-MM-dd")
            .format(Calendar.getInstance().getTime()) + ".txt";

    /**
     * File logging is set up first, so cacheFolder is set before any path is built.
     */
    public static void init(Context context, String cacheFolder) {
        FileLogger.initFileLogging(cacheFolder);
        FileLogger.initMicroLog(context);

    }

    /**
     * Returns the zip, or null when the logs folder is missing or empty or when any step throws.
     */
    public static File zipCustomLogs() {
        ZipOutputStream zos = null;

        try {
            String logsDirPath = FileLogger.getLogsDirPath();
            File logsDir = new File(logsDirPath);
            if (!logsDir.exists()) return null;
            if (logsDir.listFiles().length == 0) return null;

            // The zip is written beside the logs folder, not inside it, so it is neither zipped
            // again nor seen by pruning; each call overwrites it.
            String zipTargetLocation = FileLogger.cacheFolder.concat("/").concat("zipped.zip");
            FileOutputStream fos = new FileOutputStream(zipTargetLocation);
            zos = new ZipOutputStream(fos);

            for (File file : logsDir.listFiles()) {
                readStreamToZip(zos, file);
            }

            // Closing before returning writes the zip's trailing directory; the second close in
            // finally has no further effect.
            zos.close();
            return new File(zipTargetLocation);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException i) {
                    i.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies the file in 1024-byte chunks into an entry named only by the file name, so the
     * archive is flat.
     */
    private static void readStreamToZip(ZipOutputStream zos, File file) throws IOException {
        try (FileInputStream fis = new FileInputStream(file)) {
            ZipEntry ze = new ZipEntry(file.getName());
            zos.putNextEntry(ze);
            byte[] buffer = new byte[1024];
            int read = 0;
            while ((read = fis.read(buffer)) > 0) {
                zos.write(buffer, 0, read);
            }
            zos.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown so zipCustomLogs abandons the whole archive and returns null.
            throw e;
        }
    }

    ///////////////////////////////////
    //             microlog          //
    ///////////////////////////////////

    private static void initMicroLog(Context context) {
        try {
            // Any configuration failure is swallowed, leaving mConfigured false.
            PropertyConfigurator.getConfigurator(context).configure();
            mConfigured = true;
        } catch (Exception e) {}
    }

    ///////////////////////////////////
    //          file logging         //
    ///////////////////////////////////

    private static void initFileLogging(String cacheFolder) {
        FileLogger.cacheFolder = cacheFolder;
        System.out.println("Today's log file: " + todayLogFileName);
        createLogDirIfNotExists();
        // Runs after the folder is created so listFiles has a directory to read.
        removeFilesOlderThanThreshold();
    }

    private static void createLogDirIfNotExists() {
        String logsDirPath = getLogsDirPath();
        File logsDir = new File(logsDirPath);
        if (!logsDir.exists()) {
            System.out.println(logsDirPath + " does not exist, creating it now");
            logsDir.mkdir();
        } else {
            System.out.println(logsDirPath + " already exists");
        }
    }

    private static String getLogsDirPath() {
        return FileLogger.cacheFolder.concat("/").concat(LOGS_DIR_NAME).concat("/");
    }

    private static void removeFilesOlderThanThreshold() {
        File logsDir = new File(getLogsDirPath());
        for (File file : logsDir.listFiles()) {
            try {
                // The name without ".txt" must parse as yyyy-MM-dd; files whose names do not parse
                // are reported and kept.
                String fileNameWithoutFormatting = file.getName().replace(".txt", "");
                Date fileDate = new SimpleDateFormat("yyyy-MM-dd").parse(fileNameWithoutFormatting);
                // Math.abs makes future-dated files count too; DAYS.convert truncates, so a file
                // 14 days and 23 hours away gives 14 and is kept, while one 15 days away gives 15
                // and is deleted.
                long diffFromLogFileMS = Math.abs(new Date().getTime() - fileDate.getTime());
                long diffFromLogFileDays = TimeUnit.DAYS.convert(diffFromLogFileMS, TimeUnit.MILLISECONDS);
                if (diffFromLogFileDays > 14) {
                    System.out.println(file.getName() + " is older than 14, deleting it now");
                    file.delete();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * A call with tag "Sync" and message "done" produces the line "[Sync] done".
     */
    public static void log(String tag, String message) {
        String entireStringToLog = String.format("[%s] %s", tag, message);
        microLog(entireStringToLog);
        appendLog(entireStringToLog);
    }

    private static void appendLog(String text) {
        String targetLogPath = getLogsDirPath().concat(todayLogFileName);
        try {
            // Opens in append mode so earlier lines of the day are kept; any IOException is
            // dropped, so logging never throws to its caller.
            BufferedWriter bw = new BufferedWriter(new FileWriter(targetLogPath, true));
            try {
                bw.write(text.concat("\n"));
                bw.flush();
            } finally {
                try {
                    bw.close();
                } catch (IOException e) {
                }
            }
        } catch (IOException e) {
        }
    }

    private static void microLog(String text) {
    }

}
