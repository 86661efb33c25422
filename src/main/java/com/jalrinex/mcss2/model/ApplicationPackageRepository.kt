/*
 * Contract for reading application package details and device details, each from a supplied
 * application Context.
 */
package com.jalrinex.mcss2.model

import android.content.Context
import com.jalrinex.mcss2.model.article.ApplicationPackageInfo
import com.jalrinex.mcss2.model.article.DeviceInfo

interface ApplicationPackageRepository {

  fun getApplicationPackageInformation(applicationContext: Context): ApplicationPackageInfo

  fun getDeviceInformation(applicationContext: Context): DeviceInfo

}
