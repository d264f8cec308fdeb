/*
 * Builds the main screen's list of installed apps. Each package the package manager reports is
 * wrapped in an InstalledApp, and the list is sorted by InstalledApp's own ordering. Each app then
 * becomes a two-line row of its label and its display size. The rows are plain string maps that a
 * SimpleAdapter binds to the platform's two-line list item, so the screen shows a snapshot taken
 * in onCreate.
 */
package apkdownload.xapkinstaller.shareapk.activities;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import apkdownload.xapkinstaller.shareapk.R;

import app.shared.InstalledApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the installed apps, each with its label and APK size, in InstalledApp order.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<InstalledApp> apps = new ArrayList<>();
        for (PackageInfo packageInfo : getPackageManager().getInstalledPackages(0)) {
            apps.add(new InstalledApp(this, packageInfo));
        }
        // Uses InstalledApp.compareTo, so the order depends on InstalledApp.sortMode at this
        // moment; in mode 0 every pair ties and the package manager's order stays.
        Collections.sort(apps);

        List<Map<String, String>> rows = new ArrayList<>();
        for (InstalledApp app : apps) {
            Map<String, String> row = new HashMap<>();
            row.put("label", app.label);
            // formatFileSize turns the byte count into a short text such as the one for 2048
            // bytes, in the context's locale.
            row.put("size", Formatter.formatFileSize(this, app.size));
            rows.add(row);
        }
        ListView list = findViewById(R.id.app_list);
        list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"label", "size"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
