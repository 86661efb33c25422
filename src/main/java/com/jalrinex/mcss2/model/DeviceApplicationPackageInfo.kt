/*
 * Implements ApplicationPackageRepository by reading the running app's identity from the package
 * manager and the phone's identity from the static Build fields. Both methods take a Context, but
 * only the package lookup uses it; the results are returned as plain string holders.
 */
package com.jalrinex.mcss2.model

import android.content.Context
import android.os.Build
import com.jalrinex.mcss2.model.article.ApplicationPackageInfo
import com.jalrinex.mcss2.model.article.DeviceInfo
import javax.inject.Inject

class DeviceApplicationPackageInfo @Inject constructor(): ApplicationPackageRepository {

    override fun getApplicationPackageInformation(context: Context): ApplicationPackageInfo {
        val packageName = context.packageName
        // Flags 0 requests only the basic package record, which is enough for the two version
        // fields.
        val pInfo = context.packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionName
        // The integer version code is turned into text so both version values reach
        // ApplicationPackageInfo as strings.
        val build = pInfo.versionCode.toString()

        return ApplicationPackageInfo(packageName, version, build)
    }

    override fun getDeviceInformation(context: Context): DeviceInfo {
        val brand: String = Build.BRAND
        val device: String = Build.DEVICE
        val modelName: String = Build.MODEL
        val version: String = Build.VERSION.RELEASE

        return DeviceInfo(brand,device,modelName,version)
    }
}
