/*
 * Builds File paths under the app's internal files directory, with pdf and csv subfolders and file
 * names that get the matching extension appended.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class StoragePaths {

    private static final String PDF_FOLDER = "pdf";
    private static final String CSV_FOLDER = "csv";

    public static File getFilesDir(Context context) {
        return new File(context.getFilesDir() + "/");
    }

    public static File getFile(Context context, String relativeFolder) {
        return new File(getFilesDir(context) + "/" + relativeFolder);
    }

    // -- PDF

    public static File getPdfDir(Context context) {
        // java.io.File drops the trailing slash, so the result is the folder path itself.
        return new File(getFile(context, PDF_FOLDER) + "/");
    }

    /**
     * For example, the name "report" gives <filesDir>/pdf/report.pdf.
     */
    public static File getPdfFile(Context context, String fileName) {
        return new File(getPdfDir(context) + "/" + fileName + ".pdf");
    }

    // -- CSV

    public static File getCsvDir(Context context) {
        return new File(getFile(context, CSV_FOLDER) + "/");
    }

    public static File getCsvFile(Context context, String fileName) {
        return new File(getCsvDir(context).getAbsolutePath() + "/" + fileName + ".csv");
    }
}
