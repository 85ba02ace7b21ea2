/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.obtarel.music_spectrum.model

class LoginInfoExternalSyntheticBackport0
