/*
 * Declares no bindings of its own; it pulls in the Play credentials binding through its includes
 * list.
 */
package com.jalrinex.mcss2

import dagger.Module

@Module(includes = [PlayThirdPartyCredentialsModule::class])
interface ThirdPartyCredentialsModule
