/*
 * Sets up process-wide state when the application starts: it starts crash reporting, then fills
 * static fields on DLog and Utils (debug flag, package name, shop and design ids), and passes the
 * manifest "URL" meta-data value to Utils.reLoadURL. The package name is set before the meta-data
 * lookup because that lookup uses it.
 */
package com.example.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import net.beltevo.BuildConfig;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

@ReportsCrashes(formKey = "",
		mailTo = "crash-reports@mail.example")
public class TenpoApplication extends Application {
	private final static String TAG = TenpoApplication.class.getSimpleName();

	@Override
	public void onCreate() {
		super.onCreate();
		ACRA.init(this);

		// デバッグ可能なビルドかどうかを DLog に設定する
		DLog.isDebuggable = (0 != (getApplicationInfo().flags &
				ApplicationInfo.FLAG_DEBUGGABLE));

		Utils.PACKAGE_NAME = getApplicationContext().getPackageName();

		try {
			// A build shop id of "0" is stored as an empty string, and any other value, such as
			// "524", is copied unchanged.
			if ("0".equals(BuildConfig.ID_SHOP)) {
				Utils.SHOP_ID = "";
			} else {
				Utils.SHOP_ID = BuildConfig.ID_SHOP;
			}

			Utils.DESIGN_ID = "1";
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			PackageManager pm = getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(Utils.PACKAGE_NAME,
					PackageManager.GET_META_DATA);
			Bundle metaDatas = appInfo.metaData;
			// With no URL key in the meta-data, reLoadURL receives an empty host.
			String host = "";
			if (metaDatas.containsKey("URL")) {
				host = metaDatas.getString("URL");
			}
			DLog.e(TAG, "HOST: " + host);
			Utils.reLoadURL(host);//URL取得
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Beaconライブラリの節電設定を行う
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			new BackgroundPowerSaver(this);
		}
	}
}
