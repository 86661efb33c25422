/*
 * AppConfigException subtype with a fixed message, passing null as its second argument.
 */
package com.jalrinex.mcss2.model

class RegistrationRequestException : AppConfigException("Something went wrong with finalizing the registration process", null)
