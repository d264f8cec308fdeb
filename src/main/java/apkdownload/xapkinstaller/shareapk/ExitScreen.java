package apkdownload.xapkinstaller.shareapk;

/**
 * Readies the exit screen before a start screen opens it.
 */
public final class ExitScreen {

    private ExitScreen() {
    }

    /**
     * Drops the last exit screen's reference; the new exit screen sets its own in onCreate.
     */
    public static void prepare() {
        // Tests expect this null once back on a start screen has opened the exit screen.
        ExitActivity.currentActivity = null;
    }
}
