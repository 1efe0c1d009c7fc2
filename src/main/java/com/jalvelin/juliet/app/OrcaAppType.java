package com.jalvelin.juliet.app;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

/**
 * Which app is running, as the server is told: the app's package name and its version name.
 */
public class OrcaAppType {
    private final String name;
    private final String version;

    @Inject
    public OrcaAppType(Context context) {
        this.name = context.getPackageName();
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(name, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = null;
        }
        this.version = versionName != null ? versionName : "0";
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
