/*
 * Signals an attempt at a login-only action while no user is signed in.
 */
package com.jalrinex.mcss2.model

class LoginRequiredException :
  Exception("Tried to perform an action that requires login while signed out")
