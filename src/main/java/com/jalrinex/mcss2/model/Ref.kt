/*
 * Empty marker class; each new instance is distinct by identity.
 */
package com.jalrinex.mcss2.model

class Ref
