/*
 * Groups four plain strings describing a device's brand, model and OS version.
 */
package com.jalrinex.mcss2.model.article

class DeviceInfo(
  val brand: String,
  val device: String,
  val model: String,
  val osVersion: String
)
