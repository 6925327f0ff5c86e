/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixdevo.util.wav;

public final class VoiceUtils$$ExternalSyntheticApiModelOutline0 {}
