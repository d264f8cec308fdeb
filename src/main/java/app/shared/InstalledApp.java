/*
 * Holds one installed package for a list: its label, APK size, PackageInfo and, optionally, a map
 * of static broadcast receivers. An entry is built from a PackageInfo, copied with new selection
 * flags, or rebuilt from a Parcel. selected and enabled are not written to the Parcel, so a
 * rebuilt entry starts with both false. compareTo reads the static sortMode, which every instance
 * shares, so it must be set before a sort starts.
 */
package app.shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import apkdownload.xapkinstaller.shareapk.R;

import app.shared.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InstalledApp implements Parcelable, Comparable {
	
	public String label;
	public long size;
	public PackageInfo packageInfo;
	/**
	 * Maps a receiver's class name to the action filters it answers.
	 */
	public Bundle receivers;
	
	public static final Parcelable.Creator<InstalledApp> CREATOR = new Parcelable.Creator<InstalledApp>() {
        @Override
		public InstalledApp createFromParcel(Parcel in) {
            return new InstalledApp(in);
        }

        @Override
		public InstalledApp[] newArray(int size) {
            return new InstalledApp[size];
        }

    };
	
	/**
	 * Reads in exactly the order writeToParcel writes: label, size, packageInfo, receivers.
	 */
	private InstalledApp(Parcel in) {
		label = in.readString();
		size = in.readLong();
		packageInfo = in.readParcelable(PackageInfo.class.getClassLoader());
		receivers = in.readBundle(Bundle.class.getClassLoader());
	}
	
	/**
	 * The copy refers to the same PackageInfo and Bundle objects as the source; only the two flags
	 * are new.
	 */
	public InstalledApp(InstalledApp app, boolean selected, boolean enabled) {
		label = app.label;
		size = app.size;
		packageInfo = app.packageInfo;
		receivers = app.receivers;
		this.selected = selected;
		this.enabled = enabled;		
	}
	
	public InstalledApp(Context context, PackageInfo packageInfo) {
		this.packageInfo = packageInfo;
		PackageManager pm = context.getPackageManager();
		label = pm.getApplicationLabel(packageInfo.applicationInfo).toString();
		File file = new File(packageInfo.applicationInfo.sourceDir);
		// Size counts only the base APK at sourceDir.
		size = FileUtils.getFileSize(file);
		String packageName = packageInfo.packageName;
		Bundle receivers = new Bundle();
		// If the preference is off or missing, receivers stays an empty Bundle.
		if (Prefs.getPreferences(context).getBoolean("load_static_receivers", false)) {
			String[] filters = context.getResources().getStringArray(R.array.static_receiver_filters);
			for (String filter : filters) {
				// Each query returns matching receivers from all packages, so the package check
				// below keeps only this app's receivers.
				List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(new Intent(filter), 0);		
				if (resolveInfos != null) {
					for(ResolveInfo resolveInfo: resolveInfos) {
						String receiverPackageName = resolveInfo.activityInfo.packageName;
						if (receiverPackageName != null) {
							// Example: with filters A and B and this package's receiver R matching
							// both, A finds no list, creates [A] and stores it; then B finds that
							// list and appends, giving [A, B]. Receivers from other packages never
							// get stored, so the lookup misses for them each time.
							ArrayList<String> results = receivers.getStringArrayList(resolveInfo.activityInfo.name);
							if(results == null) {
								results = new ArrayList<String>();
								results.add(filter);
								if(receiverPackageName.equals(packageName)) {
									receivers.putStringArrayList(resolveInfo.activityInfo.name, results);
								}
							} else if(!results.contains(filter)) {
								// A filter already in the list is not added again.
								results.add(filter);
							}
						}
					}
				}
			}
		}
		this.receivers = receivers;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(label);
		dest.writeLong(size);
		dest.writeParcelable(packageInfo, 0);
		dest.writeBundle(receivers);		
	}	
	
	/**
	 * The icon is loaded from the PackageManager on each call and is not cached.
	 */
	public Drawable getIcon(Context context) {
		return context.getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
	}
	
	public String getSourceDir() {
		return packageInfo.applicationInfo.sourceDir;
	}
	
	public transient boolean selected = false;
	public transient boolean enabled = false;
	
	// Ordering used by compareTo; 0 leaves all entries equal
	public static transient int sortMode = 0;
	public int compareTo(Object object) {
		int result = 0;
		// Throws ClassCastException if the argument is not an InstalledApp.
		InstalledApp app = (InstalledApp)object;
		// Modes 1 and 2 order by normalized lower-case label (ascending, then descending), 3 and 4
		// by size, 5 and 6 by lastUpdateTime, and 7 and 8 by firstInstallTime; any other value
		// returns 0.
		switch(sortMode){
			case 0:
				break;
			case 1:
				// If normalizing fails, result stays 0 and the two entries compare as equal.
				try{
			   	if (FileUtils.normalize(label).toLowerCase().compareTo(FileUtils.normalize(app.label).toLowerCase()) > 0){
					result = 1;
				}else if(FileUtils.normalize(label).toLowerCase().compareTo(FileUtils.normalize(app.label).toLowerCase()) < 0){
					result = -1;
				}else{
					result = 0;
				}
				} catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 2:
				try{
				if (FileUtils.normalize(label).toLowerCase().compareTo(FileUtils.normalize(app.label).toLowerCase()) < 0){
					result = 1;
				}else if(FileUtils.normalize(label).toLowerCase().compareTo(FileUtils.normalize(app.label).toLowerCase()) > 0){
					result = -1;
				}else{
					result = 0;
				}
				} catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 3:
				// Example: sizes 2048 and 1024 give 1024 > 0, so the result is 1 and the larger
				// app sorts later in mode 3.
				if (size - app.size > 0){
					result = 1;
				}else if(size - app.size < 0){
					result = -1;
				}else{
					result = 0;
				}
				break;
			case 4:
				if (size - app.size < 0){
					result = 1;
				}else if(size - app.size > 0){
					result = -1;
				}else{
					result = 0;
				}			
				break;
			case 5:
				if (packageInfo.lastUpdateTime - app.packageInfo.lastUpdateTime > 0){
					result = 1;
				}else if(packageInfo.lastUpdateTime - app.packageInfo.lastUpdateTime < 0){
					result = -1;
				}else{
					result = 0;
				}
				break;
			case 6:
				if (packageInfo.lastUpdateTime - app.packageInfo.lastUpdateTime < 0){
					result = 1;
				}else if(packageInfo.lastUpdateTime - app.packageInfo.lastUpdateTime > 0){
					result = -1;
				}else{
					result = 0;
				}			
				break;
			case 7:
				if (packageInfo.firstInstallTime - app.packageInfo.firstInstallTime > 0){
					result = 1;
				}else if(packageInfo.firstInstallTime - app.packageInfo.firstInstallTime < 0){
					result = -1;
				}else{
					result = 0;
				}
				break;
			case 8:
				if (packageInfo.firstInstallTime - app.packageInfo.firstInstallTime < 0){
					result = 1;
				}else if(packageInfo.firstInstallTime - app.packageInfo.firstInstallTime > 0){
					result = -1;
				}else{
					result = 0;
				}			
				break;
		}
		return result;
	}
	
}
