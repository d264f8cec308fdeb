/*
 * Checks the main screen's list and InstalledApp's rules. packageInfo writes a real APK file of a
 * given byte count and points a PackageInfo at it, so sizes come from file lengths. installedApp
 * makes one with a forced size and equal install and update times. The tests cover the listed
 * rows, every sort mode, a parcel round trip and which static receivers are collected.
 */
package app.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import apkdownload.xapkinstaller.shareapk.R;
import apkdownload.xapkinstaller.shareapk.activities.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs 8 and 9: the main screen's list of installed apps, and InstalledApp's rules. */
@RunWith(RobolectricTestRunner.class)
public class InstalledAppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetSortMode() {
        // sortMode is static, so a mode left set would change compareTo results in later tests.
        InstalledApp.sortMode = 0;
    }

    private PackageInfo packageInfo(String packageName, String label, int apkBytes) throws Exception {
        File apk = folder.newFile(packageName + ".apk");
        // The file's length, read through sourceDir, is the size the main screen later shows.
        Files.write(apk.toPath(), new byte[apkBytes]);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        return info;
    }

    private InstalledApp installedApp(String label, long size, long time) throws Exception {
        // Size and time join into the package name, so each pair gets its own file; 100 and 1000
        // give com.example.1001000.
        PackageInfo info = packageInfo("com.example." + size + time, label, 0);
        info.lastUpdateTime = time;
        info.firstInstallTime = time;
        InstalledApp installed = new InstalledApp(app, info);
        // Overrides the size read from the empty file, so the sort test controls it directly.
        installed.size = size;
        return installed;
    }

    @Test
    public void mainScreenListsEachInstalledPackageWithLabelAndSize() throws Exception {
        shadowOf(app.getPackageManager()).installPackage(packageInfo("com.example.notes", "Notes", 2048));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        ListView list = main.findViewById(R.id.app_list);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + " | "
                    + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        // Every installed package must get exactly one row, not only the one added here.
        assertEquals(app.getPackageManager().getInstalledPackages(0).size(), rows.size());
        assertTrue(rows.toString(), rows.contains("Notes | " + Formatter.formatFileSize(main, 2048)));
    }

    @Test
    public void sortModesOrderOddAscendingEvenDescendingAndEqualAppsTie() throws Exception {
        // All three fields put small first only when the accent is stripped: 100 < 200, 1000 <
        // 2000, and Emile < Eric, whereas an unstripped É compares after E.
        InstalledApp small = installedApp("Émile", 100, 1000);
        InstalledApp large = installedApp("Eric", 200, 2000);
        for (int mode = 0; mode <= 8; mode++) {
            InstalledApp.sortMode = mode;
            // Mode 0 ties every pair; odd modes put small first (-1) and even ones reverse it (1),
            // so mode 3 gives -1 and mode 4 gives 1.
            int expected = mode == 0 ? 0 : mode % 2 == 1 ? -1 : 1;
            assertEquals("mode " + mode, expected, small.compareTo(large));
            assertEquals("mode " + mode, -expected, large.compareTo(small));
            // A copy made through the two-boolean constructor must tie with its source in every
            // mode.
            assertEquals("mode " + mode, 0, small.compareTo(new InstalledApp(small, true, true)));
        }
    }

    @Test
    public void parcelRoundTripKeepsTheSnapshotButNotTheUiState() throws Exception {
        InstalledApp original = new InstalledApp(installedApp("Notes", 4096, 7), true, true);
        original.receivers = new Bundle();
        original.receivers.putString("key", "value");
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first byte written.
        parcel.setDataPosition(0);

        InstalledApp copy = InstalledApp.CREATOR.createFromParcel(parcel);

        assertEquals("Notes", copy.label);
        assertEquals(4096, copy.size);
        assertEquals(original.packageInfo.packageName, copy.packageInfo.packageName);
        assertEquals("value", copy.receivers.getString("key"));
        // The copy comes back with both flags false, although the original was made with true,
        // true.
        assertFalse(copy.selected || copy.enabled);
    }

    private static ResolveInfo receiver(String packageName, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = name;
        return info;
    }

    @Test
    public void onlyTheAppsOwnStaticReceiversAreKeptAndOnlyWithThePreferenceOn() throws Exception {
        PackageInfo info = packageInfo("com.example.own", "Own", 1);
        String[] filters = app.getResources().getStringArray(R.array.static_receiver_filters);
        // The first two filter actions each resolve to one receiver in the app's own package and
        // one in another package.
        for (String filter : new String[]{filters[0], filters[1]}) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(filter),
                    receiver("com.example.own", "com.example.own.Boot"));
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(filter),
                    receiver("com.example.other", "com.example.other.Boot"));
        }
        // With load_static_receivers unset, no receiver is collected at all.
        assertTrue(new InstalledApp(app, info).receivers.isEmpty());

        Prefs.getPreferences(app).edit().putBoolean("load_static_receivers", true).commit();
        Bundle receivers = new InstalledApp(app, info).receivers;

        // One key, the own receiver's class name, maps to both filter actions in order; the other
        // package's receiver is dropped.
        assertEquals(1, receivers.size());
        assertEquals(List.of(filters[0], filters[1]), receivers.getStringArrayList("com.example.own.Boot"));
    }
}
